/*
 * Serves a two-tab pager whose pages are NumberScenariosPlantSubFragment instances, each built
 * with its own position so the fragment can tell which tab it fills. The fixed two-entry title
 * array supplies both the tab titles and the page count.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.fragment.NumberScenariosPlantSubFragment;

public class PlantPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TAB_TITLES = new String[]{"热门资讯", "热门政策"};
    private ViewPager vp;
    private final Context mContext;

    public PlantPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public NumberScenariosPlantSubFragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment yet for
        // the position.
        return NumberScenariosPlantSubFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
