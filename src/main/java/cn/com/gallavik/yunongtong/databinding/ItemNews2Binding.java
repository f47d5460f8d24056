/*
 * Wraps a row from R.layout.item_news2, which has the views of the item_news1 row plus one more
 * ImageView, iv, checked first. Construction runs through inflate, then bind, then the private
 * constructor. bind never builds a partial binding: all seven children must resolve, or a
 * NullPointerException names the first that did not. getRoot returns the same LinearLayout that
 * bind received.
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
 * A view binding class for the layout {@code item_news2.xml}.
 */
public final class ItemNews2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up first, so a layout lacking it reports iv even if later ids are also
   * missing.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivRec;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type, so swapping arguments at the call in bind would still compile
   * but would assign views to the wrong fields.
   */
  private ItemNews2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivIndex, @NonNull ImageView ivRec, @NonNull View line,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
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
  public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the row, and bind would then
    // search from the parent; passing false avoids this.
    View root = inflater.inflate(R.layout.item_news2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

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

      return new ItemNews2Binding((LinearLayout) rootView, iv, ivIndex, ivRec, line, tvSource,
          tvTime, tvTitle);
    }
    // getResourceName yields a message in package:type/entry form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
