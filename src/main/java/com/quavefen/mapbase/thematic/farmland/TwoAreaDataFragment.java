/*
 * Shows two-area statistics for the map's current district in a statistics card. initContent sets
 * the title and attaches the card body that TwoAreaCallback fills. onActivityReady reads the last
 * district code from the map activity and, when it is present, sends a request carrying the code
 * and the endpoint; otherwise it shows a toast and makes no request.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IAreaInfoApiProxy;
import com.quavefen.mapbase.databinding.FragmentTwoAreaDataBinding;
import com.quavefen.mapbase.tools.AreaStatisticsToolBase;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;

import java.util.HashMap;

/**
 * 两区数据
 */
public class TwoAreaDataFragment extends AreaStatisticsToolBase {

    public FragmentTwoAreaDataBinding contentBinding;

    @Override
    public void onActivityReady(MapActivity activity) {
        MapActivity mapActivity = (MapActivity) activity;

        IApplication mapApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        RequestHandler handler = NetworkHelper.getInstance().getRequestHandler(mapApplication);

        // Taken at call time, so each request follows the district last stored on the map
        // listener.
        String districtCode = mapActivity.mapViewListener.lastDistrictCode;

        if (districtCode == null) {
            ToastUtils.showShort("区划代码不能为空");
        } else {

            // The district code goes in as qhdm and the endpoint as requestUrl, both in the single
            // map passed to lqmjStatistics.
            HashMap<String, String> map = new HashMap<>();
            map.put("qhdm", districtCode);
            map.put("requestUrl",
                    "http://203.0.113.10:8849/example-shared-exchange-server/api/v1/digitalAgricultureMapApp/lqmjStatistics");
            handler.buildRequest(IAreaInfoApiProxy.class)
                    .lqmjStatistics(map)
                    .callBack(new TwoAreaCallback(TwoAreaDataFragment.this))
                    .request();
        }

    }

    @Override
    public void initContent() {
        super.initContent();
        this.binding.tvTitle.setText("两区数据");

        // TwoAreaCallback writes to contentBinding, so initContent must run before a response arrives.
        contentBinding = FragmentTwoAreaDataBinding.bind(getLayoutInflater().
                inflate(R.layout.fragment_two_area_data, null, false));
        // Places the body's rootLayout into the card content area created by super.initContent.
        addContent(contentBinding.rootLayout);
    }
}
