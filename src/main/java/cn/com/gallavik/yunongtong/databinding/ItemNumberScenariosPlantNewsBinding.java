/*
 * Gives typed access to the item_number_scenarios_plant_news layout: a plain View line and
 * TextViews tv_source, tv_time and tv_title under a LinearLayout root. Callers get an instance
 * from inflate, or from bind on a view they inflated themselves. bind looks up the four ids in the
 * order line, tv_source, tv_time, tv_title and throws NullPointerException at the first missing
 * one. As a result, every field of a returned instance is non-null.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ItemNumberScenariosPlantNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class carrying id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNumberScenariosPlantNewsBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberScenariosPlantNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberScenariosPlantNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the inflated root is not yet part of
    // parent.
    View root = inflater.inflate(R.layout.item_number_scenarios_plant_news, parent, false);
    // parent must be non-null on this path; a null parent with attachToParent true throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberScenariosPlantNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of four lookups, so a missing line is reported ahead of any missing TextView.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // id is reassigned before the lookup, so a failure here is reported as tv_time.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned non-null views of the expected
      // classes.
      return new ItemNumberScenariosPlantNewsBinding((LinearLayout) rootView, line, tvSource, tvTime, tvTitle);
    }
    // The message uses only the first missing id; once one lookup fails, later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
