/*
 * Replaces the enterprise list shown by AgricultureEnterpriseFragment with the response data and
 * refreshes its adapter.
 */
package com.quavefen.mapbase.thematic.farmland;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_info.SnqyBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

public class EnterpriseCallback extends RequestCallback {

    public final AgricultureEnterpriseFragment fragment;

    public EnterpriseCallback(AgricultureEnterpriseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        DataResponse<List<SnqyBean>> response = (DataResponse<List<SnqyBean>>) data;
        List<SnqyBean> list = response.getData();
        // Cleared in place rather than reassigned, because the adapter holds this same list. A
        // response with null data leaves the list empty.
        this.fragment.enterprises.clear();
        if (list != null) this.fragment.enterprises.addAll(list);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
