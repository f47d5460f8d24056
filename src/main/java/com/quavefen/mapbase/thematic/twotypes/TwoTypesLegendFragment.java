/*
 * Provides the legend card, which is the first page of the two-types bottom panel: it sets the
 * card headers and inflates the legend layout into the card body.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.app.Activity;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.FragmentTwoTypesLegendBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;

public class TwoTypesLegendFragment extends CardFragment {

    public FragmentTwoTypesLegendBinding legendBinding;

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("两区划定专题图");
        // "1/5" matches the five pages that TwoTypesThematicManager.initPages adds.
        binding.tvTitle.setText("图例(1/5)");
        legendBinding = FragmentTwoTypesLegendBinding.bind(getLayoutInflater().inflate(R.layout.fragment_two_types_legend, null, false));
        addContent(legendBinding.getRoot());
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The activity handed in must be a MapActivity, or this cast throws.
        MapActivity mapActivity = (MapActivity) activity;
    }
}
