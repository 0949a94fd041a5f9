/*
 * Creates StoriesImplementer objects from a StoriesEndPoint, a CommonUtil and a Context. Its three
 * fields hold providers, not values, so the dependencies are fetched each time get() runs. get()
 * then delegates to newInstance, the single place that calls the StoriesImplementer constructor.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.StoriesEndPoint;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesImplementer_Factory implements Factory<StoriesImplementer> {
  private final Provider<StoriesEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public StoriesImplementer_Factory(Provider<StoriesEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoriesImplementer get() {
    // If the constructor's parameters change, this call, create() and newInstance must change
    // together.
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static StoriesImplementer_Factory create(Provider<StoriesEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new StoriesImplementer_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Usable without providers when all three values are at hand.
   */
  public static StoriesImplementer newInstance(StoriesEndPoint webService, CommonUtil util,
      Context context) {
    return new StoriesImplementer(webService, util, context);
  }
}
