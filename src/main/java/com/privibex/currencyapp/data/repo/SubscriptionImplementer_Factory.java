/*
 * Supplies SubscriptionImplementer objects built from a SubscriptionEndPoint, a CommonUtil and a
 * Context. The constructor and create() just store the three providers. get() reads each one once,
 * in the order endpoint, util, context, and passes the values to newInstance, which constructs the
 * implementer.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.SubscriptionEndPoint;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionImplementer_Factory implements Factory<SubscriptionImplementer> {
  private final Provider<SubscriptionEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public SubscriptionImplementer_Factory(Provider<SubscriptionEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionImplementer get() {
    // No caching happens here: every call to get() produces a separate SubscriptionImplementer.
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static SubscriptionImplementer_Factory create(
      Provider<SubscriptionEndPoint> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new SubscriptionImplementer_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Static entry point for building one directly from ready values, bypassing the providers.
   */
  public static SubscriptionImplementer newInstance(SubscriptionEndPoint webService, CommonUtil util,
      Context context) {
    return new SubscriptionImplementer(webService, util, context);
  }
}
