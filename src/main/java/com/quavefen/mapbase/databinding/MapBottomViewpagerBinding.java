/*
 * Wraps a RelativeLayout root and the NoScrollViewPager inside it. inflate builds the layout from
 * resources and hands the new view to bind. bind finds the pager by id and either returns a
 * binding or throws a NullPointerException naming the missing id.
 */
package com.quavefen.mapbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.NoScrollViewPager;

public final class MapBottomViewpagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NoScrollViewPager viewPager;

  public MapBottomViewpagerBinding(@NonNull RelativeLayout root,
      @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapBottomViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the inflated view detached, so the caller
    // must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.map_bottom_viewpager, null, false));
  }

  @NonNull
  public static MapBottomViewpagerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      NoScrollViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }
      // The cast throws ClassCastException if the top view of the bound layout is not a
      // RelativeLayout.
      return new MapBottomViewpagerBinding((RelativeLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
