/*
 * Binds the fragment_number_scenarios_data layout, a NestedScrollView root holding twelve
 * identified views in four groups named Clsj, Cp, Jysh and Trp, each with one FrameLayout, one
 * LinearLayout and one RecyclerView. bind resolves the four FrameLayouts, then the four
 * LinearLayouts, then the four RecyclerViews, and builds the binding only after all twelve are
 * found. Both inflate methods inflate the layout and pass its root to bind, so every creation path
 * applies the same checks.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class FragmentNumberScenariosDataBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flClsj;

  @NonNull
  public final FrameLayout flCp;

  @NonNull
  public final FrameLayout flJysh;

  @NonNull
  public final FrameLayout flTrp;

  @NonNull
  public final LinearLayout llClsj;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final LinearLayout llJysh;

  @NonNull
  public final LinearLayout llTrp;

  @NonNull
  public final RecyclerView rvClsj;

  @NonNull
  public final RecyclerView rvCp;

  @NonNull
  public final RecyclerView rvJysh;

  @NonNull
  public final RecyclerView rvTrp;

  /**
   * Receives views already checked by bind; the twelve children arrive grouped by type in the same
   * order bind finds them.
   */
  private FragmentNumberScenariosDataBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flClsj, @NonNull FrameLayout flCp, @NonNull FrameLayout flJysh, @NonNull FrameLayout flTrp, @NonNull LinearLayout llClsj, @NonNull LinearLayout llCp, @NonNull LinearLayout llJysh, @NonNull LinearLayout llTrp, @NonNull RecyclerView rvClsj, @NonNull RecyclerView rvCp, @NonNull RecyclerView rvJysh, @NonNull RecyclerView rvTrp) {
    this.rootView = rootView;
    this.flClsj = flClsj;
    this.flCp = flCp;
    this.flJysh = flJysh;
    this.flTrp = flTrp;
    this.llClsj = llClsj;
    this.llCp = llCp;
    this.llJysh = llJysh;
    this.llTrp = llTrp;
    this.rvClsj = rvClsj;
    this.rvCp = rvCp;
    this.rvJysh = rvJysh;
    this.rvTrp = rvTrp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed to bind, never the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentNumberScenariosDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberScenariosDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's own root, so bind's NestedScrollView
    // cast applies to it; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_number_scenarios_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberScenariosDataBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; the code after it runs only on
    // that path because the block otherwise ends in a return.
    missingId: {
      id = R.id.fl_clsj;
      FrameLayout flClsj = rootView.findViewById(id);
      if (flClsj == null) {
        break missingId;
      }

      id = R.id.fl_cp;
      FrameLayout flCp = rootView.findViewById(id);
      if (flCp == null) {
        break missingId;
      }

      id = R.id.fl_jysh;
      FrameLayout flJysh = rootView.findViewById(id);
      if (flJysh == null) {
        break missingId;
      }

      id = R.id.fl_trp;
      FrameLayout flTrp = rootView.findViewById(id);
      if (flTrp == null) {
        break missingId;
      }

      id = R.id.ll_clsj;
      LinearLayout llClsj = rootView.findViewById(id);
      if (llClsj == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = rootView.findViewById(id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.ll_jysh;
      LinearLayout llJysh = rootView.findViewById(id);
      if (llJysh == null) {
        break missingId;
      }

      id = R.id.ll_trp;
      LinearLayout llTrp = rootView.findViewById(id);
      if (llTrp == null) {
        break missingId;
      }

      // The RecyclerViews come last, so a layout missing rv_clsj has already passed all eight
      // layout lookups, and the exception then names rv_clsj.
      id = R.id.rv_clsj;
      RecyclerView rvClsj = rootView.findViewById(id);
      if (rvClsj == null) {
        break missingId;
      }

      id = R.id.rv_cp;
      RecyclerView rvCp = rootView.findViewById(id);
      if (rvCp == null) {
        break missingId;
      }

      id = R.id.rv_jysh;
      RecyclerView rvJysh = rootView.findViewById(id);
      if (rvJysh == null) {
        break missingId;
      }

      id = R.id.rv_trp;
      RecyclerView rvTrp = rootView.findViewById(id);
      if (rvTrp == null) {
        break missingId;
      }

      return new FragmentNumberScenariosDataBinding((NestedScrollView) rootView, flClsj, flCp, flJysh, flTrp, llClsj, llCp, llJysh, llTrp, rvClsj, rvCp, rvJysh, rvTrp);
    }
    // getResourceName yields the full package:id/name string for the id left in id, for example
    // ending in id/fl_trp when the fourth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
