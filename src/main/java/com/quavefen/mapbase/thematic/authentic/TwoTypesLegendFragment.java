/*
 * Shows the legend page of the 确权登记 card: a static layout titled for contract area in 万亩, with no
 * data request.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.app.Activity;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.FragmentTwoTypesLegendBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;

public class TwoTypesLegendFragment extends CardFragment {
    public FragmentTwoTypesLegendBinding contentBinding;


    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("确权登记专题图");
        binding.tvTitle.setText("图例(1/5)");
        // The content layout is inflated without a parent and not attached, then handed to
        // addContent to place inside the card.
        contentBinding = FragmentTwoTypesLegendBinding.bind(getLayoutInflater().inflate(R.layout.fragment_two_types_legend, null, false));
        contentBinding.tvTitle.setText("合同面积(万亩)");

        addContent(contentBinding.rootLayout);
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The cast requires the host activity to be a MapActivity, or it throws
        // ClassCastException.
        MapActivity mapActivity = (MapActivity) activity;
    }
}
