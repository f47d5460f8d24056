/*
 * Holds a container and a ListView found under a LinearLayout root. bind looks up ll_create_tag
 * and then lv_tag, and builds the holder only if both exist.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class TagCreateMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreateTag;

  @NonNull
  public final ListView lvTag;

  public TagCreateMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCreateTag,
      @NonNull ListView lvTag) {
    this.rootView = rootView;
    this.llCreateTag = llCreateTag;
    this.lvTag = lvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCreateMenuBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llCreateTag";
      LinearLayout llCreateTag = (LinearLayout) rootView.findViewById(R.id.ll_create_tag);
      if (llCreateTag == null) {
        break missingId;
      }

      missingId = "lvTag";
      ListView lvTag = (ListView) rootView.findViewById(R.id.lv_tag);
      if (lvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TagCreateMenuBinding((LinearLayout) rootView, llCreateTag, lvTag);
    }
    // If ll_create_tag is absent, the message names llCreateTag and lv_tag is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
