/*
 * Binds the fragment_number_scenarios_infrastructure layout. inflate loads it, optionally adds it
 * to a parent, and passes the root to bind. bind requires a FrameLayout root that contains an
 * ImageView with id iv.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class FragmentNumberScenariosInfrastructureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  private FragmentNumberScenariosInfrastructureBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberScenariosInfrastructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberScenariosInfrastructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters but not attached there;
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_number_scenarios_infrastructure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberScenariosInfrastructureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the single failed lookup break out to the shared error path, with id
    // still set to R.id.iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reaching here means iv was found. A root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new FragmentNumberScenariosInfrastructureBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
