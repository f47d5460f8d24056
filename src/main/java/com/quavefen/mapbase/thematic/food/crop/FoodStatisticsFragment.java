/*
 * Shows one crop-statistics table page of the 粮食作物 card, configured by title, statType and year.
 * initContent labels the second column according to statType and attaches a CropStatisticsAdapter.
 * onActivityReady requests statistics for statType, config.selectedCode and year.
 * FoodStatisticsCallback then refills the adapter's items, so initContent must run before the
 * response arrives.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentFoodStatisticsBinding;
import com.quavefen.mapbase.thematic.food.crop.statistics.CropStatisticsAdapter;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

public class FoodStatisticsFragment extends CardFragment {
    public FoodAreaMapController config;
    public String title;
    /**
     * Chooses the column heading in initContent and is also sent with the request; the headings
     * cover output, area and yield.
     */
    public String statType;
    public String year;
    public FragmentFoodStatisticsBinding contentBinding;
    public CropStatisticsAdapter adapter;

    public FoodStatisticsFragment(FoodAreaMapController config, String title, String statType, String year) {
        new DecimalFormat(".00");
        this.config = config;
        this.title = title;
        this.statType = statType;
        this.year = year;
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        IThematicApiProxy proxy = NetworkHelper.getInstance()
                .getRequestHandler(iApplication)
                .buildRequest(IThematicApiProxy.class);
        proxy.getCropStatistics(statType, config.selectedCode, year)
                .callBack(new FoodStatisticsCallback(this))
                .request();
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("粮食作物专题图");
        setTitle(title);
        contentBinding = FragmentFoodStatisticsBinding.bind(getLayoutInflater().inflate(R.layout.fragment_food_statistics, null, false));

        // A statType other than output, area or yield matches no case, so tvCol2 keeps the text it
        // already has from the layout.
        switch (statType) {
            case "output":
                contentBinding.tvCol2.setText("当年总产值(亿元)");
                break;
            case "area":
                contentBinding.tvCol2.setText("当年播种面积(万亩)");
                break;
            case "yield":
                contentBinding.tvCol2.setText("当年产量(万吨)");
                break;
        }
        addContent(contentBinding.rootLayout);
        adapter = new CropStatisticsAdapter();
        contentBinding.listView.setAdapter(adapter);
    }
}
