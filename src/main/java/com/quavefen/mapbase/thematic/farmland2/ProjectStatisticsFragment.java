/*
 * Fourth card of the farmland pager, listing projects for the selected area. initContent creates
 * the project list and its adapter and sets them on the list view. onActivityReady requests
 * projects for the tool's selectedCode. ProjectListCallback then refills projects in place and
 * notifies adapter, so the list view redraws with the new area's rows.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.app.Activity;

import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandProjectBean;
import com.quavefen.mapbase.databinding.FragmentFarmlandProjectStatisticsBinding;
import com.quavefen.mapbase.thematic.farmland.statistics.FarmLandProjectAdapter;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectStatisticsFragment extends CardFragment {
    public FarmLandThematicTool tool;
    public FragmentFarmlandProjectStatisticsBinding contentBinding;

    /**
     * 工程列表的适配器
     */
    public FarmLandProjectAdapter adapter;

    /**
     * 工程列表的数据源
     */
    public List<FarmLandProjectBean> projects;

    public ProjectStatisticsFragment(FarmLandThematicTool tool) {
        this.tool = tool;
    }

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("高标准农田专题图");
        binding.tvTitle.setText("单项工程统计(4/4)");
        contentBinding = FragmentFarmlandProjectStatisticsBinding
                .bind(getLayoutInflater().inflate(R.layout.fragment_farmland_project_statistics, null, false));
        addContent(contentBinding.getRoot());
        // projects and adapter are created here, so a reply that arrives before initContent would
        // find them null.
        projects = new ArrayList<>();
        adapter = new FarmLandProjectAdapter(projects);
        contentBinding.listView.setAdapter(adapter);
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // Each call requests the list again for the current selectedCode, and the reply replaces
        // the whole list.
        NetworkHelper.getInstance().getRequestHandler(app).buildRequest(IThematicApiProxy.class)
                .getFarmLandProjectBeans(tool.selectedCode)
                .callBack(new ProjectListCallback(this))
                .request();
    }


}
