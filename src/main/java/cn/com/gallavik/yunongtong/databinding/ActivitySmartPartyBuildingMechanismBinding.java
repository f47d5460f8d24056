/*
 * Gives typed access to the activity_smart_party_building_mechanism layout: a Material
 * FloatingActionButton, a back row, the RecyclerView rv, a toolbar and a title text view. inflate
 * builds the tree and passes its root to bind. bind finds all five views by id before the private
 * constructor stores them. A missing view throws instead of producing a partial binding.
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
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySmartPartyBuildingMechanismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the Material components library. The view under fb_top must be a
   * FloatingActionButton, or bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySmartPartyBuildingMechanismBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbTop, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.llBack = llBack;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPartyBuildingMechanismBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPartyBuildingMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done after inflation. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_party_building_mechanism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPartyBuildingMechanismBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break leaves the failed one there. If fb_top is found
    // but ll_back is not, id equals R.id.ll_back, and rv, toolbar and tv_title are never searched.
    missingId: {
      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // five children were found.
      return new ActivitySmartPartyBuildingMechanismBinding((LinearLayout) rootView, fbTop, llBack,
          rv, toolbar, tvTitle);
    }
    // getResourceName gives the readable name of the failed id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
