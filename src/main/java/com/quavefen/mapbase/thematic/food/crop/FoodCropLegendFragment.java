/*
 * Shows the static legend page of the 粮食作物 card by inflating its legend layout into the card; it
 * makes no network request.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.app.Activity;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.FragmentFoodCropLegendBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;

public class FoodCropLegendFragment extends CardFragment {

    public FragmentFoodCropLegendBinding lengendBinding;

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("粮食作物专题图");
        binding.tvTitle.setText("图例(1/6)");
        lengendBinding = FragmentFoodCropLegendBinding.bind(getLayoutInflater().inflate(R.layout.fragment_food_crop_legend, null, false));
        addContent(lengendBinding.rootView);
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The cast requires the host activity to be a MapActivity, or it throws
        // ClassCastException.
        MapActivity mapActivity = (MapActivity) activity;
    }
}
