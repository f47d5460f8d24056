/*
 * Dagger members injector for MapActivity: each injectMembers call fills the activity's presenter
 * through the base activity's injector, using the stored MapPresenter provider.
 */
package com.quavefen.mapbase.feature;

import com.quavefen.mapbase.map.MapActivity;
import com.gykj.mvpbasemodule.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  public final Provider<MapPresenter> presenterProvider;

  public MapActivity_MembersInjector(Provider<MapPresenter> presenterProvider) {
    // The null check runs only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
