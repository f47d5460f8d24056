/*
 * Base activity for the view side. The loading dialog is created on the first showLoading and
 * reused after that, and bindToLife delegates to RxAppCompatActivity's lifecycle binding.
 */
package com.gykj.mvpbasemodule;

import android.app.ProgressDialog;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * MVP 页面：mPresenter 由注入器设置，加载中显示进度框
 */
public abstract class BaseMvpActivity<P extends BaseContract.BasePresenter> extends RxAppCompatActivity implements BaseContract.BaseView {
    /**
     * Assigned from outside by BaseMvpActivity_MembersInjector; it stays null until that runs.
     */
    public P mPresenter;
    private ProgressDialog loadingDialog;

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }
}
