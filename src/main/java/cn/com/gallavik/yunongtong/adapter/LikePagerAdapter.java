/*
 * Reuses the history pager's six tabs but builds each page as a FavoriteFragment flagged with
 * LIKE, so the page lists likes instead of favorites.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.gallavik.yunongtong.fragment.FavoriteFragment;

/**
 * 我的点赞：与收藏同一个列表页，查询时 likeOrFavorite 传点赞的值。
 */
public class LikePagerAdapter extends HistoryPagerAdapter {

    public LikePagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FavoriteFragment.newInstance(position, FavoriteFragment.LIKE);
    }
}
