/*
 * Binds the activity_supervise_progress layout to a FloatingActionButton, a RecyclerView and a
 * TextView under a LinearLayout root. Both inflate methods forward to bind, and callers may also
 * call bind on an existing tree. bind resolves fb_top, rv and tv_menu in turn and throws naming
 * the first one it cannot find.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySuperviseProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMenu;

  private ActivitySuperviseProgressBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fbTop, @NonNull RecyclerView rv, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.rv = rv;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows the parent's layout parameters; the optional
    // attach happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_supervise_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child's id; for example, fb_top and
    // rv present but tv_menu absent leaves id at R.id.tv_menu.
    missingId: {
      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ActivitySuperviseProgressBinding((LinearLayout) rootView, fbTop, rv, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
