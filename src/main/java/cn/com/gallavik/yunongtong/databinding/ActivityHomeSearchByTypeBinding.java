/*
 * Binds the activity_home_search_by_type layout to its LinearLayout root and four children: the
 * etContent edit text, the fbTop floating action button, the flContent frame and the rv recycler
 * view. Callers reach bind either directly with an existing root or through inflate, which
 * inflates the layout and may attach it to a parent first. bind checks et_content, fb_top,
 * fl_content and rv in turn and throws a NullPointerException naming the first one that is absent.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHomeSearchByTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rv;

  private ActivityHomeSearchByTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull FloatingActionButton fbTop, @NonNull FrameLayout flContent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fbTop = fbTop;
    this.flContent = flContent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_search_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchByTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing id; if fb_top
    // is missing, for example, id equals R.id.fb_top and fl_content and rv are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Casting the root rather than looking it up requires the layout's top element to be a
      // LinearLayout.
      return new ActivityHomeSearchByTypeBinding((LinearLayout) rootView, etContent, fbTop, flContent, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
