/*
 * TabHost that shows one Fragment per tab in a separate container. setup must be called before
 * addTab: it makes sure a TabWidget exists, initializes TabHost and registers this class as the
 * tab change listener. addTab records each tab's fragment class and arguments. onTabChanged hides
 * the previous fragment and shows, finds or creates the new one in a single transaction.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个 Tab 对应一个 Fragment 的 TabHost；切换时隐藏/显示 Fragment（不销毁），保留各页的状态。
 * 布局中没有 TabWidget（@android:id/tabs）时，setup 会在 tabcontent 所在的布局末尾补一个
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * The tab whose fragment is currently shown; null until the first switch.
     */
    private TabInfo lastTab;

    private static class TabInfo {
        String tag;
        Class<?> clss;
        Bundle args;
        /**
         * Filled on first selection and kept, so later switches only show or hide it.
         */
        Fragment fragment;
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // TabHost.setup needs a child with id tabs, so one is added to the tabcontent's parent
        // when the layout lacks it.
        if (findViewById(android.R.id.tabs) == null) {
            TabWidget tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setOrientation(TabWidget.HORIZONTAL);
            ((ViewGroup) findViewById(android.R.id.tabcontent).getParent()).addView(tabWidget,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                // Each tab's TabHost content is an empty view; the visible content is the fragment
                // placed in containerId.
                return new View(context);
            }
        });
        TabInfo info = new TabInfo();
        info.tag = tabSpec.getTag();
        info.clss = clss;
        info.args = args;
        // Recorded before the framework addTab, because TabHost may select the first added tab and
        // call onTabChanged from inside that call.
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            // The loop does not break, so with duplicate tags the last matching tab is used.
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null || newTab == lastTab) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // Looks for a fragment the manager already holds under this tag, such as one restored
            // after recreation, before creating a new one.
            newTab.fragment = fragmentManager.findFragmentByTag(newTab.tag);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        lastTab = newTab;
        // Commits even after state has been saved instead of throwing, at the cost that the change
        // can be lost.
        ft.commitAllowingStateLoss();
    }
}
