/*
 * Sets the activity's presenter from a Provider. Each call asks the provider for an instance and
 * overwrites any earlier presenter.
 */
package com.gykj.mvpbasemodule;

import javax.inject.Provider;

/**
 * 注入 BaseMvpActivity 的 presenter
 */
public final class BaseMvpActivity_MembersInjector {

    public static <P extends BaseContract.BasePresenter> void injectMPresenter(BaseMvpActivity<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
