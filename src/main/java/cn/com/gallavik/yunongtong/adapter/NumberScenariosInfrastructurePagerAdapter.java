/*
 * Supplies one page per infrastructure entry for a ViewPager. Each page is a
 * NumberScenariosInfrastructureFragment built from that entry, and each tab title is the entry's
 * name.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.NumberScenariosInfrastructureFragment;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;

import java.util.List;

public class NumberScenariosInfrastructurePagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private List<NumberScenariosDetailModel.Infrastructure> list;

    public NumberScenariosInfrastructurePagerAdapter(Context context, @NonNull FragmentManager fm, List<NumberScenariosDetailModel.Infrastructure> list) {
        super(fm);
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NumberScenariosInfrastructureFragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment for a position is not already in
        // the FragmentManager.
        return NumberScenariosInfrastructureFragment.newInstance(list.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The entry's name is used as the tab title.
        return list.get(position).getName();
    }

    @Override
    public int getCount() {
        return list.size();
    }

}
