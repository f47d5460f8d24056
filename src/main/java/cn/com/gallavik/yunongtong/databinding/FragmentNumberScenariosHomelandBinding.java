/*
 * Binds the fragment_number_scenarios_homeland layout to typed fields: one ImageView, five
 * LinearLayouts and four RecyclerViews found by id under a LinearLayout root. inflate loads the
 * layout without attaching it, adds it to the parent only on request, and then calls bind. bind
 * resolves the ids in a fixed order and either builds the binding or throws at the first one it
 * cannot find. The fields are final and set only in the private constructor, so a binding exists
 * only when every view was found.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class FragmentNumberScenariosHomelandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZllc;

  @NonNull
  public final LinearLayout llHxcy;

  @NonNull
  public final LinearLayout llShfw;

  @NonNull
  public final LinearLayout llVrst;

  @NonNull
  public final LinearLayout llWmjs;

  @NonNull
  public final LinearLayout llZllc;

  @NonNull
  public final RecyclerView rvHxcy;

  @NonNull
  public final RecyclerView rvShfw;

  @NonNull
  public final RecyclerView rvVrst;

  @NonNull
  public final RecyclerView rvWmjs;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentNumberScenariosHomelandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZllc, @NonNull LinearLayout llHxcy, @NonNull LinearLayout llShfw, @NonNull LinearLayout llVrst, @NonNull LinearLayout llWmjs, @NonNull LinearLayout llZllc, @NonNull RecyclerView rvHxcy, @NonNull RecyclerView rvShfw, @NonNull RecyclerView rvVrst, @NonNull RecyclerView rvWmjs) {
    this.rootView = rootView;
    this.ivZllc = ivZllc;
    this.llHxcy = llHxcy;
    this.llShfw = llShfw;
    this.llVrst = llVrst;
    this.llWmjs = llWmjs;
    this.llZllc = llZllc;
    this.rvHxcy = rvHxcy;
    this.rvShfw = rvShfw;
    this.rvVrst = rvVrst;
    this.rvWmjs = rvWmjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberScenariosHomelandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberScenariosHomelandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the addView below does the
    // attaching; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_number_scenarios_homeland, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberScenariosHomelandBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the first view not found,
    // and views later in the order are never looked up.
    missingId: {
      id = R.id.iv_zllc;
      ImageView ivZllc = rootView.findViewById(id);
      if (ivZllc == null) {
        break missingId;
      }

      id = R.id.ll_hxcy;
      LinearLayout llHxcy = rootView.findViewById(id);
      if (llHxcy == null) {
        break missingId;
      }

      id = R.id.ll_shfw;
      LinearLayout llShfw = rootView.findViewById(id);
      if (llShfw == null) {
        break missingId;
      }

      id = R.id.ll_vrst;
      LinearLayout llVrst = rootView.findViewById(id);
      if (llVrst == null) {
        break missingId;
      }

      id = R.id.ll_wmjs;
      LinearLayout llWmjs = rootView.findViewById(id);
      if (llWmjs == null) {
        break missingId;
      }

      id = R.id.ll_zllc;
      LinearLayout llZllc = rootView.findViewById(id);
      if (llZllc == null) {
        break missingId;
      }

      id = R.id.rv_hxcy;
      RecyclerView rvHxcy = rootView.findViewById(id);
      if (rvHxcy == null) {
        break missingId;
      }

      id = R.id.rv_shfw;
      RecyclerView rvShfw = rootView.findViewById(id);
      if (rvShfw == null) {
        break missingId;
      }

      id = R.id.rv_vrst;
      RecyclerView rvVrst = rootView.findViewById(id);
      if (rvVrst == null) {
        break missingId;
      }

      id = R.id.rv_wmjs;
      RecyclerView rvWmjs = rootView.findViewById(id);
      if (rvWmjs == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The ten views are passed in the same order as the
      // constructor's parameters.
      return new FragmentNumberScenariosHomelandBinding((LinearLayout) rootView, ivZllc, llHxcy, llShfw, llVrst, llWmjs, llZllc, rvHxcy, rvShfw, rvVrst, rvWmjs);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/rv_shfw, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
