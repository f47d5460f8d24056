/*
 * Second card of the farmland pager. initContent builds the totals layout into the card, and
 * onActivityReady fetches totals for the tool's selectedCode. FarmLandTotalCallback then writes
 * the reply into contentBinding using this fragment's format.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentFarmLandTotalBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

public class FarmLandTotalFragment extends CardFragment {
    public FarmLandThematicTool tool;
    public FragmentFarmLandTotalBinding contentBinding;
    /**
     * Shared with FarmLandTotalCallback, which formats both area values to two decimals.
     */
    public DecimalFormat format = new DecimalFormat("0.00");

    public FarmLandTotalFragment(FarmLandThematicTool tool) {
        this.tool = tool;
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("高标准农田专题图");
        binding.tvTitle.setText("总体情况(2/4)");
        // The layout is inflated with no parent and attached through addContent. contentBinding
        // must be set before a reply arrives.
        contentBinding = FragmentFarmLandTotalBinding
                .bind(getLayoutInflater().inflate(R.layout.fragment_farm_land_total, null, false));
        addContent(contentBinding.getRoot());
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // selectedCode is read when the request is built, so a reload after a new map selection
        // fetches that area.
        NetworkHelper.getInstance().getRequestHandler(app).
                buildRequest(IThematicApiProxy.class)
                .getFarmLandTotalBean(tool.selectedCode)
                .callBack(new FarmLandTotalCallback(this))
                .request();
    }
}
