/*
 * Stores the attached view and gives each map presenter a RequestHandler whose requests resolve
 * against MapApplication's base URL.
 */
package com.quavefen.mapbase;

import com.gykj.mvpbasemodule.BaseContract;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;
import com.quavefen.common_module.RegisterAppConstant;

/**
 * 地图模块 presenter 的基类：关联的视图和本模块的请求入口
 */
public class BaseMapPresenter implements BaseContract.BasePresenter {

    public BaseContract.BaseView mView;

    /**
     * Evaluated once per presenter, but NetworkHelper and RegisterAppConstant both cache by
     * module, so all map presenters share one handler.
     */
    public RequestHandler requestHandler = NetworkHelper.getInstance()
            .getRequestHandler(RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication"));

    @Override
    public void attachView(BaseContract.BaseView view) {
        this.mView = view;
    }

    public BaseContract.BaseView currentView() {
        return mView;
    }
}
