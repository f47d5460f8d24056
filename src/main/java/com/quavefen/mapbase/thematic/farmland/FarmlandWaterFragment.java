/*
 * Card fragment for farmland water statistics of the district last recorded by the map view
 * listener. initContent runs super.initContent before adding its own body. onActivityReady sends
 * one request and hands its result to a FarmCallback built with this fragment.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IAreaInfoApiProxy;
import com.quavefen.mapbase.databinding.FragmentWaterConservancyFarmlandBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.tools.AreaStatisticsToolBase;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;

import java.util.HashMap;

public class FarmlandWaterFragment extends AreaStatisticsToolBase {

    /**
     * Created in initContent and null until then.
     */
    public FragmentWaterConservancyFarmlandBinding contentBinding;

    /**
     * 按当前区划代码请求统计数据
     * @param activity
     */
    @Override
    public void onActivityReady(MapActivity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        RequestHandler requestHandler = NetworkHelper.getInstance().getRequestHandler(app);
        String qhdm = mapActivity.mapViewListener.lastDistrictCode;
        // Only null is rejected, with a toast and no request; an empty code is still sent.
        if(null == qhdm) {
            ToastUtils.showShort("区划代码不能为空");
        } else {
            // The parameters carry the district code under qhdm and the full endpoint address
            // under requestUrl, both as plain strings in one map.
            HashMap<String, String> params= new HashMap<>();
            params.put("qhdm",qhdm);
            String requestUrl="http://203.0.113.10:8849/shared-exchange-server/api/v1/digitalAgricultureMapApp/jjStatusStatistics";
            params.put("requestUrl",requestUrl);
            requestHandler.buildRequest(IAreaInfoApiProxy.class)
                    .jjStatusStatistics(params)
                    .callBack(new FarmCallback(this))
                    .request();
        }
    }

    @Override
    public void initContent() {
        // The base setup runs first so the base card is in place before the title is set and the
        // body is added.
        super.initContent();
        binding.tvTitle.setText("农田水利");
        contentBinding = FragmentWaterConservancyFarmlandBinding.bind(getLayoutInflater()
                .inflate(R.layout.fragment_water_conservancy_farmland, null, false));
        addContent(contentBinding.getRoot());
    }
}
