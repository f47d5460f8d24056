/*
 * Fills the total-figures card from the response: the year as plain text, and each count divided
 * by 10000, shown with two decimals and its unit.
 */
package com.quavefen.mapbase.thematic.authentic;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticTotalBean;
import com.quavefen.mapbase.request.RequestCallback;

public class AuthenticTotalCallback extends RequestCallback {
    public final AuthenticTotalFragment fragment;

    public AuthenticTotalCallback(AuthenticTotalFragment authenticTotalFragment) {
        this.fragment = authenticTotalFragment;
    }

    @Override
    public void onSuccess(Object o) {
        AuthenticTotalBean total = (AuthenticTotalBean) ((DataResponse) o).getData();
        fragment.binding.tvYear.setText(total.getNf() + "");
        // For example, 1234567 gives 123.46 before the unit; the divisor of 10000 matches the 万 in
        // each unit string.
        fragment.binding.tvHtmj.setText(fragment.areaFormat.format(total.getHtmj() / 10000f) + "万亩");
        fragment.binding.tvScmj.setText(fragment.areaFormat.format(total.getScmj() / 10000f) + "万亩");
        fragment.binding.tvCbdksl.setText(fragment.areaFormat.format(total.getCbdksl() / 10000f) + "万块");
        fragment.binding.tvCbfsl.setText(fragment.areaFormat.format(total.getCbfsl() / 10000f) + "万个");
        fragment.binding.tvFbfsl.setText(fragment.areaFormat.format(total.getFbfsl() / 10000f) + "万个");
    }
}
