/*
 * Feeds a two-tab pager whose pages are NumberScenariosTradingSubFragment instances built from
 * their tab position, with titles taken from a fixed string array.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.fragment.NumberScenariosTradingSubFragment;

public class ProductionAndSalesPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TAB_TITLES = new String[]{"供应信息", "求购信息"};
    private final Context mContext;
    private ViewPager vp;

    public ProductionAndSalesPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public NumberScenariosTradingSubFragment getItem(int position) {
        // The position is passed through unchanged, 0 for the first tab and 1 for the second.
        return NumberScenariosTradingSubFragment.newInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from TAB_TITLES, whose length also drives getCount, so adding an entry adds
        // a tab.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return TAB_TITLES.length;
    }
}
