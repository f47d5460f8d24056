/*
 * Shows expert categories as tabs over a swipeable pager. skip puts a starting tab index in the
 * intent, and onCreate reads it before requesting the category list with the static sztype held by
 * NumberScenariosModeActivity. Only when that request succeeds does the pager get its adapter, get
 * linked to the tab strip and move to the requested tab; until then it has no pages.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.ExpertPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosExpertListBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

/**
 * 专家列表页
 */
public class NumberScenariosExpertListActivity extends BaseActivity<ActivityNumberScenariosExpertListBinding> {

    private static final String INDEX = "index";
    private int index;

    /**
     * Opens this screen with the tab to show first, where 0 is the first tab.
     */
    public static void skip(Context context, int index) {
        Intent intent = new Intent(context, NumberScenariosExpertListActivity.class);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0, so the first tab is shown.
        index = getIntent().getIntExtra(INDEX, 0);
        requestNumberScenariosExpertType();
    }

    private void requestNumberScenariosExpertType() {
        RequestUtils.getNumberScenariosExpertType(this, NumberScenariosModeActivity.sztype, new MyObserver<NumberScenariosExpertTypeModel>(this) {

            @Override
            public void onSuccess(NumberScenariosExpertTypeModel result) {
                ExpertPagerAdapter adapter = new ExpertPagerAdapter(NumberScenariosExpertListActivity.this,
                        getSupportFragmentManager(), result.getData());
                ViewPager viewPager = viewBinding.viewPager;
                viewPager.setAdapter(adapter);
                viewBinding.tabs.setupWithViewPager(viewPager);
                // After setAdapter the pager already shows page 0, so it moves only for a non-zero
                // index. The move comes after setupWithViewPager so the tab strip follows the
                // selection.
                if (index != 0) {
                    viewPager.setCurrentItem(index);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
