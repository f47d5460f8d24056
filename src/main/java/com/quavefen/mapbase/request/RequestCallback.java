/*
 * Base network callback that ties request progress to a presenter's current view: on invoke it
 * binds the request to the view's lifecycle and shows loading, and on end it hides loading.
 */
package com.quavefen.mapbase.request;

import com.quavefen.mapbase.BaseMapPresenter;
import com.gykj.networkmodule.NetworkHelper;

import io.reactivex.Observable;

public abstract class RequestCallback<T> implements NetworkHelper.NetWorkResult<T> {

    public BaseMapPresenter view;

    public RequestCallback() {

    }

    public RequestCallback(BaseMapPresenter mapPresenter) {
        this.view = mapPresenter;
    }

    @Override
    public void onRequestEnd() {
        // With no presenter, as after the no-argument constructor, or no attached view, both hooks
        // return without touching any UI.
        if (view == null || view.currentView() == null) return;
        view.currentView().hideLoading();
    }

    @Override
    public void onRequestInvoke(Observable call) {
        if (view == null || view.currentView() == null) return;
        view.currentView().bindToLife();
        view.currentView().showLoading();
    }

}
