/*
 * Drives a pager of supervision lists with one tab per entry of a fixed title array; the tab count
 * and the titles are read from that array, and each page's fragment is created from its position.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.SuperviseListFragment;

/**
 * 督办事项列表 pager，按事项类型分页（第 position 页为类型 position + 1）
 */
public class SuperviseListPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TAB_TITLES = {"13710重点交办", "重点任务办理", "其它事项办理"};
    private final Context mContext;

    public SuperviseListPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public SuperviseListFragment getItem(int position) {
        return SuperviseListFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position outside 0 to 2 would throw
        // ArrayIndexOutOfBoundsException.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
