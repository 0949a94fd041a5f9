/*
 * Creates HomeRepoImplementer objects from a HomeEndPoints, a CommonUtil and a Context, each taken
 * from its own provider. create() and the constructor only store providers, and nothing is built
 * until get(). get() reads each provider once and forwards the three values to newInstance.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.HomeEndPoints;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepoImplementer_Factory implements Factory<HomeRepoImplementer> {
  private final Provider<HomeEndPoints> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public HomeRepoImplementer_Factory(Provider<HomeEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRepoImplementer get() {
    // Provider reads happen in argument order, so HomeEndPoints is resolved before CommonUtil and
    // Context.
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static HomeRepoImplementer_Factory create(Provider<HomeEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new HomeRepoImplementer_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Static so callers with ready values can skip the providers.
   */
  public static HomeRepoImplementer newInstance(HomeEndPoints webService, CommonUtil util,
      Context context) {
    return new HomeRepoImplementer(webService, util, context);
  }
}
