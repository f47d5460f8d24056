/*
 * Supplies six fixed tabs with a HistoryFragment per tab index and titles from TAB_TITLES.
 * Subclasses replace only getItem, so they keep the same tabs.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.HistoryFragment;

/**
 * 浏览历史的页面，一页对应 Constants.HISTORY_TYPE 的一项。收藏、点赞沿用同样的页面和标题。
 */
public class HistoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab count and titles both come from this array, so adding a title adds a page; fragments get
     * indexes 0 to 5.
     */
    private static final String[] TAB_TITLES = new String[]{
            "全部", "通知公告", "三农信息", "资料库", "国家政策", "地方政策"
    };

    public HistoryPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HistoryFragment.newInstance(position);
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
