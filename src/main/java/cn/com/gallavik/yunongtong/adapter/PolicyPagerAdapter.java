/*
 * Supplies a three-tab pager of PolicyFragment pages, each built with a fixed category code picked
 * by its position, with tab titles read from string resources. instantiateItem and destroyItem
 * keep mFragments in step with the fragments the pager currently holds, so refresh() reaches only
 * live pages. The isHome flag fixed at construction decides whether a page gets the
 * CustomViewPager and its position or is made through newInstance.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.fragment.PolicyFragment;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

public class PolicyPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order of these resources is the tab order, and the array length (three) sets both
     * getCount and the size of mFragments.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_0, R.string.tab_text_2, R.string.tab_text_1};
    private final Context mContext;
    private CustomViewPager vp;
    private boolean isHome;
    /**
     * One slot per tab position; a slot is null until that page is instantiated and again after it
     * is destroyed.
     */
    private final PolicyFragment[] mFragments = new PolicyFragment[TAB_TITLES.length];

    /**
     * This constructor leaves vp null, so with isHome true the home fragments receive a null
     * pager.
     */
    public PolicyPagerAdapter(Context context, FragmentManager fm, boolean isHome) {
        super(fm);
        mContext = context;
        this.isHome = isHome;
    }

    public PolicyPagerAdapter(Context context, FragmentManager fm, boolean isHome, CustomViewPager vp) {
        super(fm);
        mContext = context;
        this.isHome = isHome;
        this.vp = vp;
    }

    /**
     * Calls refresh on every fragment currently attached, skipping positions whose slot is null.
     */
    public void refresh() {
        for (int i = 0; i < getCount(); i++) {
            if (mFragments[i] != null) {
                mFragments[i].refresh();
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentPagerAdapter either reuses a fragment the FragmentManager already holds or calls
        // getItem, so recording the result here catches restored fragments that getItem never
        // sees.
        Object item = super.instantiateItem(container, position);
        // The cast relies on getItem only producing PolicyFragment instances.
        mFragments[position] = (PolicyFragment) item;
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Clearing the slot stops refresh from reaching a fragment whose page has been removed.
        mFragments[position] = null;
    }

    @Override
    public PolicyFragment getItem(int position) {
        // Position 0 maps to code "6", 1 to "5", and any other position to "4"; the same mapping
        // is used in both branches.
        if (isHome) {
            if (position == 0) {
                return new PolicyFragment("6", vp, position);
            } else if (position == 1) {
                return new PolicyFragment("5", vp, position);
            } else {
                return new PolicyFragment("4", vp, position);
            }
        } else {
            if (position == 0) {
                return PolicyFragment.newInstance("6");
            } else if (position == 1) {
                return PolicyFragment.newInstance("5");
            } else {
                return PolicyFragment.newInstance("4");
            }
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position must lie within 0..2, the bounds of TAB_TITLES, or the lookup throws.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
