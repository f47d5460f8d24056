/*
 * Shows contracted-management statistics for the map's current district in a statistics card.
 * initContent sets the title and attaches the card body. onActivityReady reads the last district
 * code and, when it is present, sends a request whose ContractCallback fills that body. Without a
 * district code, only a toast is shown and no request is made.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IAreaInfoApiProxy;
import com.quavefen.mapbase.databinding.FragmentContractedManagementBinding;
import com.quavefen.mapbase.tools.AreaStatisticsToolBase;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;

import java.util.HashMap;

/**
 * 承包经营权
 */
public class ContractedManagementFragment extends AreaStatisticsToolBase {

    public FragmentContractedManagementBinding contentBinding;

    @Override
    public void onActivityReady(MapActivity activity) {

        MapActivity mapActivity = (MapActivity) activity;

        IApplication mapApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        RequestHandler handler = NetworkHelper.getInstance().getRequestHandler(mapApplication);

        // Read at call time, so calling onActivityReady again after the district changes fetches
        // data for the new district.
        String districtCode = mapActivity.mapViewListener.lastDistrictCode;

        if (districtCode == null) {
            ToastUtils.showShort("区划代码不能为空");
        } else {
            // The request target is passed as the requestUrl entry next to the qhdm district code,
            // both inside one parameter map.
            HashMap<String, String> map = new HashMap<>();
            map.put("requestUrl", "http://203.0.113.10:8849/example-shared-exchange-server/api/v1/digitalAgricultureMapApp/cbdkStatistics");
            map.put("qhdm", districtCode);

            handler.buildRequest(IAreaInfoApiProxy.class)
                    .cbdkStatistics(map)
                    .callBack(new ContractCallback(ContractedManagementFragment.this))
                    .request();
        }
    }

    @Override
    public void initContent() {
        super.initContent();
        this.binding.tvTitle.setText("承包经营权");

        // ContractCallback writes to contentBinding, so initContent must run before a response arrives.
        contentBinding = FragmentContractedManagementBinding.bind(getLayoutInflater()
                .inflate(R.layout.fragment_contracted_management, null, false));

        // Places the inflated body into the content area that super.initContent prepared.
        addContent(contentBinding.rootView);

    }
}
