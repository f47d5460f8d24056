/*
 * Binds the activity_number_scenarios_map layout, which holds an AMap MapView, a DrawerLayout, a
 * RecyclerView, a toolbar, a back container and an ImageView. bind fetches these six views from
 * the inflated root in a fixed order and builds the binding only when every one exists. Otherwise
 * it throws with the name of the first absent id.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.amap.api.maps.MapView;

public final class ActivityNumberScenariosMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNumberScenariosMapBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout dl, @NonNull ImageView ivLeft, @NonNull LinearLayout llBack,
      @NonNull MapView map, @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dl = dl;
    this.ivLeft = ivLeft;
    this.llBack = llBack;
    this.map = map;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which suits a layout that is not placed inside
    // another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching is wanted, so inflate returns this layout's
    // root rather than the parent and bind can search from it.
    View root = inflater.inflate(R.layout.activity_number_scenarios_map, parent, false);
    if (attachToParent) {
      // Manual attach after inflating; requires parent to be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosMapBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the error path below with id still set to that
    // view's id.
    missingId: {
      id = R.id.dl;
      DrawerLayout dl = rootView.findViewById(R.id.dl);
      if (dl == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six views are non-null; the constructor just stores them.
      return new ActivityNumberScenariosMapBinding((LinearLayout) rootView, dl, ivLeft, llBack, map,
          rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
