/*
 * Supplies a GetObjectGson by calling getGsonObject on the CommonDi module it holds. get passes
 * control to the static method of the same name, which adds a null check.
 */
package com.privibex.swensonhe.di;

import com.privibex.cartiapp.util.GetObjectGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDi_GetGsonObjectFactory implements Factory<GetObjectGson> {
  private final CommonDi module;

  public CommonDi_GetGsonObjectFactory(CommonDi module) {
    this.module = module;
  }

  @Override
  public GetObjectGson get() {
    // The module is asked again on each call, so this factory caches nothing itself.
    return getGsonObject(module);
  }

  public static CommonDi_GetGsonObjectFactory create(CommonDi module) {
    return new CommonDi_GetGsonObjectFactory(module);
  }

  public static GetObjectGson getGsonObject(CommonDi instance) {
    // Throws NullPointerException if getGsonObject returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGsonObject());
  }
}
