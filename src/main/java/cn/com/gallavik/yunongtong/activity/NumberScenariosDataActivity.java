/*
 * Shows four fragments as tabs in one screen, each tab labelled with a two-line view from
 * getTabItemView. skip starts the activity with a tab index as an extra, and onCreate reads it
 * after building the tabs to pick the opening tab. onCreate also stores the fragment manager in
 * the static fm.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosDataBinding;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosDataFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosExpertFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosPlantFragment;
import cn.com.gallavik.yunongtong.fragment.NumberScenariosTradingFragment;

/**
 * 数据场景
 */
public class NumberScenariosDataActivity extends BaseActivity<ActivityNumberScenariosDataBinding> {
    /**
     * Extra key that skip writes and onCreate reads.
     */
    private static final String INDEX = "index";
    /**
     * Reassigned on every onCreate, so it holds the manager of the most recently created instance.
     */
    public static FragmentManager fm;
    FragmentTransaction ft;
    // 布局填充器
    private LayoutInflater mLayoutInflater;
    // 这几个类将是每个tab对应显示的内容
    @SuppressWarnings("rawtypes")
    private Class mFragmentArray[] = {NumberScenariosDataFragment.class, NumberScenariosExpertFragment.class, NumberScenariosTradingFragment.class, NumberScenariosPlantFragment.class};
    // tab文字内容
    private String mTabArrTop[] = {"数据", "专家", "产销", "种植"};
    /**
     * Parallel to mFragmentArray and mTabArrTop by position; the loop count comes from
     * mFragmentArray, so each label array needs at least that many entries.
     */
    private String mTabArrBottom[] = {"发布", "咨询", "对接", "资讯"};
    private int index;//页卡下标

    /**
     * For example, index 2 opens the third tab, showing NumberScenariosTradingFragment.
     */
    public static void skip(Context context, int index) {
        Intent intent = new Intent(context, NumberScenariosDataActivity.class);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getSupportFragmentManager();
        mLayoutInflater = LayoutInflater.from(this);
        // setup must run before addTab, because it ties the tabs to the fragment manager and the
        // realtabcontent container.
        viewBinding.tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = mFragmentArray.length;
        for (int i = 0; i < count; i++) {
            // 为每一个Tab按钮设置文字和内容
            TabHost.TabSpec tabSpec = viewBinding.tabhost.newTabSpec(mTabArrTop[i]).setIndicator(getTabItemView(i));
            // 将Tab按钮添加进Tab选项卡中
            viewBinding.tabhost.addTab(tabSpec, mFragmentArray[i], null);
        }
        //取消分隔线
        viewBinding.tabhost.getTabWidget().setShowDividers(0);
        //设置初选中的TAB
        index = getIntent().getIntExtra(INDEX, 0);
        // Without the extra, index is 0 and the first tab is shown.
        viewBinding.tabhost.setCurrentTab(index);
    }

    private View getTabItemView(int index) {
        // Inflated without a parent; adding the tab spec attaches it to the tab widget.
        View view = mLayoutInflater.inflate(R.layout.item_data_tab, null);
        ((TextView) view.findViewById(R.id.tv_top)).setText(mTabArrTop[index]);
        ((TextView) view.findViewById(R.id.tv_bottom)).setText(mTabArrBottom[index]);
        return view;
    }
}
