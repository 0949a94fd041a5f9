/*
 * Yields a SubscriptionRepo by taking a SubscriptionEndPoint, a CommonUtil and a Context from
 * stored providers and calling RepoModule.INSTANCE.getRepoSubscription with them. The providers
 * are untouched until get runs.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.SubscriptionEndPoint;
import com.privibex.currencyapp.data.repo.SubscriptionRepo;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetRepoSubscriptionFactory implements Factory<SubscriptionRepo> {
  private final Provider<SubscriptionEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetRepoSubscriptionFactory(Provider<SubscriptionEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The method names differ here, getRepoSubscription instead of a getXRepo pattern, and get
   * delegates to the matching static below. Each call reads every provider and calls the module
   * again.
   */
  @Override
  public SubscriptionRepo get() {
    return getRepoSubscription(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Only keeps the three providers for later reads.
   */
  public static RepoModule_GetRepoSubscriptionFactory create(
      Provider<SubscriptionEndPoint> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetRepoSubscriptionFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Usable without a factory. A null result from the module is turned into a NullPointerException
   * and never returned.
   */
  public static SubscriptionRepo getRepoSubscription(SubscriptionEndPoint webService,
      CommonUtil util, Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getRepoSubscription(webService, util, context));
  }
}
