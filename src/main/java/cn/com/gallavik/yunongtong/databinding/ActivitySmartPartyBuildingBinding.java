/*
 * Gives typed access to the activity_smart_party_building layout: a back row, the RecyclerView rv,
 * swpieRefreshLayout, a toolbar and the tvAdd text view. inflate builds the tree and passes its
 * root to bind. bind looks up each of the five views by id and only then calls the private
 * constructor. A missing view ends in an exception instead of a partly filled binding.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivitySmartPartyBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Found under R.id.swpieRefreshLayout, and the field keeps that same spelling.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  private ActivitySmartPartyBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swpieRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rv = rv;
    this.swpieRefreshLayout = swpieRefreshLayout;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPartyBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPartyBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_smart_party_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPartyBuildingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from ll_back to tv_add. If rv and tv_add were both absent, id would hold R.id.rv
    // at the break, and the message would name only that id.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swpieRefreshLayout;
      SwipeRefreshLayout swpieRefreshLayout = rootView.findViewById(id);
      if (swpieRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // all five children were found.
      return new ActivitySmartPartyBuildingBinding((LinearLayout) rootView, llBack, rv,
          swpieRefreshLayout, toolbar, tvAdd);
    }
    // Turns the failed numeric id into its full resource name for the message. If the id is
    // unknown, getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
