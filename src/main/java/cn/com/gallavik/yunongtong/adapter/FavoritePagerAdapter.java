/*
 * Reuses the history pager's six tabs and titles but fills each page with a FavoriteFragment for
 * that tab.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.gallavik.yunongtong.fragment.FavoriteFragment;

/**
 * 我的收藏，一页对应 Constants.LIKE_TYPE 的一项。
 */
public class FavoritePagerAdapter extends HistoryPagerAdapter {

    public FavoritePagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Passes the tab index, 0 to 5, straight to the fragment.
        return FavoriteFragment.newInstance(position);
    }
}
