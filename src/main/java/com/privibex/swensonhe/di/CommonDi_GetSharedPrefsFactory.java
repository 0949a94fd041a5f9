/*
 * Supplies a SharedPreferences by passing a Context to the getSharedPrefs method of the CommonDi
 * module it holds. On each get, the Context comes from the provider and then goes to the static
 * getSharedPrefs, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDi_GetSharedPrefsFactory implements Factory<SharedPreferences> {
  private final CommonDi module;

  private final Provider<Context> contextProvider;

  public CommonDi_GetSharedPrefsFactory(CommonDi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is asked first, so a failure in it stops the call before the module
    // runs.
    return getSharedPrefs(module, contextProvider.get());
  }

  public static CommonDi_GetSharedPrefsFactory create(CommonDi module,
      Provider<Context> contextProvider) {
    return new CommonDi_GetSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences getSharedPrefs(CommonDi instance, Context context) {
    // Throws NullPointerException if the module returns null, which keeps every consumer of this
    // binding from getting null.
    return Preconditions.checkNotNullFromProvides(instance.getSharedPrefs(context));
  }
}
