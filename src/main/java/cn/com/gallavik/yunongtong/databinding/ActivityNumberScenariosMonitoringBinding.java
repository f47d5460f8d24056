/*
 * Binds the activity_number_scenarios_monitoring layout: an EmptyLayout, a RecyclerView, a status
 * bar view, a back container, a second LinearLayout and three text views. inflate builds the tree
 * and passes the root to bind. bind resolves the eight children in order and either returns them
 * together or throws for the first one absent.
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

import name.quanke.app.libs.emptylayout.EmptyLayout;

public final class ActivityNumberScenariosMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llVv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as a plain View, so any view type under status_bar satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, after confirming each view exists.
   */
  private ActivityNumberScenariosMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout llBack, @NonNull LinearLayout llVv,
      @NonNull RecyclerView rv, @NonNull View statusBar, @NonNull TextView tvCurrent,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llBack = llBack;
    this.llVv = llVv;
    this.rv = rv;
    this.statusBar = statusBar;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout params; attaching is left to the next step so
    // the returned view is this layout's root.
    View root = inflater.inflate(R.layout.activity_number_scenarios_monitoring, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null but attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosMonitoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of eight lookups; the id is saved first so a null result can be reported by name
      // after the break.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_vv;
      LinearLayout llVv = rootView.findViewById(R.id.ll_vv);
      if (llVv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(R.id.tv_current);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child lookup has passed.
      return new ActivityNumberScenariosMonitoringBinding((LinearLayout) rootView, emptyLayout,
          llBack, llVv, rv, statusBar, tvCurrent, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so the cause is clear from the stack
    // trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
