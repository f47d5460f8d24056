/*
 * Copies the sxrsgzsl, yzcsl and tzcsl entries of a map response into the three matching text
 * views of RaiseLivestockFragment's card body.
 */
package com.quavefen.mapbase.thematic.farmland;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.Map;

public class LivestockCallback extends RequestCallback {

    public final RaiseLivestockFragment fragment;

    public LivestockCallback(RaiseLivestockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        DataResponse<Map<String, String>> response = (DataResponse<Map<String, String>>) data;
        Map<String, String> map = response.getData();
        // When the payload is null, nothing is written and earlier values stay on screen. An
        // absent key gives that view null text.
        if (map != null) {
            String sxrsgzsl = map.get("sxrsgzsl");
            String yzcsl = map.get("yzcsl");
            String tzcsl = map.get("tzcsl");
            this.fragment.contentBinding.tvSxrsgzsl.setText(sxrsgzsl);
            this.fragment.contentBinding.tvYzcsl.setText(yzcsl);
            this.fragment.contentBinding.tvTzcsl.setText(tzcsl);
        }
    }
}
