/*
 * Binds the fragment_number_scenarios_expert_list layout, a FrameLayout root with an EmptyLayout,
 * a FloatingActionButton and a RecyclerView. The inflate methods create the tree and hand its root
 * to bind; bind checks emptyLayout, fb_top and rv in that order and creates the binding only when
 * all three are present, otherwise throwing with the name of the first missing id.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import name.quanke.app.libs.emptylayout.EmptyLayout;

public final class FragmentNumberScenariosExpertListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  private FragmentNumberScenariosExpertListBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyLayout, @NonNull FloatingActionButton fbTop, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fbTop = fbTop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberScenariosExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberScenariosExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; the optional parent still
    // supplies layout parameters before any addView below.
    View root = inflater.inflate(R.layout.fragment_number_scenarios_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberScenariosExpertListBinding bind(@NonNull View rootView) {
    // For example, with emptyLayout present but fb_top absent, id is R.id.fb_top at the break and
    // the message ends with id/fb_top; rv is never looked up.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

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

      // The FrameLayout cast is the only check on the root's type and throws ClassCastException
      // for any other root class.
      return new FragmentNumberScenariosExpertListBinding((FrameLayout) rootView, emptyLayout, fbTop, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
