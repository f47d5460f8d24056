/*
 * Holds the acquisition form state shared with the activity and its adapter, and submits it.
 * uploadImages writes each photo field's paths into its value, then sends saveAcquisitionInfo
 * through the map module's proxy API. On success it shows a toast and finishes the activity.
 */
package com.quavefen.mapbase.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.BaseMapPresenter;
import com.quavefen.mapbase.acquisition.AcquisitionActivity;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.beans.AcquisitionFldsBean;
import com.quavefen.mapbase.beans.AcquisitionSaveBean;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 采集页面的 presenter：采集表的字段和提交
 */
public class AcquisitionPresenter extends BaseMapPresenter {

    // 采集表 id
    public String acquisitionId;

    // 表单字段(不含几何字段)，与列表适配器共用
    public List<AcquisitionFldsBean> fields = new ArrayList<>();

    // 几何字段，提交时填入 WKT
    public AcquisitionFldsBean geometryField;

    @Inject
    public AcquisitionPresenter() {
    }

    /**
     * 照片字段的值为其照片(逗号分隔)，然后提交采集数据，成功后关闭页面
     */
    public void uploadImages(AcquisitionSaveBean saveBean) {
        // For a "text" field, urls becomes a copy of paths and fldval becomes their comma join.
        // Example: paths a.jpg and b.jpg give "a.jpg,b.jpg"; no paths give an empty string.
        for (AcquisitionFldsBean field : saveBean.getFldvals()) {
            if ("text".equals(field.getFldtype())) {
                field.setUrls(new ArrayList<>(field.getPaths()));
                field.setFldval(TextUtils.join(",", field.getUrls()));
            }
        }
        // Only onSuccess is overridden here; every other callback keeps RequestCallback's
        // behavior.
        requestHandler.buildRequest(IMapApiProxy.class)
                .saveAcquisitionInfo(saveBean)
                .callBack(new RequestCallback<DataResponse>(this) {
                    @Override
                    public void onSuccess(DataResponse response) {
                        // mView must be the AcquisitionActivity that attached this presenter, or
                        // the cast below fails.
                        ToastUtils.showShort("提交成功");
                        ((AcquisitionActivity) mView).finish();
                    }
                })
                .request();
    }
}
