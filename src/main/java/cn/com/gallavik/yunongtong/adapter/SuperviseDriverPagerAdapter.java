/*
 * Supplies one SuperviseDriverFragment page per catalog entry, creating each with the entry id and
 * titling its tab with the entry name. Page count and order follow the list given to the
 * constructor.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.SuperviseDriverFragment;
import cn.com.gallavik.yunongtong.model.SuperviseDriverCataLogModel;

import java.util.List;

/**
 * 驾驶舱   pager
 */
public class SuperviseDriverPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private List<SuperviseDriverCataLogModel.Data> list;

    public SuperviseDriverPagerAdapter(Context context, FragmentManager fm, List<SuperviseDriverCataLogModel.Data> list) {
        super(fm);
        mContext = context;
        this.list = list;
    }

    @Override
    public SuperviseDriverFragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold a
        // fragment for that position, so later changes to the list do not replace pages that were
        // already created.
        return SuperviseDriverFragment.newInstance(list.get(position).getId());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    public int getCount() {
        return list.size();
    }

}
