/*
 * The sixth card page. When it becomes ready it requests statistics for the controller's
 * selectedCode and year "2020", and FoodStatisticCallback draws them into evChart. Its touch test
 * compares the touch height with the chart's position, which is captured after layout.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.app.Activity;
import android.view.MotionEvent;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.databinding.FragmentFoodAreaStatisticsBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;

public class FoodAreaStatisticsFragment extends CardFragment {
    public FragmentFoodAreaStatisticsBinding areaBinding;
    public FoodAreaMapController mapController;
    public FoodAreaStatisticsFragment(FoodAreaMapController mapController) {
        this.mapController = mapController;
    }

    @Override
    public void onActivityReady(final Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        // The request handler is obtained through the application registered under this class-name
        // string, not through the activity presenter.
        IApplication application = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        NetworkHelper.getInstance().getRequestHandler(application)
                .buildRequest(IThematicApiProxy.class)
                .getFoodStatistic(mapController.selectedCode,"2020")
                .callBack(new FoodStatisticCallback(this)).request();

    }
    @Override
    public void initContent() {
        // The inflated layout is added as the card content. The inherited binding holds the card's
        // title views.
        addContent((areaBinding = FragmentFoodAreaStatisticsBinding.bind(getLayoutInflater().inflate(R.layout.fragment_food_area_statistics,null,false))).getRoot());
        binding.tvLeftTitle.setText("粮食作物专题图");
        binding.tvTitle.setText("区划统计(6/6)");
        // Posted so that the positions are read after layout. Until it runs, both values are 0 and
        // any touch below the top edge passes the test.
        areaBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mapTop = binding.flContainer.getTop();
                viewHeight = areaBinding.evChart.getHeight();
            }
        });

    }
    public int mapTop;
    public int viewHeight;
    // 触摸点低于图表上方三分之一处时返回 true
    @Override
    public boolean dispatchTouch(MotionEvent ev) {
        // For example, with mapTop 100 and viewHeight 600 the threshold is 300: a touch at Y 250
        // returns false and one at Y 350 returns true.
        return ev.getY()>mapTop+viewHeight/3.0F;
    }
}
