/*
 * Creates one extension-list page per type, passing the type's id as a string to the fragment, and
 * uses the type name as the tab title. Page count and titles follow the shared list's current
 * contents.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.NumberScenariosExtensionFragment;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;

import java.util.List;

/**
 * 每个技术推广类型一页（没有“全部”页），第 n 页对应 data.get(n)。
 */
public class ExtensionPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private List<NumberScenariosExpertTypeModel.Data> data;

    public ExtensionPagerAdapter(Context context, FragmentManager fm,
                                 List<NumberScenariosExpertTypeModel.Data> data) {
        super(fm);
        mContext = context;
        this.data = data;
    }

    @Override
    public NumberScenariosExtensionFragment getItem(int position) {
        // The id goes through String.valueOf, so 7 becomes "7".
        return NumberScenariosExtensionFragment.newInstance(String.valueOf(data.get(position).getId()));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getName();
    }

    @Override
    public int getCount() {
        // An empty list yields no pages.
        return data.size();
    }
}
