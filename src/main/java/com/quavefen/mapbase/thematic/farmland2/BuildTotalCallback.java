/*
 * Handles the build-total reply for BuildTotalFragment and fills its content views: the xmgs,
 * ywcxm and wwcxm counts, a round progress bar of ywcxm out of xmgs, and both counts as
 * percentages of xmgs.
 */
package com.quavefen.mapbase.thematic.farmland2;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandBuildTotalBean;
import com.quavefen.mapbase.request.RequestCallback;

public class BuildTotalCallback extends RequestCallback {
    public final BuildTotalFragment fragment;

    public BuildTotalCallback(BuildTotalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        FarmLandBuildTotalBean data = ((DataResponse<FarmLandBuildTotalBean>) o).getData();
        fragment.contentBinding.tvXmgs.setText(data.getXmgs() + "");
        fragment.contentBinding.tvYwcxm.setText(data.getYwcxm() + "个");
        fragment.contentBinding.tvWwcxm.setText(data.getWwcxm() + "个");
        // The bar's max is xmgs and its progress is ywcxm, so the filled arc shows the ywcxm
        // share.
        fragment.contentBinding.roundProgressBar.setMax(data.getXmgs());
        fragment.contentBinding.roundProgressBar.setProgress(data.getYwcxm());
        // The percentage is ywcxm / xmgs * 100 with a float divisor, so integer division never
        // truncates it, e.g. 3 of 8 gives 37.50%. An xmgs of 0 shows 0.00% instead of dividing by
        // zero.
        fragment.contentBinding.tvYwcxmPercent.setText(
                fragment.format.format(data.getXmgs() == 0 ? 0f : (data.getYwcxm()/(data.getXmgs()*1.0f)*100)) + "%");
        fragment.contentBinding.tvWwcxmPercent.setText(
                fragment.format.format(data.getXmgs() == 0 ? 0f : (data.getWwcxm()/(data.getXmgs()*1.0f)*100)) + "%");
    }
}
