/*
 * Page 3 of the five-page 确权登记 card, showing a list that compares areas for the controller's
 * selected region. initContent inflates the list layout and builds the adapter over beans.
 * onActivityReady sends the area-comparison request for config.selectedRegionCode, and
 * AuthenticAreaCompareCallback later refills beans and refreshes the adapter. The callback uses
 * beans and adapter directly, so initContent must have run before the response arrives.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticAreaCompareBean;
import com.quavefen.mapbase.databinding.FragmentAuthenticAreaCompareBinding;
import com.quavefen.mapbase.thematic.authenticcompare.AuthenticCompareAdapter;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthenticAreaCompareFragment extends CardFragment {

    public FarmlandThematicController config;
    public FragmentAuthenticAreaCompareBinding contentBinding;
    /**
     * Created once in the constructor and refilled in place by the callback.
     */
    public List<AuthenticAreaCompareBean> beans;
    public AuthenticCompareAdapter adapter;

    public AuthenticAreaCompareFragment(FarmlandThematicController config) {
        this.config = config;
        beans = new ArrayList<>();
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The cast requires the host activity to be a MapActivity; any other activity throws
        // ClassCastException.
        MapActivity mapActivity = (MapActivity) activity;
        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        IThematicApiProxy proxy = NetworkHelper.getInstance()
                .getRequestHandler(iApplication)
                .buildRequest(IThematicApiProxy.class);
        proxy.getAuthenticAreaCompare(config.selectedRegionCode)
                .callBack(new AuthenticAreaCompareCallback(this))
                .request();
    }

    @Override
    public void initContent() {
        contentBinding = FragmentAuthenticAreaCompareBinding.bind(getLayoutInflater().inflate(R.layout.fragment_authentic_area_compare, null, false));
        binding.tvLeftTitle.setText("确权登记专题图");
        binding.tvTitle.setText("面积对比(3/5)");
        addContent(contentBinding.rootView);
        adapter = new AuthenticCompareAdapter(beans);
        contentBinding.listView.setAdapter(adapter);
    }
}
