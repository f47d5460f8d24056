/*
 * Binds the four child views of the activity_notice layout, plus its LinearLayout root, to final
 * fields. inflate builds the layout and calls bind, which checks each child by ID and builds the
 * binding only when all four exist. Otherwise bind throws, naming the first missing ID.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbTop, @NonNull LinearLayout llBack, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar) {
    // Stores references as given; null checks happen in bind, the only caller.
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.llBack = llBack;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is not attached to any parent and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards false so the parent only shapes layout parameters, while addView below does the
    // attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the failing lookup's ID and skips the return.
    missingId: {
      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityNoticeBinding((LinearLayout) rootView, fbTop, llBack, rv, toolbar);
    }
    // For example, a missing rv gives a message naming a resource ending in ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
