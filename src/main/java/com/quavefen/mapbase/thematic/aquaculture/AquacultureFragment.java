/*
 * Card fragment that shows aquaculture totals for one code within the controller's current
 * district. initContent inflates the card body and keeps its binding. onActivityReady sends the
 * statistics request, and its AquacultureCallback writes into that binding. formatCount and
 * decimalFormat are shared with the callback for number text.
 */
package com.quavefen.mapbase.thematic.aquaculture;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.databinding.FragmentAquacultureBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;

import java.text.DecimalFormat;
import java.util.Objects;

public class AquacultureFragment extends CardFragment {
    public String code;
    public String title;
    public FragmentAquacultureBinding contentBinding;
    /**
     * The pattern always writes exactly two fraction digits and forces no integer digit.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.00");
    public AquacultureLayerController tool;
    public String unit = "头/只";

    public AquacultureFragment(String code, String title, AquacultureLayerController tool) {
        this.code = code;
        this.title = title;
        this.tool = tool;
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("养殖分布专题图");
        setTitle(title);
        contentBinding = FragmentAquacultureBinding.bind(getLayoutInflater().inflate(R.layout.fragment_aquaculture, null, false));
        addContent(contentBinding.getRoot());
        // Reapplies the stored unit now that contentBinding exists, so a unit set before inflation
        // still reaches the label.
        setUnit(unit);
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        RequestHandler requestHandler = NetworkHelper.getInstance().getRequestHandler(app);
        // The district is read from the controller's currentDistrictCode once, at the moment the
        // activity is ready.
        requestHandler
                .buildRequest(IThematicApiProxy.class)
                .totalAquaculture(tool.currentDistrictCode, code)
                .callBack(new AquacultureCallback(this))
                .request();
    }

    /**
     * Scales by 100,000,000 or 10,000 and appends the matching unit character. For example,
     * 250000000 gives 2.50, 123456 gives 12.35, and 9999 stays 9999. The fragment argument is only
     * null-checked.
     */
    public static String formatCount(AquacultureFragment fragment, int count) {
        Objects.requireNonNull(fragment);
        return (count >= 100_000_000 ?
                decimalFormat.format(((double) count) / 100_000_000) + "亿" :
                (count >= 10000 ? decimalFormat.format(((double) count) / 10_000) + "万" : count + "")
        );
    }

    /**
     * Returns this for chaining; before initContent it only stores the value.
     */
    public AquacultureFragment setUnit(String unit) {
        this.unit = unit;
        if(null != contentBinding) {
            contentBinding.tvYzgmUnit.setText(unit);
        }
        return this;
    }
}
