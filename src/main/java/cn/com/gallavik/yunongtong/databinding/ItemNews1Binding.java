/*
 * Gives typed access to the views of a row from R.layout.item_news1: two ImageViews, a View held
 * without a cast, and three TextViews under a LinearLayout root. inflate builds the tree, attaches
 * it if asked, then passes it to bind. bind checks six ids before calling the private constructor.
 * A missing view ends binding with a NullPointerException whose message carries the id's resource
 * name, not its number.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * A view binding class for the layout {@code item_news1.xml}.
 */
public final class ItemNews1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivRec;

  /**
   * Typed as View, so bind stores the lookup result without a cast and accepts a widget of any
   * type with id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNews1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndex,
      @NonNull ImageView ivRec, @NonNull View line, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.ivRec = ivRec;
    this.line = line;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_index, iv_rec, line, tv_source, tv_time, tv_title. Reordering these steps
    // changes which id is reported for a layout with several missing views.
    missingId: {
      id = R.id.iv_index;
      ImageView ivIndex = (ImageView) rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_rec;
      ImageView ivRec = (ImageView) rootView.findViewById(id);
      if (ivRec == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNews1Binding((LinearLayout) rootView, ivIndex, ivRec, line, tvSource, tvTime,
          tvTitle);
    }
    // id is definitely assigned here, because every path to this line passes through an assignment
    // before its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
