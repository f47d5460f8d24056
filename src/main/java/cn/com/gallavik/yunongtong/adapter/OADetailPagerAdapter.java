/*
 * Builds a four-tab pager of OADetailFragment pages with titles from string resources, and keeps
 * the fragment instances the pager actually uses so refresh() can reach them.
 * FragmentPagerAdapter's instantiateItem reuses a fragment the FragmentManager already holds and
 * calls getItem only when none exists. Recording what instantiateItem returns, instead of calling
 * getItem, therefore yields the live instances.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.fragment.OADetailFragment;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

public class OADetailPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_21, R.string.tab_text_22, R.string.tab_text_23, R.string.tab_text_24};
    private CustomViewPager vp;
    private final Context mContext;
    /**
     * One slot per tab, indexed by position and filled in instantiateItem; a slot stays null until
     * its page is first instantiated.
     */
    private final OADetailFragment[] mFragments = new OADetailFragment[TAB_TITLES.length];

    public OADetailPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Refreshes the fragments that the pager currently has added.
     */
    public void refresh() {
        for (int i = 0; i < getCount(); i++) {
            if (mFragments[i] != null && mFragments[i].isAdded()) {
                mFragments[i].refresh();
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Overwrites the slot each time, so it always holds the instance most recently returned
        // for that position.
        mFragments[position] = (OADetailFragment) item;
        return item;
    }

    @Override
    public OADetailFragment getItem(int position) {
        if (position == 0) {
            // The first tab passes "5"; every other position, 1 through 3, passes "4".
            return OADetailFragment.newInstance("5");
        } else if (position == 1) {
            return OADetailFragment.newInstance("4");
        } else if (position == 2) {
            return OADetailFragment.newInstance("4");
        } else {
            return OADetailFragment.newInstance("4");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position indexes TAB_TITLES directly, so it must be below getCount().
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
