/*
 * This is the second card of the thematic panel and shows the overall figures. initContent
 * inflates its own layout into the card and sets the card titles. onActivityReady asks the
 * thematic API for the totals of the controller's currently selected region, and
 * AuthenticTotalCallback writes the result into this fragment's binding using areaFormat.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentAuthenticTotalInfosBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

public class AuthenticTotalFragment extends CardFragment {
    public FragmentAuthenticTotalInfosBinding binding;
    public final DecimalFormat areaFormat = new DecimalFormat("0.00");
    public FarmlandThematicController controller;

    public AuthenticTotalFragment(FarmlandThematicController farmlandThematicController) {
        this.controller = farmlandThematicController;
    }

    @Override
    public void initContent() {
        // This binding hides the card's own binding field, which is why the titles are set through
        // super.binding.
        binding = FragmentAuthenticTotalInfosBinding.bind(getLayoutInflater().inflate(R.layout.fragment_authentic_total_infos, null, false));
        super.binding.tvLeftTitle.setText("确权登记专题图");
        super.binding.tvTitle.setText("总体情况(2/5)");
        addContent(binding.rootView);
    }

    @Override
    public void onActivityReady(Activity context) {
        MapActivity mapActivity = (MapActivity) context;
        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        NetworkHelper.getInstance()
                .getRequestHandler(iApplication)
                .buildRequest(IThematicApiProxy.class)
                .getAuthenticTotalBean(controller.selectedRegionCode)
                .callBack(new AuthenticTotalCallback(this))
                .request();
    }
}
