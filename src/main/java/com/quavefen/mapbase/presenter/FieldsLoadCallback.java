/*
 * Handles the response listing form fields. From the first record it keeps the geometry field
 * separately and fills presenter.fields with the rest, in order. It then refreshes the activity's
 * adapter, which displays that list.
 */
package com.quavefen.mapbase.presenter;

import com.quavefen.mapbase.BaseMapPresenter;
import com.quavefen.mapbase.acquisition.AcquisitionActivity;
import com.quavefen.mapbase.beans.AcquisitionFldsBean;
import com.quavefen.mapbase.beans.AcquisitionRecordBean;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

/**
 * 采集表字段加载完成：几何字段单独保存，其余字段放进表单列表
 */
public class FieldsLoadCallback extends RequestCallback<DataResponse<List<AcquisitionRecordBean>>> {

    public final AcquisitionPresenter presenter;

    public FieldsLoadCallback(BaseMapPresenter mapPresenter, AcquisitionPresenter presenter) {
        super(mapPresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DataResponse<List<AcquisitionRecordBean>> response) {
        List<AcquisitionRecordBean> records = response.getData();
        // A null or empty result leaves the earlier fields and geometry untouched and skips the
        // refresh.
        if (records == null || records.isEmpty()) {
            return;
        }
        // Cleared in place, so the list instance handed to the adapter stays the same.
        presenter.fields.clear();
        for (AcquisitionFldsBean field : records.get(0).getFlds()) {
            // If several fields have type geometry, the last one wins.
            if ("geometry".equals(field.getFldtype())) {
                presenter.geometryField = field;
            } else {
                presenter.fields.add(field);
            }
        }
        ((AcquisitionActivity) presenter.mView).adapter.notifyDataSetChanged();
    }
}
