/*
 * Holds the views of a search layout under a LinearLayout root: a text input, an icon, a mode
 * container with its label, and a cancel container. bind looks up et_search, iv_search,
 * ll_search_mode, rl_cancel and tv_search_mode in that order. The first id not found aborts
 * binding with a NullPointerException that names it.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class SearchLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchMode;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSearchMode;

  public SearchLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchMode,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvSearchMode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearchMode = llSearchMode;
    this.rlCancel = rlCancel;
    this.tvSearchMode = tvSearchMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationBinding bind(@NonNull View rootView) {
    // Names the view currently being looked up, so that the failure message reports the exact one
    // missing.
    String missingId;
    missingId: {
      missingId = "etSearch";
      EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = (ImageView) rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "llSearchMode";
      LinearLayout llSearchMode = (LinearLayout) rootView.findViewById(R.id.ll_search_mode);
      if (llSearchMode == null) {
        break missingId;
      }

      missingId = "rlCancel";
      RelativeLayout rlCancel = (RelativeLayout) rootView.findViewById(R.id.rl_cancel);
      if (rlCancel == null) {
        break missingId;
      }

      missingId = "tvSearchMode";
      TextView tvSearchMode = (TextView) rootView.findViewById(R.id.tv_search_mode);
      if (tvSearchMode == null) {
        break missingId;
      }

      // iv_search is required here too, so a layout without it fails at bind time. The root must
      // be a LinearLayout, or the cast throws ClassCastException.
      return new SearchLocationBinding((LinearLayout) rootView, etSearch, ivSearch, llSearchMode,
          rlCancel, tvSearchMode);
    }
    // For example, a root that has et_search but no iv_search produces a message ending in
    // ivSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
