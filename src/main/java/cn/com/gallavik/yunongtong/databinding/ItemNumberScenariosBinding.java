/*
 * Gives typed access to the item_number_scenarios layout, whose LinearLayout root contains an
 * ImageView iv, a RecyclerView rv and a TextView tv_total. inflate creates the tree, with or
 * without a parent, and passes it to bind, which looks up iv, rv and tv_total in that order. The
 * holder is built only when all three are present; otherwise a NullPointerException names the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ItemNumberScenariosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Nothing here sets an adapter or layout manager on this list; the holder only locates it, and
   * the caller must configure it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTotal;

  private ItemNumberScenariosBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull RecyclerView rv, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to apply to, so callers
    // that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number_scenarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberScenariosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Checked last, so a missing tv_total is reported only when iv and rv were both found.
      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // If the root element is not a LinearLayout, this line throws ClassCastException rather than
      // NullPointerException.
      return new ItemNumberScenariosBinding((LinearLayout) rootView, iv, rv, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
