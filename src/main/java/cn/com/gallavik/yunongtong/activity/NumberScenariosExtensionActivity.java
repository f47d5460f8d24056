/*
 * Presents the extension content types as tabs over a swipeable pager, paging them with
 * ExtensionPagerAdapter. skip carries a starting tab index in the intent, and onCreate reads it
 * and sends the type request keyed by the static sztype of NumberScenariosModeActivity. The
 * success callback then builds the adapter from the returned data, links the tab strip to the
 * pager and selects the starting tab.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.ExtensionPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosExtensionBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

/**
 * 数字场景拓展页
 */
public class NumberScenariosExtensionActivity extends BaseActivity<ActivityNumberScenariosExtensionBinding> {

    private static final String INDEX = "index";
    private int index;

    public static void skip(Context context, int index) {
        Intent intent = new Intent(context, NumberScenariosExtensionActivity.class);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the index is 0, which leaves the first tab showing.
        index = getIntent().getIntExtra(INDEX, 0);
        requestNumberScenariosExpertType();
    }

    private void requestNumberScenariosExpertType() {
        // The reply is read as NumberScenariosExpertTypeModel, the same model the expert list
        // screen uses for its categories.
        RequestUtils.getNumberScenariosExtensionType(this, NumberScenariosModeActivity.sztype, new MyObserver<NumberScenariosExpertTypeModel>(this) {

            @Override
            public void onSuccess(NumberScenariosExpertTypeModel result) {
                ExtensionPagerAdapter adapter = new ExtensionPagerAdapter(NumberScenariosExtensionActivity.this,
                        getSupportFragmentManager(), result.getData());
                ViewPager viewPager = viewBinding.viewPager;
                viewPager.setAdapter(adapter);
                viewBinding.tabs.setupWithViewPager(viewPager);
                // Page 0 is current as soon as the adapter is set, so only other indexes need
                // setCurrentItem.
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
