/*
 * Shows the overall-situation page of the 粮食作物 card. initContent sets the titles and inflates the
 * content layout into the card. onActivityReady requests crop totals for config.selectedCode, with
 * a FoodCropTotalCallback built on this fragment as the receiver. contentBinding and formatter are
 * public fields that the fragment creates.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentFoodCropTotalBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

public class FoodCropTotalFragment extends CardFragment {
    public FragmentFoodCropTotalBinding contentBinding;
    public FoodAreaMapController config;
    public DecimalFormat formatter;
    {
        // The instance initializer runs before the constructor body, so formatter exists whichever
        // way the fragment is built. The .00 pattern drops the leading zero, so 0.5 prints as .50
        // and 12.5 as 12.50.
        formatter = new DecimalFormat(".00");
    }

    public FoodCropTotalFragment(FoodAreaMapController config) {
        this.config = config;
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        IThematicApiProxy proxy = NetworkHelper.getInstance()
                .getRequestHandler(iApplication)
                .buildRequest(IThematicApiProxy.class);
        // The year is a fixed string argument rather than a value from the controller, so showing
        // another year means changing this call.
        proxy.getFoodCropTotal(config.selectedCode, "2020")
                .callBack(new FoodCropTotalCallback(this))
                .request();
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("粮食作物专题图");
        binding.tvTitle.setText("总体情况(2/6)");
        contentBinding = FragmentFoodCropTotalBinding.bind(getLayoutInflater().inflate(R.layout.fragment_food_crop_total, null, false));
        addContent(contentBinding.rootLayout);
    }
}
