/*
 * Supplies FeedBackRepoImplementer objects to Dagger, built from a ProfileEndPoint, a CommonUtil
 * and a Context. The providers are stored at construction and read only inside get(), so each
 * dependency is looked up at every request rather than once up front.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackRepoImplementer_Factory implements Factory<FeedBackRepoImplementer> {
  private final Provider<ProfileEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public FeedBackRepoImplementer_Factory(Provider<ProfileEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedBackRepoImplementer get() {
    // Builds a fresh FeedBackRepoImplementer on each call; whether its dependencies are shared
    // depends on how their providers are bound.
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static FeedBackRepoImplementer_Factory create(Provider<ProfileEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new FeedBackRepoImplementer_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Argument order mirrors the constructor: web service, then util, then context.
   */
  public static FeedBackRepoImplementer newInstance(ProfileEndPoint webService, CommonUtil util,
      Context context) {
    return new FeedBackRepoImplementer(webService, util, context);
  }
}
