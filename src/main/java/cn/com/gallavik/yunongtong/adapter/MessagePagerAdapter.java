/*
 * Supplies a two-tab fragment pager. Tab titles come from TAB_TITLES, and the page count is that
 * array's length. getItem maps position 1 to the supervision message fragment and every other
 * position to the OA message fragment. Adding a tab means updating both the title array and the
 * switch together.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.fragment.BaseFragment;
import cn.com.gallavik.yunongtong.fragment.OAMessageFragment;
import cn.com.gallavik.yunongtong.fragment.SuperviseMessageFragment;

public class MessagePagerAdapter extends FragmentPagerAdapter {

    private ViewPager vp;

    /**
     * The order must match getItem: index 0 is the OA page and index 1 is the supervision page.
     */
    private static final String[] TAB_TITLES = new String[]{
            "OA办公","政务督办"
    };
    private final Context mContext;

    public MessagePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        // A new fragment instance is returned on each call. Position 0 and any unexpected position
        // fall through to the OA fragment.
        switch (position) {
            case 1:
                return SuperviseMessageFragment.newInstance();
            case 0:
            default:
                return OAMessageFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so position must be within 0 to TAB_TITLES.length - 1.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
