/*
 * Drives the thematic-map panel. A horizontal strip of three fixed categories picks which
 * ThematicBean list this adapter shows, and tapping an entry starts or stops that entry's
 * controller through the ToolManager, using the one IToolView found by the thematic trigger
 * string. selectedBean holds at most one selected entry. The ToolViewListener callbacks forward
 * activation and deactivation to the selected entry's controller, and the deactivation callback
 * also clears the selection.
 */
package com.quavefen.mapbase.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.thematic_beans.ThematicBean;
import com.quavefen.mapbase.beans.thematic_beans.ThematicGroupBean;
import com.quavefen.mapbase.databinding.ActivityMapBinding;
import com.quavefen.mapbase.databinding.ItemThematicBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapbase.thematic.aquaculture.AquacultureLayerController;
import com.quavefen.mapbase.thematic.authentic.FarmlandThematicController;
import com.quavefen.mapbase.thematic.farmland2.FarmLandThematicTool;
import com.quavefen.mapbase.thematic.twotypes.TwoTypesThematicManager;
import com.quavefen.mapbase.thematic.food.crop.FoodAreaMapController;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThematicAdapter extends BaseAdapter implements ToolViewListener {
    /**
     * The list currently shown; it starts empty and is replaced by a list from beansByGroup only
     * when a group is selected.
     */
    public List<ThematicBean> beans;
    public Map<String, List<ThematicBean>> beansByGroup;
    public String currentTheme;
    public ThematicBean selectedBean;
    public ActivityMapBinding binding;
    public ThematicGroupAdapter groupAdapter;
    public List<ThematicGroupBean> groups;
    public MapActivity activity;
    public final ToolManager toolManager;
    public final IToolView toolView;
    /**
     * Category labels that also serve as the keys of beansByGroup, so the group beans and the map
     * keys use the same strings.
     */
    public static final String[] groupNames = new String[]{"种植业", "养殖业", "农田管理"};

    public ThematicAdapter(MapActivity activity, ActivityMapBinding binding) {
        beans = new ArrayList<>();
        beansByGroup = new HashMap<>();
        currentTheme = groupNames[0];
        this.binding = binding;
        this.activity = activity;
        // Builds the group strip and the theme lists before the tool lookup; the group listener
        // reads beansByGroup only when a group is tapped later.
        initGroupList();
        initThemes();
        this.toolManager = activity.getToolManager();
        this.toolView = toolManager.getToolViewByName(activity.getString(R.string.thematic_map_trigger));
        binding.lvThematic.setAdapter(this);

        binding.lvThematic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断功能是否开放
                ThematicBean thematicBean = beans.get(position);
                // An entry without a controller is not yet available: a toast says so and nothing
                // else changes.
                if (thematicBean.getIMapToolManager() == null) {
                    ToastUtils.showShort("暂未开放");
                    return;
                }
                //删除/停用当前功能
                if (thematicBean == selectedBean && thematicBean.isChecked()) {
                    toolManager.deactivateTool(ThematicAdapter.this.toolView);
                } else {
                    // When switching, the new bean is checked first, then the old one is unchecked
                    // and the tool stopped; selectedBean is reassigned only after that, so a
                    // deactivation callback during deactivateTool still sees the old bean, and
                    // activateTool runs with the new one selected.
                    thematicBean.setChecked(true);
                    if (selectedBean != null) {
                        selectedBean.setChecked(false);
                        toolManager.deactivateTool(ThematicAdapter.this.toolView);
                    }
                    selectedBean = thematicBean;
                    toolManager.activateTool(ThematicAdapter.this.toolView);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public final void initGroupList() {
        // Horizontal layout so the category items sit in a single row.
        binding.ryTypeGroup.setLayoutManager(
                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        );
        groups = new ArrayList<>();
        groups.add(new ThematicGroupBean(R.mipmap.ic_plant, groupNames[0]));
        groups.add(new ThematicGroupBean(R.mipmap.ic_aquculture, groupNames[1]));
        groups.add(new ThematicGroupBean(R.mipmap.ic_farm_land, groupNames[2]));
        groupAdapter = new ThematicGroupAdapter(groups);
        binding.ryTypeGroup.setAdapter(groupAdapter);
        //设置切换监听
        groupAdapter.listener = new GroupSelectListener(this) {
            @Override
            public void selectGroup(String groupName) {
                currentTheme = groupName;
                beans = beansByGroup.get(groupName);
                notifyDataSetChanged();
            }
        };
    }

    public final void initThemes() {
        List<ThematicBean> thematicBeans = new ArrayList<>();
        // An entry with a null controller is drawn greyed and rejected when tapped.
        thematicBeans.add(new ThematicBean("粮食作物专题图", new FoodAreaMapController(activity)));
        thematicBeans.add(new ThematicBean("经济作物专题图", null));
        beansByGroup.put(groupNames[0], thematicBeans);
        thematicBeans = new ArrayList<>();
        thematicBeans.add(new ThematicBean("养殖分布专题图", new AquacultureLayerController(activity)));
        beansByGroup.put(groupNames[1], thematicBeans);
        thematicBeans = new ArrayList<>();
        thematicBeans.add(new ThematicBean("高标准农田专题图", new FarmLandThematicTool(activity)));
        thematicBeans.add(new ThematicBean("两区划定专题图", new TwoTypesThematicManager(activity)));
        thematicBeans.add(new ThematicBean("确权登记专题图", new FarmlandThematicController(activity)));
        beansByGroup.put(groupNames[2], thematicBeans);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemThematicBinding binding;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_thematic, parent, false);
            binding = ItemThematicBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemThematicBinding) convertView.getTag();
        }
        ThematicBean bean = beans.get(position);
        binding.itemText.setText(bean.getItemName());
        // Checked entries use the primary color; the availability check below runs afterwards, so
        // an entry without a controller always ends up in the hint color.
        if (bean.isChecked()) {
            binding.itemText.setTextColor(parent.getContext().getResources().getColor(R.color.lib_colorPrimary));
        } else {
            binding.itemText.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }
        if (bean.getIMapToolManager() == null) {
            binding.itemImage.setImageResource(R.mipmap.ic_legend);
            binding.itemText.setTextColor(parent.getContext().getResources().getColor(R.color.editTextHint));
        } else {
            binding.itemImage.setImageResource(R.mipmap.ic_legend_pressed);
        }
        return convertView;
    }

    /**
     * Closes the right drawer and forwards activation to the selected entry's controller; with no
     * selection or no controller, only the log line runs.
     */
    @Override
    public void onToolActivated(IToolView toolView) {
        if (selectedBean != null) {
            ToolViewListener listener = selectedBean.getIMapToolManager();
            if (listener != null) {
                ActivityMapBinding viewBinding = activity.binding;
                viewBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
                listener.onToolActivated(toolView);
            }
        }
        LogUtils.d("激活");
    }

    /**
     * Lets the selected entry's controller stop, unchecks the entry and redraws, then clears
     * selectedBean so the next tap starts a fresh selection.
     */
    @Override
    public void onToolDeactivated(IToolView toolView) {
        if (selectedBean != null) {
            ToolViewListener listener = selectedBean.getIMapToolManager();
            if (listener != null) {
                listener.onToolDeactivated(toolView);
            }
            selectedBean.setChecked(false);
            notifyDataSetChanged();
            selectedBean = null;
        }

        LogUtils.d("反激活");
    }

    /**
     * 分组切换监听：ThematicGroupClickListener 通过 adapter 刷新当前分组的专题图列表
     */
    public abstract static class GroupSelectListener implements ThematicGroupAdapter.OnThematicGroupSelectListener {
        /**
         * The adapter handed in by initGroupList; the anonymous subclass there updates the outer
         * adapter's fields directly.
         */
        public final ThematicAdapter adapter;

        public GroupSelectListener(ThematicAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Receives a category name that the subclass uses as the key into beansByGroup.
         */
        public abstract void selectGroup(String groupName);
    }
}
