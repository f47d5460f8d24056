/*
 * Shows the four totals of the other-info reply as text. onSuccess unwraps the DataResponse,
 * appends 个 to three counts and appends 人 to the one counted in people.
 */
package com.quavefen.mapbase.thematic.twotypes;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesOtherInfoBean;
import com.quavefen.mapbase.request.RequestCallback;

/**
 * Writes four counts with unit suffixes into contentBinding, so initContent must have set contentBinding
 * before the response arrives.
 */
public class OtherInfoCallback extends RequestCallback {
    public final OtherInfoFragment fragment;

    public OtherInfoCallback(OtherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        // The casts throw ClassCastException unless the reply is a DataResponse holding a
        // TwoTypesOtherInfoBean. A value of 12 is shown as 12个.
        TwoTypesOtherInfoBean data = (TwoTypesOtherInfoBean) ((DataResponse) response).getData();
        fragment.contentBinding.tvBzpsl.setText(data.getBzpsl() + "个");
        fragment.contentBinding.tvFgczs.setText(data.getFgczs() + "个");
        fragment.contentBinding.tvGhfzrsl.setText(data.getGhfzrsl() + "人");
        fragment.contentBinding.tvTjsl.setText(data.getTjsl() + "个");

    }
}
