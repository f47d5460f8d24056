/*
 * Fills TwoAreaDataFragment's card with the two area values from the response, lsscgnqmj and
 * zyncpbhqmj, and shows their sum in a third view. A null data map clears the first two views and
 * shows a total of 0.0.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.text.TextUtils;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.Map;

public class TwoAreaCallback extends RequestCallback {

    public final TwoAreaDataFragment fragment;

    public TwoAreaCallback(TwoAreaDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        DataResponse<Map<String,String>> response = (DataResponse<Map<String, String>>) data;
        Map<String, String> map = response.getData();
        String lsscgnqmj = map == null ? null : map.get("lsscgnqmj");
        String zyncpbhqmj = map == null ? null : map.get("zyncpbhqmj");

        this.fragment.contentBinding.tvLsscgnqmj.setText(lsscgnqmj);
        this.fragment.contentBinding.tvZyncpbhqmj.setText(zyncpbhqmj);

        // Empty or missing values count as zero. For example, lsscgnqmj "12.5" with zyncpbhqmj
        // absent gives 12.5, and "12.5" plus "3" is shown as "15.5".
        float total = 0f;
        if (!TextUtils.isEmpty(lsscgnqmj)) {
            total += Float.parseFloat(lsscgnqmj);
        }
        if (!TextUtils.isEmpty(zyncpbhqmj)) {
            total += Float.parseFloat(zyncpbhqmj);
        }

        this.fragment.contentBinding.tvTotal.setText("" + total);
    }
}
