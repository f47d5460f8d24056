/*
 * Supplies pages of NumberScenariosExpertListFragment. A leading "全部" page is built with an empty
 * type string, followed by one page per entry of data, titled with its name and built with its id
 * as a string. Page p, for p past 0, maps to data.get(p - 1), which is why getCount is data.size()
 * + 1.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.fragment.NumberScenariosExpertListFragment;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;

import java.util.List;

public class ExpertPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private List<NumberScenariosExpertTypeModel.Data> data;

    public ExpertPagerAdapter(Context context, FragmentManager fm,
                              List<NumberScenariosExpertTypeModel.Data> data) {
        super(fm);
        mContext = context;
        this.data = data;
    }

    @Override
    public NumberScenariosExpertListFragment getItem(int position) {
        // The empty argument goes to the unfiltered first page. With 2 types, page 2 uses the id
        // of data.get(1).
        if (position == 0) {
            return NumberScenariosExpertListFragment.newInstance("");
        } else {
            return NumberScenariosExpertListFragment.newInstance(String.valueOf(data.get(position - 1).getId()));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "全部";
        }
        return data.get(position - 1).getName();
    }

    @Override
    public int getCount() {
        return data.size() + 1;
    }

    private ViewPager vp;
}
