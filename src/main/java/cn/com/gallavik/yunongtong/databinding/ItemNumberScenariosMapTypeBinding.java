/*
 * Binds the item_number_scenarios_map_type layout: an ImageView iv and TextViews tv and tv_num
 * inside a LinearLayout root. Both inflate overloads inflate the resource and end in bind, which
 * resolves iv, tv and tv_num in turn. The id variable always holds the id being searched, so on a
 * miss the code after the labeled block can name it in the NullPointerException.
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

public final class ItemNumberScenariosMapTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNum;

  private ItemNumberScenariosMapTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberScenariosMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberScenariosMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is this layout's root, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_number_scenarios_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberScenariosMapTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after iv was found; a missing tv is reported even if tv_num is missing too.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // tv_num is a separate id from tv, and both must exist in the layout. A miss here means iv
      // and tv were already found.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // All three children are non-null at this point; the cast of the root is the last thing that
      // can fail.
      return new ItemNumberScenariosMapTypeBinding((LinearLayout) rootView, iv, tv, tvNum);
    }
    // Turns the stored id into its resource name for the message, so a missing R.id.tv_num yields
    // a name ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
