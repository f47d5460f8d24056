/*
 * First card of the farmland pager, holding a fixed legend layout. It takes no tool, and its
 * onActivityReady loads nothing, so reloads started by the tool leave this card unchanged.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.app.Activity;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.FragmentHighStandardLegendBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;

public class LegendFragment extends CardFragment {
    public FragmentHighStandardLegendBinding contentBinding;

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("高标准农田专题图");
        binding.tvTitle.setText("图例(1/4)");
        contentBinding = FragmentHighStandardLegendBinding.bind(getLayoutInflater().inflate(R.layout.fragment_high_standard_legend, null, false));
        addContent(contentBinding.getRoot());
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
    }
}
