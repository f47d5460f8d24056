/*
 * Supplies the pages of a pager for one scenario's detail data. Page 0 is a homeland fragment
 * built from data.getJysj(), and page 1 is a village fragment built from the first entry of
 * data.getCzsj(). The page count drops to 1 when getCzsj() is null or empty, so the second tab
 * appears only when there is a village to show. Both fragments also receive the pager and their
 * own position.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.gallavik.yunongtong.fragment.BaseFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosHomelandFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosVillageFragment;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

import java.util.List;

public class NumberScenariosVillagePagerAdapter extends FragmentPagerAdapter {

    private NumberScenariosDetailModel.Data data;

    private static final String[] TAB_TITLES = new String[]{"数字家园视角", "数字村庄视角"};
    private CustomViewPager vp;
    private final Context mContext;

    public NumberScenariosVillagePagerAdapter(Context context, FragmentManager fm, CustomViewPager vp, NumberScenariosDetailModel.Data data) {
        super(fm);
        mContext = context;
        this.vp = vp;
        this.data = data;
    }

    @Override
    public BaseFragment getItem(int position) {
        if (position == 0) {
            // Stays null when no data was given, and the fragment is then built with null.
            NumberScenariosDetailModel.Homeland selectedHomeland = null;
            if (data != null) {
                selectedHomeland = data.getJysj();
            }
            return new NumberScenariosHomelandFragment(selectedHomeland, vp, position);
        }
        NumberScenariosDetailModel.Village selectedVillage = null;
        if (data != null) {
            List<NumberScenariosDetailModel.Village> villageList = data.getCzsj();
            // Only the first village is passed on; a null or empty list leaves selectedVillage
            // null.
            if (villageList != null && villageList.size() > 0) {
                selectedVillage = villageList.get(0);
            }
        }
        return new NumberScenariosVillageFragment(selectedVillage, vp, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position stays below getCount(), which is at most the array length of 2.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        if (data.getCzsj() == null || data.getCzsj().size() == 0) {
            return 1;
        } else {
            return TAB_TITLES.length;
        }
    }
}
