/*
 * Builds CommonUtil objects for dependency injection. On each get() it reads a Context from its
 * provider and passes it to the CommonUtil constructor through newInstance.
 */
package com.privibex.swensonhe.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonUtil_Factory implements Factory<CommonUtil> {
  private final Provider<Context> contextProvider;

  public CommonUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonUtil get() {
    return newInstance(contextProvider.get());
  }

  public static CommonUtil_Factory create(Provider<Context> contextProvider) {
    return new CommonUtil_Factory(contextProvider);
  }

  public static CommonUtil newInstance(Context context) {
    // A new CommonUtil is made on every call, with no caching.
    return new CommonUtil(context);
  }
}
