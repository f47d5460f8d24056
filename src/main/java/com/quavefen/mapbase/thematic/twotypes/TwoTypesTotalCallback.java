/*
 * Copies the area totals from a two-types total query into the views of an AreaTotalFragment: the
 * year, the lqmj, lsscgnq and zyncpbhq areas in ten-thousands, a round progress bar, and two
 * percentage labels. All formatting uses the fragment's own decimal format.
 */
package com.quavefen.mapbase.thematic.twotypes;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesTotalBean;
import com.quavefen.mapbase.request.RequestCallback;

public class TwoTypesTotalCallback extends RequestCallback {

    public TwoTypesTotalCallback(AreaTotalFragment fragment) {
        superFagment = fragment;
    }

    public final AreaTotalFragment superFagment;

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the request returns a DataResponse wrapping a single TwoTypesTotalBean.
        DataResponse<TwoTypesTotalBean> data = (DataResponse<TwoTypesTotalBean>) response;
        TwoTypesTotalBean info = data.getData();
        superFagment.contentBinding.tvYear.setText(info.getYear());
        // lqmj is divided by 10000 and shown without a unit, so 1200000 becomes 120 before
        // formatting.
        superFagment.contentBinding.tvLqmj.setText(superFagment.decimalFormat.format(info.getLqmj() / 10000.0f));
        superFagment.contentBinding.tvLsscgnq.setText(superFagment.decimalFormat.format(info.getLsscgnq() / 10000.0f) + "万亩");
        superFagment.contentBinding.tvZyncpbhq.setText(superFagment.decimalFormat.format(info.getZyncpbhq() / 10000.0f) + "万亩");
        // The bar shows lsscgnq against lqmj. Both values are truncated to int, so any fractional
        // part is dropped.
        superFagment.contentBinding.roundProgressBar.setMax((int) info.getLqmj());
        superFagment.contentBinding.roundProgressBar.setProgress((int) info.getLsscgnq());
        // The percentages are shares of lqmj, 0 when lqmj is 0: lsscgnq 300000 out of lqmj 1200000
        // gives 25.0 before formatting.
        superFagment.contentBinding.tvLsscgnqPercent.setText(superFagment.decimalFormat.format(info.getLqmj() == 0 ? 0f : info.getLsscgnq() * 100.0f / info.getLqmj()) + "%");
        superFagment.contentBinding.tvZyncpbhqPercent.setText(superFagment.decimalFormat.format(info.getLqmj() == 0 ? 0f : info.getZyncpbhq() * 100.0f / info.getLqmj()) + "%");
    }
}
