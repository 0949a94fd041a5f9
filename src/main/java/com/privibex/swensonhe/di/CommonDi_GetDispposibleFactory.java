/*
 * Supplies a CompositeDisposable by calling getDispposible on the CommonDi module it holds. get
 * passes control to the static getDispposible, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CommonDi_GetDispposibleFactory implements Factory<CompositeDisposable> {
  private final CommonDi module;

  public CommonDi_GetDispposibleFactory(CommonDi module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module method runs again on every get, so any sharing of the result comes from an outer
    // scope.
    return getDispposible(module);
  }

  public static CommonDi_GetDispposibleFactory create(CommonDi module) {
    return new CommonDi_GetDispposibleFactory(module);
  }

  public static CompositeDisposable getDispposible(CommonDi instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getDispposible());
  }
}
