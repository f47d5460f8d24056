/*
 * Writes the syzsl, fqsl and dwxsl values from a map response into the matching text views of
 * FarmlandWaterFragment's card body.
 */
package com.quavefen.mapbase.thematic.farmland;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.Map;

public class FarmCallback extends RequestCallback {

    public final FarmlandWaterFragment fragment;

    public FarmCallback(FarmlandWaterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        DataResponse<Map<String, String>> response = (DataResponse<Map<String, String>>) data;
        Map<String, String> map = response.getData();
        // A null data map writes nothing, so the views keep their previous values. A missing key
        // sets that view's text to null.
        if (map != null) {
            String syzsl = map.get("syzsl");
            String fqsl = map.get("fqsl");
            String dwxsl = map.get("dwxsl");
            this.fragment.contentBinding.tvDwxsl.setText(dwxsl);
            this.fragment.contentBinding.tvFqsl.setText(fqsl);
            this.fragment.contentBinding.tvSyzsl.setText(syzsl);
        }
    }
}
