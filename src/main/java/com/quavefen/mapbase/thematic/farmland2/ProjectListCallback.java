/*
 * Replaces the contents of ProjectStatisticsFragment's project list with the reply data and tells
 * its adapter to redraw.
 */
package com.quavefen.mapbase.thematic.farmland2;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandProjectBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

public class ProjectListCallback extends RequestCallback {
    public final ProjectStatisticsFragment fragment;

    public ProjectListCallback(ProjectStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
         List<FarmLandProjectBean> data =
                 ((DataResponse<List<FarmLandProjectBean>>) o).getData();
         // The same list is cleared and refilled instead of being replaced, so the adapter built
         // over it sees the new rows, and old rows never mix with new ones.
         fragment.projects.clear();
         fragment.projects.addAll(data);
         fragment.adapter.notifyDataSetChanged();
    }
}
