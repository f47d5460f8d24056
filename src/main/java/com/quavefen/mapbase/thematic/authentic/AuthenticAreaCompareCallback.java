/*
 * Receives the area-comparison response for the 确权登记 card and loads it into
 * AuthenticAreaCompareFragment's list, replacing any earlier rows.
 */
package com.quavefen.mapbase.thematic.authentic;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticAreaCompareBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

public class AuthenticAreaCompareCallback extends RequestCallback {

    public final AuthenticAreaCompareFragment fragment;

    public AuthenticAreaCompareCallback(AuthenticAreaCompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        DataResponse data = (DataResponse) bean;
        List<AuthenticAreaCompareBean> areaCompareBeans = (List<AuthenticAreaCompareBean>) data.getData();
        // The fragment's own list is cleared and refilled rather than replaced, so the same list
        // object that initContent passed to the adapter is current when notifyDataSetChanged
        // redraws.
        fragment.beans.clear();
        fragment.beans.addAll(areaCompareBeans);
        fragment.adapter.notifyDataSetChanged();
    }

}
