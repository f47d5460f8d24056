/*
 * Shows one scenario category's records in two tabs, a list page and a map page, held in a
 * ViewPager2 whose swiping is turned off so only the tabs change the page. The title passed to
 * skip decides, in switchTitle, which request method and type code are used, and the code is
 * stored in the static sztype before the request starts. A successful response goes through
 * parshResult to formatList, which hands the same rows to both fragments. The two fragment fields
 * are shared by the pager adapter and formatList, so they must be the instances the pager actually
 * shows.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosModeBinding;
import cn.com.gallavik.yunongtong.fragment.BaseFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosListFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosMapFragment;
import cn.com.gallavik.yunongtong.model.NumberScenarios;
import cn.com.gallavik.yunongtong.model.NumberScenariosModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosModeActivity extends BaseActivity<ActivityNumberScenariosModeBinding> {
    private List<String> typeNames = new ArrayList<>();
    private List<List<NumberScenarios>> list = new ArrayList<>();
    private static final String TITLE = "title";
    /**
     * Static, so it can be read without a reference to the activity; every onCreate overwrites it
     * with the title from the intent.
     */
    public static String title;//点击的标题
    /**
     * titles and imgs are indexed by tab position and must stay the same length; titles.length is
     * also the page count the adapter reports.
     */
    private String[] titles = new String[]{"列表模式", "地图模式"};
    private int[] imgs = new int[]{R.drawable.ic_number_scenarios_menu, R.drawable.ic_number_scenarios_map};
    public static String sztype;//当前请求的数据类型
    /**
     * Created eagerly, but onCreate replaces these with any instances the fragment manager
     * restored.
     */
    private NumberScenariosListFragment listFragment = new NumberScenariosListFragment();
    private NumberScenariosMapFragment mapFragment = new NumberScenariosMapFragment();

    /**
     * The title text is what later selects the data type, so a title that switchTitle does not
     * know opens the screen with empty tabs.
     */
    public static void skip(Context context, String title) {
        Intent intent = new Intent(context, NumberScenariosModeActivity.class);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager restores its fragments by itself.
        // Reusing those instances keeps formatList's refresh calls aimed at the fragments on
        // screen rather than at new, unattached ones.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NumberScenariosListFragment) {
                listFragment = (NumberScenariosListFragment) fragment;
            } else if (fragment instanceof NumberScenariosMapFragment) {
                mapFragment = (NumberScenariosMapFragment) fragment;
            }
        }
        title = getIntent().getStringExtra(TITLE);
        PagerAdapter adapter = new PagerAdapter(this);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Position 0 is the list page and position 1 the map page; the page changes only when a
        // tab is tapped.
        viewBinding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setIcon(imgs[position]);
                tab.setText(titles[position]);
            }
        }).attach();
        // A switch on a null String throws NullPointerException, so this check keeps a missing
        // title from reaching switchTitle.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
            switchTitle(title);
        }
    }


    /**
     * Maps each known title to one request method and one type code; a title not listed here sends
     * no request. For example, 数字牧场 calls requestAnimalHusbandryList with "10", and 数字村庄 calls
     * requestVillageList with "63".
     */
    private void switchTitle(String title) {
        switch (title) {
            case "数字田园":
                requestFarmingList("1");
                break;
            case "数字果园":
                requestFarmingList("2");
                break;
            case "数字菜园":
                requestFarmingList("3");
                break;
            case "数字茶园":
                requestFarmingList("4");
                break;
            case "数字菌园":
                requestFarmingList("5");
                break;
            case "数字药园":
                requestFarmingList("7");
                break;
            case "数字花园":
                requestFarmingList("8");
                break;
            case "数字家园":
                requestVillageList("6");
                break;
            case "数字牧场":
                requestAnimalHusbandryList("10");
                break;
            case "数字渔场":
                requestAnimalHusbandryList("9");
                break;
            case "数字种业":
                requestEquipmentList("31");
                break;
            case "数字装备":
                requestEquipmentList("32");
                break;
            case "数字村庄":
                requestVillageList("63");
                break;
        }
    }

    public class PagerAdapter extends FragmentStateAdapter {
        public PagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        /**
         * Returns the shared field instances rather than new ones, so the pager and formatList
         * refer to the same objects.
         */
        @Override
        public BaseFragment createFragment(int position) {
            if (position == 0) {
                return listFragment;
            }
            return mapFragment;
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }
    }

    /**
     * Both fragments get the same rows, so the list and the map always show the same result set.
     */
    private void formatList(List<NumberScenarios> list) {
        listFragment.refresh(list);
        mapFragment.refresh(list);
    }


    /**
     * 请求数据 解析
     */
    private void parshResult(NumberScenariosModel modelList) {
        if (list.size() > 0 || typeNames.size() > 0) {
            list.clear();
            typeNames.clear();
        }
        formatList(modelList.getRows());
    }

    /**
     * 农作物集合
     */
    private void requestFarmingList(String sztype) {
        // The type code is stored before the request is sent, so the static field already holds
        // the requested type while the response is pending.
        NumberScenariosModeActivity.sztype = sztype;
        RequestUtils.getFarmingList(this, sztype, new MyObserver<NumberScenariosModel>(this) {
            @Override
            public void onSuccess(NumberScenariosModel modelList) {
                parshResult(modelList);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * 畜牧渔场
     */
    private void requestAnimalHusbandryList(String sztype) {
        NumberScenariosModeActivity.sztype = sztype;
        RequestUtils.getAnimalHusbandryList(this, sztype, new MyObserver<NumberScenariosModel>(this) {
            @Override
            public void onSuccess(NumberScenariosModel modelList) {
                parshResult(modelList);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * 种业装备
     */
    private void requestEquipmentList(String sztype) {
        NumberScenariosModeActivity.sztype = sztype;
        RequestUtils.getEquipmentList(this, sztype, new MyObserver<NumberScenariosModel>(this) {
            @Override
            public void onSuccess(NumberScenariosModel modelList) {
                parshResult(modelList);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * 数字家园村庄
     */
    private void requestVillageList(String sztype) {
        NumberScenariosModeActivity.sztype = sztype;
        RequestUtils.getVillageList(this, sztype, new MyObserver<NumberScenariosModel>(this) {
            @Override
            public void onSuccess(NumberScenariosModel modelList) {
                parshResult(modelList);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * Click handler shared by several menu views: ll_menu2 to ll_menu4 give 1 to 3, any other view
     * gives 0, and that index is passed to NumberScenariosDataActivity.skip.
     */
    public void skipData(View v) {
        int i = 0;
        switch (v.getId()) {
            case R.id.ll_menu2:
                i = 1;
                break;
            case R.id.ll_menu3:
                i = 2;
                break;
            case R.id.ll_menu4:
                i = 3;
                break;
        }
        NumberScenariosDataActivity.skip(this, i);
    }


}
