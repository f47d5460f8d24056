/*
 * Third card of the farmland pager. initContent inflates the build-total layout into the card.
 * onActivityReady requests build totals for the tool's selectedCode. BuildTotalCallback then
 * writes the reply into contentBinding and formats the percentages with this fragment's format.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentBuildTotalBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

public class BuildTotalFragment extends CardFragment {
    public FarmLandThematicTool tool;
    public FragmentBuildTotalBinding contentBinding;
    /**
     * Shared with BuildTotalCallback, which uses it for the two percentage texts.
     */
    public DecimalFormat format = new DecimalFormat("0.00");

    public BuildTotalFragment(FarmLandThematicTool tool) {
        this.tool = tool;
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("高标准农田专题图");
        binding.tvTitle.setText("建设项目统计(3/4)");
        // contentBinding must exist before a reply arrives, because BuildTotalCallback writes
        // straight into it.
        contentBinding = FragmentBuildTotalBinding.bind(getLayoutInflater().inflate(R.layout.fragment_build_total, null, false));
        addContent(contentBinding.getRoot());
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // tool.selectedCode is read when the request is built, so each reload fetches the area
        // selected last on the map. The tool calls this again for visible cards after each new
        // selection or expansion.
        NetworkHelper.getInstance().getRequestHandler(app).buildRequest(IThematicApiProxy.class)
                .getBuildTotalBean(tool.selectedCode)
                .callBack(new BuildTotalCallback(this))
                .request();
    }
}
