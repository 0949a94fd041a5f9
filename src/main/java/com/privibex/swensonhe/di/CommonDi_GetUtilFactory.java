/*
 * Supplies a CommonUtil by passing a Context to getUtil on the CommonDi module it holds. Each get
 * draws a fresh Context from the provider and calls the static getUtil, which adds a null check.
 */
package com.privibex.swensonhe.di;

import android.content.Context;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDi_GetUtilFactory implements Factory<CommonUtil> {
  private final CommonDi module;

  private final Provider<Context> contextProvider;

  public CommonDi_GetUtilFactory(CommonDi module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonUtil get() {
    // Nothing is cached here, so every get reaches the module once more.
    return getUtil(module, contextProvider.get());
  }

  public static CommonDi_GetUtilFactory create(CommonDi module, Provider<Context> contextProvider) {
    return new CommonDi_GetUtilFactory(module, contextProvider);
  }

  public static CommonUtil getUtil(CommonDi instance, Context context) {
    // Throws NullPointerException if getUtil returns null.
    return Preconditions.checkNotNullFromProvides(instance.getUtil(context));
  }
}
