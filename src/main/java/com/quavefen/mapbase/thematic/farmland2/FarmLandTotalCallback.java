/*
 * Fills FarmLandTotalFragment's content with the overall totals: xmzmj and zjzgm are each divided
 * by 10000 and shown with two decimals, and the year is shown as returned.
 */
package com.quavefen.mapbase.thematic.farmland2;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandTotalBean;
import com.quavefen.mapbase.request.RequestCallback;

public class FarmLandTotalCallback extends RequestCallback {
    public final FarmLandTotalFragment fragment;

    public FarmLandTotalCallback(FarmLandTotalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        FarmLandTotalBean bean = ((DataResponse<FarmLandTotalBean>) o).getData();
        // For example, 123456 / 10000.0f = 12.3456 is shown as 12.35 with the fragment's 0.00
        // pattern.
        fragment.contentBinding.tvXmzmj.setText(fragment.format.format(bean.getXmzmj()/10000.0f));
        fragment.contentBinding.tvYear.setText(bean.getYear());
        fragment.contentBinding.tvZjzgm.setText(fragment.format.format(bean.getZjzgm()/10000.0f));
    }
}
