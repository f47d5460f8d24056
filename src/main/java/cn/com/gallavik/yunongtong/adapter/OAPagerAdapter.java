/*
 * Backs a two-tab pager of OAFragment pages, the first built with "5" and the second with "4",
 * with titles from string resources. It keeps an array of the fragments the pager currently has
 * instantiated. instantiateItem stores each one by position and destroyItem clears it, so
 * refresh() only calls fragments that have not been destroyed.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.fragment.OAFragment;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

public class OAPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_10, R.string.tab_text_11};
    private CustomViewPager vp;
    private final Context mContext;
    private final OAFragment[] mFragments = new OAFragment[TAB_TITLES.length];

    public OAPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Calls refresh on the fragment currently instantiated by the pager for each index. getItem
     * creates a new instance every time.
     */
    public void refresh() {
        for (int i = 0; i < getCount(); i++) {
            if (mFragments[i] != null) {
                mFragments[i].refresh();
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Super may return a fragment the FragmentManager already holds instead of a new one from
        // getItem; storing that result keeps refresh pointed at the instance on screen.
        Object item = super.instantiateItem(container, position);
        mFragments[position] = (OAFragment) item;
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Cleared after super, so a destroyed page is skipped by refresh until the pager
        // instantiates it again.
        mFragments[position] = null;
    }

    @Override
    public OAFragment getItem(int position) {
        if (position == 0) {
            return OAFragment.newInstance("5");
        } else {
            return OAFragment.newInstance("4");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
