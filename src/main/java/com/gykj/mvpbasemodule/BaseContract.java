/*
 * A presenter receives its view through attachView. The view offers a loading indicator and an
 * RxLifecycle transformer that binds streams to its lifecycle.
 */
package com.gykj.mvpbasemodule;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * MVP 的视图与 presenter
 */
public interface BaseContract {

    interface BaseView {
        void showLoading();

        void hideLoading();

        <T> LifecycleTransformer<T> bindToLife();
    }

    interface BasePresenter {
        void attachView(BaseView view);
    }
}
