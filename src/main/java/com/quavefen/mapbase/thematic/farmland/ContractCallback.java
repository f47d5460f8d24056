/*
 * Receives the contracted-land statistics response and writes its dkmj and dksl values into
 * ContractedManagementFragment's two text views. A null data map sets null text on both views,
 * which clears them.
 */
package com.quavefen.mapbase.thematic.farmland;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.Map;

public class ContractCallback extends RequestCallback {

    public final ContractedManagementFragment fragment;

    public ContractCallback(ContractedManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The unchecked cast expects the payload to be a map of strings.
        DataResponse<Map<String, String>> response = (DataResponse<Map<String, String>>) data;
        Map<String, String> map = response.getData();
        String dkmj = map == null ? null : map.get("dkmj");
        String dksl = map == null ? null : map.get("dksl");

        this.fragment.contentBinding.tvDkmj.setText(dkmj);
        this.fragment.contentBinding.tvDksl.setText(dksl);
    }
}
