/*
 * Binds a layout rooted at a DrawerLayout. bind searches the root for six required children by ID,
 * in a fixed order, and either builds the binding from them or throws NullPointerException naming
 * the first one that is absent. rootView holds the root passed to bind, while drawerLayout holds
 * whatever findViewById returns for drawer_layout, which is the root itself when the root carries
 * that ID.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView epLvLayer;

  @NonNull
  public final FrameLayout flMainFrame;

  @NonNull
  public final ListView lvThematic;

  @NonNull
  public final RecyclerView ryTypeGroup;

  /**
   * tvTypeTile is checked by bind but not stored, so the binding exposes only the root and five
   * child views.
   */
  public ActivityMapBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ExpandableListView epLvLayer, @NonNull FrameLayout flMainFrame,
      @NonNull ListView lvThematic, @NonNull RecyclerView ryTypeGroup,
      @NonNull TextView tvTypeTile) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.epLvLayer = epLvLayer;
    this.flMainFrame = flMainFrame;
    this.lvThematic = lvThematic;
    this.ryTypeGroup = ryTypeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null lookup sets missingId and leaves this block, skipping the constructor call. With
    // ep_lv_layer and lv_thematic both missing, for example, the message names epLvLayer because
    // it is checked first.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        missingId = "drawerLayout";
        break missingId;
      }

      id = R.id.ep_lv_layer;
      ExpandableListView epLvLayer = rootView.findViewById(id);
      if (epLvLayer == null) {
        missingId = "epLvLayer";
        break missingId;
      }

      id = R.id.flMainFrame;
      FrameLayout flMainFrame = rootView.findViewById(id);
      if (flMainFrame == null) {
        missingId = "flMainFrame";
        break missingId;
      }

      id = R.id.lv_thematic;
      ListView lvThematic = rootView.findViewById(id);
      if (lvThematic == null) {
        missingId = "lvThematic";
        break missingId;
      }

      id = R.id.ry_type_group;
      RecyclerView ryTypeGroup = rootView.findViewById(id);
      if (ryTypeGroup == null) {
        missingId = "ryTypeGroup";
        break missingId;
      }

      id = R.id.tv_type_tile;
      TextView tvTypeTile = rootView.findViewById(id);
      if (tvTypeTile == null) {
        missingId = "tvTypeTile";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a DrawerLayout.
      return new ActivityMapBinding((DrawerLayout) rootView, drawerLayout, epLvLayer, flMainFrame,
          lvThematic, ryTypeGroup, tvTypeTile);
    }
    // This line is reached only through one of the six breaks, each of which assigns missingId
    // first, so the message always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
