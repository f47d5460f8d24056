/*
 * Last of the numbered cards (5/5): it shows four counts for the code held in
 * TwoTypesThematicManager. initContent sets the titles and inflates the other-info layout into
 * contentBinding. onActivityReady requests the other-info bean for host.selectedCode, and
 * OtherInfoCallback writes the four values into that binding, so initContent has to have run
 * first.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.databinding.FragmentTwoTypesOtherInfosBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;

public class OtherInfoFragment extends CardFragment {
    public FragmentTwoTypesOtherInfosBinding contentBinding;

    public TwoTypesThematicManager host;

    public OtherInfoFragment(TwoTypesThematicManager host) {
        this.host = host;
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication application = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // selectedCode is read at this call, so a later change on the host does not reload the
        // card.
        NetworkHelper.getInstance().getRequestHandler(application).buildRequest(IThematicApiProxy.class)
                .getTwoTypesOtherInfoBean(host.selectedCode)
                .callBack(new OtherInfoCallback(this))
                .request();
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("两区划定专题图");
        binding.tvTitle.setText("其他情况(5/5)");
        contentBinding = FragmentTwoTypesOtherInfosBinding.bind(getLayoutInflater().inflate(R.layout.fragment_two_types_other_infos, null, false));
        addContent(contentBinding.rootLayout);
    }
}
