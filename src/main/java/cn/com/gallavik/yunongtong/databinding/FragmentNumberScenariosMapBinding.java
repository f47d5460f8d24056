/*
 * Binds the fragment_number_scenarios_map layout, whose FrameLayout root must contain a
 * com.amap.api.maps MapView with id map. inflate builds the views, and bind looks up the MapView
 * and wraps it together with the root.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.amap.api.maps.MapView;

public final class FragmentNumberScenariosMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView map;

  private FragmentNumberScenariosMapBinding(@NonNull FrameLayout rootView, @NonNull MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberScenariosMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberScenariosMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root joins the parent solely through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.fragment_number_scenarios_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberScenariosMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById matches the root itself or any descendant, so the MapView may sit at any
      // depth under the root.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      return new FragmentNumberScenariosMapBinding((FrameLayout) rootView, map);
    }
    // Reached only after the break, while id still holds R.id.map; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
