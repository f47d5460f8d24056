/*
 * Gives typed access to a bottom weather panel whose root is a LinearLayout: a
 * CustomerDividingRuler, date, watch-type and time-line frames, a play image, a title row, two
 * text views and a line view. bind resolves the nine children by resource id, in a fixed order,
 * under the given root. The first lookup that returns null ends the search with a
 * NullPointerException naming that id, so every field of a returned binding is non-null. getRoot
 * returns the same LinearLayout passed to the constructor.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.CustomerDividingRuler;

public final class MapBottomWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomerDividingRuler dividingRuler;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final FrameLayout watchTypeLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final FrameLayout timeLineLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView watchTypeText;

  /**
   * Typed as plain View, so any widget class placed at R.id.v_line satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  public MapBottomWeatherBinding(@NonNull LinearLayout root,
      @NonNull CustomerDividingRuler dividingRuler, @NonNull FrameLayout dateLayout,
      @NonNull FrameLayout watchTypeLayout, @NonNull ImageView playImage,
      @NonNull FrameLayout timeLineLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView dateText, @NonNull TextView watchTypeText, @NonNull View lineView) {
    this.root = root;
    this.dividingRuler = dividingRuler;
    this.dateLayout = dateLayout;
    this.watchTypeLayout = watchTypeLayout;
    this.playImage = playImage;
    this.timeLineLayout = timeLineLayout;
    this.titleLayout = titleLayout;
    this.dateText = dateText;
    this.watchTypeText = watchTypeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapBottomWeatherBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each null check jump straight to the throw with missingId set, and
    // reaching the return means all nine lookups succeeded. The order of the checks decides which
    // name is reported when several ids are absent, for example divideRuler before flDate.
    missingId: {
      CustomerDividingRuler dividingRuler = rootView.findViewById(R.id.divideRuler);
      if (dividingRuler == null) {
        missingId = "divideRuler";
        break missingId;
      }
      FrameLayout dateLayout = rootView.findViewById(R.id.fl_date);
      if (dateLayout == null) {
        missingId = "flDate";
        break missingId;
      }
      FrameLayout watchTypeLayout = rootView.findViewById(R.id.fl_watch_type);
      if (watchTypeLayout == null) {
        missingId = "flWatchType";
        break missingId;
      }
      ImageView playImage = rootView.findViewById(R.id.iv_play);
      if (playImage == null) {
        missingId = "ivPlay";
        break missingId;
      }
      // The result is assigned to a FrameLayout, so the view at R.id.ll_timeLine must be a
      // FrameLayout or the assignment throws ClassCastException.
      FrameLayout timeLineLayout = rootView.findViewById(R.id.ll_timeLine);
      if (timeLineLayout == null) {
        missingId = "llTimeLine";
        break missingId;
      }
      LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        missingId = "llTitle";
        break missingId;
      }
      TextView dateText = rootView.findViewById(R.id.tv_date);
      if (dateText == null) {
        missingId = "tvDate";
        break missingId;
      }
      TextView watchTypeText = rootView.findViewById(R.id.tv_watch_type);
      if (watchTypeText == null) {
        missingId = "tvWatchType";
        break missingId;
      }
      View lineView = rootView.findViewById(R.id.v_line);
      if (lineView == null) {
        missingId = "vLine";
        break missingId;
      }
      // Casting the root to LinearLayout assumes the layout's top element is one; any other type
      // throws ClassCastException here.
      return new MapBottomWeatherBinding((LinearLayout) rootView, dividingRuler, dateLayout,
          watchTypeLayout, playImage, timeLineLayout, titleLayout, dateText, watchTypeText,
          lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
