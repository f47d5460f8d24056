/*
 * Binds a row inflated from R.layout.item_major_projects_type. Unlike the list-row bindings, its
 * root is a RelativeLayout, and getRoot returns it with that type. bind requires one TextView with
 * id tv and throws a NullPointerException naming that id when it is absent.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * A view binding class for the layout {@code item_major_projects_type.xml}.
 */
public final class ItemMajorProjectsTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemMajorProjectsTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorProjectsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorProjectsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind receives the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_major_projects_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorProjectsTypeBinding bind(@NonNull View rootView) {
    TextView tv = (TextView) rootView.findViewById(R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type fails this cast, so the layout's root tag and this cast must change
    // together.
    return new ItemMajorProjectsTypeBinding((RelativeLayout) rootView, tv);
  }
}
