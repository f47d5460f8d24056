/*
 * Injector for the map module's pages, called from each page's initInjector. MapActivity goes
 * through its members injector with a MapPresenter factory, and AcquisitionActivity has its
 * presenter set directly.
 */
package com.quavefen.mapbase;

import com.gykj.mvpbasemodule.BaseMvpActivity_MembersInjector;
import com.quavefen.mapbase.acquisition.AcquisitionActivity;
import com.quavefen.mapbase.feature.MapActivity_MembersInjector;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.feature.MapPresenterFactory;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.presenter.AcquisitionPresenter;

import dagger.internal.MembersInjectors;

/**
 * 地图模块页面的注入器：为页面创建 presenter 并注入
 */
public class ActivityComponent {

    public void inject(MapActivity activity) {
        new MapActivity_MembersInjector(new MapPresenterFactory(MembersInjectors.<MapPresenter>noOp()))
                .injectMembers(activity);
    }

    public void inject(AcquisitionActivity activity) {
        // The constructor reference acts as the Provider, so every inject call creates a fresh
        // AcquisitionPresenter.
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, AcquisitionPresenter::new);
    }
}
