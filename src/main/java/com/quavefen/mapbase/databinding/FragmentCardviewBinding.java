/*
 * Binds a layout rooted in a RelativeLayout that holds a Button, a CardView, a FrameLayout, a
 * nested RelativeLayout and two TextViews. bind looks up these six children by id and stops with a
 * NullPointerException that names the first missing one; otherwise it passes them to the
 * constructor. Callers reach the button, card, frame and two text views through public fields, and
 * getRoot returns the outer RelativeLayout.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentCardviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btShowOrHide;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and rlTitle share the RelativeLayout type, so swapping them at a call site would
   * compile; bind passes the cast root first.
   */
  public FragmentCardviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btShowOrHide,
      @NonNull CardView cardView, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvLeftTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btShowOrHide = btShowOrHide;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardviewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup searches rootView and its descendants for the id. A null result breaks to the
    // throw, with missingId naming that view.
    missingId: {
      missingId = "btShowOrHide";
      Button btShowOrHide = rootView.findViewById(R.id.bt_showOrHide);
      if (btShowOrHide == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvLeftTitle";
      TextView tvLeftTitle = rootView.findViewById(R.id.tv_left_title);
      if (tvLeftTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Here the cast is to RelativeLayout rather than LinearLayout, and it throws
      // ClassCastException for any other root type.
      return new FragmentCardviewBinding((RelativeLayout) rootView, btShowOrHide, cardView,
          flContainer, rlTitle, tvLeftTitle, tvTitle);
    }
    // A layout without R.id.cardView, for example, yields "Missing required view with ID:
    // cardView" after btShowOrHide was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
