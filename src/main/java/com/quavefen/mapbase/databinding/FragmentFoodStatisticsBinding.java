/*
 * Binds a LinearLayout-rooted layout that holds a ListView and a TextView, and exposes both as
 * fields. bind looks up listView and then tv_col2, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first one missing. getRoot returns the
 * root view it was given.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentFoodStatisticsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tvCol2;

    public FragmentFoodStatisticsBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull ListView listView, @NonNull TextView tvCol2) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.tvCol2 = tvCol2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentFoodStatisticsBinding bind(@NonNull View rootView) {
        String missingId;
        // Breaking out of this block skips the return and reaches the throw, with missingId naming
        // the lookup that came back null.
        missingId: {
            missingId = "listView";
            ListView listView = rootView.findViewById(R.id.listView);
            if (listView == null) {
                break missingId;
            }

            missingId = "tvCol2";
            TextView tvCol2 = rootView.findViewById(R.id.tv_col2);
            if (tvCol2 == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a LinearLayout.
            return new FragmentFoodStatisticsBinding((LinearLayout) rootView, listView, tvCol2);
        }
        // If the ListView is absent, tv_col2 is never looked up and the message reads "Missing
        // required view with ID: listView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
