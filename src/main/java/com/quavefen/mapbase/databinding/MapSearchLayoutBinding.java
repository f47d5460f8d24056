/*
 * Binds a search layout whose FrameLayout root holds a ListView with id R.id.lv_search. bind
 * returns a binding over both, or throws a NullPointerException naming lvSearch when the list is
 * absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ListView searchList;

  public MapSearchLayoutBinding(@NonNull FrameLayout root, @NonNull ListView searchList) {
    this.root = root;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapSearchLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ListView searchList = rootView.findViewById(R.id.lv_search);
      if (searchList == null) {
        missingId = "lvSearch";
        break missingId;
      }
      // The root cast requires the layout's top element to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new MapSearchLayoutBinding((FrameLayout) rootView, searchList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
