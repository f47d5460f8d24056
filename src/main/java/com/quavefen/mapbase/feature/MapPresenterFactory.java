/*
 * Dagger factory that builds a new MapPresenter on each get() and runs the members injector on it
 * before returning it.
 */
package com.quavefen.mapbase.feature;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MapPresenterFactory implements Factory<MapPresenter> {
  public final MembersInjector<MapPresenter> membersInjector;

  public MapPresenterFactory(MembersInjector<MapPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MapPresenter get() {
    // Nothing is cached, so every call yields a separate presenter with its own layer maps and
    // cache list.
    return MembersInjectors.injectMembers(membersInjector, new MapPresenter());
  }
}
