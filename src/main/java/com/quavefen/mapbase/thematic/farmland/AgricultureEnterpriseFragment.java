/*
 * Shows a list of agriculture-related enterprises for the map's current district inside a
 * statistics card. initContent builds the card body and binds a list adapter to the shared
 * enterprises list. onActivityReady reads the last district code from the map activity and sends a
 * statistics request, and EnterpriseCallback refills that same list and notifies the adapter.
 * initContent has to run before a response arrives, because the callback uses enterprises and
 * adapter.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IAreaInfoApiProxy;
import com.quavefen.mapbase.beans.area_info.SnqyBean;
import com.quavefen.mapbase.databinding.FragmentAgricultureEnterpriseBinding;
import com.quavefen.mapbase.tools.AreaStatisticsToolBase;
import com.quavefen.mapbase.thematic.farmland.adapter.EnterpriseListAdapter;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业企业
 */
public class AgricultureEnterpriseFragment extends AreaStatisticsToolBase
{
    public FragmentAgricultureEnterpriseBinding contentBinding;

    /**
     * Backing list shared with the adapter. EnterpriseCallback clears and refills it in place, so
     * it must not be reassigned after the adapter is built.
     */
    public List<SnqyBean> enterprises;

    public EnterpriseListAdapter adapter;

    @Override
    public void onActivityReady(MapActivity activity) {

        MapActivity mapActivity = (MapActivity) activity;

        IApplication mapApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        RequestHandler handler = NetworkHelper.getInstance().getRequestHandler(mapApplication);

        // The district code is read at call time, so each call uses the district last recorded by
        // the map listener. A null code shows a toast and sends no request.
        String districtCode = mapActivity.mapViewListener.lastDistrictCode;

        if (districtCode == null) {
            ToastUtils.showShort("区划代码不能为空");
        } else {
            // The result arrives asynchronously in an EnterpriseCallback that holds this fragment.
            handler.buildRequest(IAreaInfoApiProxy.class)
                    .snqyStatistics(null, districtCode)
                    .callBack(new EnterpriseCallback(AgricultureEnterpriseFragment.this))
                    .request();
        }


    }

    @Override
    public void initContent() {
        super.initContent();
        this.binding.tvTitle.setText("涉农企业");

        // Inflated with a null parent and attachToRoot false, so that addContent can place the
        // root into the card itself.
        this.contentBinding = FragmentAgricultureEnterpriseBinding.bind(getLayoutInflater()
                .inflate(R.layout.fragment_agriculture_enterprise,
                        null, false));
        addContent(this.contentBinding.rootView);

        this.enterprises = new ArrayList<>();
        this.adapter = new EnterpriseListAdapter(this.enterprises);
        this.contentBinding.lvQytj.setAdapter(adapter);
    }
}
