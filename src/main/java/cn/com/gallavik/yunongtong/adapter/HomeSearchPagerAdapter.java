/*
 * Provides three search tabs, all, news and address book, creating each fragment through its
 * static newInstance. The tab order must stay aligned with SearchType ordinals plus one, since
 * HomeSearchAdapter's More link switches tabs by that number.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.BaseFragment;
import cn.com.gallavik.yunongtong.fragment.HomeSearchAddressFragment;
import cn.com.gallavik.yunongtong.fragment.HomeSearchAllFragment;
import cn.com.gallavik.yunongtong.fragment.HomeSearchNewsFragment;

/**
 * 首页搜索的三页。资讯、通讯录两页的下标是 SearchType 的 ordinal + 1，HomeSearchAdapter 的"更多"按此切换。
 */
public class HomeSearchPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles and tab count come from here; index 0 is the all tab.
     */
    private static final String[] TAB_TITLES = new String[]{
            "全部", "资讯", "通讯录"
    };

    public HomeSearchPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        switch (position) {
            case 1:
                return HomeSearchNewsFragment.newInstance();
            case 2:
                return HomeSearchAddressFragment.newInstance();
            // Any index other than 1 or 2 falls back to the all tab.
            case 0:
            default:
                return HomeSearchAllFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
