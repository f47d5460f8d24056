/*
 * Card with the overall figures of the thematic map for the code held in the shared
 * TwoTypesThematicManager. initContent fills the card titles and inflates fragment_area_total into
 * contentBinding. onActivityReady then requests the total bean for host.selectedCode and passes
 * the reply to a TwoTypesTotalCallback built with this fragment.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.databinding.FragmentAreaTotalBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

public class AreaTotalFragment extends CardFragment {
    public FragmentAreaTotalBinding contentBinding;
    public TwoTypesThematicManager host;
    /**
     * Pattern with exactly two decimals and no grouping, so 1234.5 formats as 1234.50 and 0.126 as
     * 0.13. It is public, so code holding the fragment can reach it.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public AreaTotalFragment(TwoTypesThematicManager host) {
        this.host = host;
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication application = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // selectedCode is read when the request is built, so a later change of the host's code
        // does not refetch this card.
        NetworkHelper.getInstance().getRequestHandler(application).buildRequest(IThematicApiProxy.class)
                .getTwoTypesTotalBean(host.selectedCode)
                .callBack(new TwoTypesTotalCallback(this))
                .request();
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("两区划定专题图");
        binding.tvTitle.setText("总体情况(2/5)");
        // The view is inflated with no parent; addContent is what places it inside the card.
        contentBinding=FragmentAreaTotalBinding.bind(getLayoutInflater().inflate(R.layout.fragment_area_total,null,false));
        addContent(contentBinding.rootView);
    }
}
