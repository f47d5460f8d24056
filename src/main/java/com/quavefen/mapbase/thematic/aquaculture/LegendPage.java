/*
 * Shows the legend as the first card of the aquaculture panel, setting its left title and page
 * title and adding the inflated legend layout as the card's content.
 */
package com.quavefen.mapbase.thematic.aquaculture;

import android.app.Activity;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.FragmentLegendBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;

public class LegendPage extends CardFragment {
    public FragmentLegendBinding legendBinding;

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("养殖分布专题图");
        binding.tvTitle.setText("图例(1/6)");
        legendBinding = FragmentLegendBinding.bind(getLayoutInflater().inflate(R.layout.fragment_legend, null, false));
        addContent(legendBinding.rootLayout);
    }

    @Override
    public void onActivityReady(Activity mapActivity) {
        MapActivity activity = (MapActivity) mapActivity;
    }
}
