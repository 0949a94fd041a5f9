/*
 * Produces a HomeRepository from a HomeEndPoints, a CommonUtil and a Context. get pulls each one
 * from its provider and forwards them to RepoModule.INSTANCE.getHomeRepo, whose result is
 * null-checked before it is returned.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.HomeEndPoints;
import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetHomeRepoFactory implements Factory<HomeRepository> {
  private final Provider<HomeEndPoints> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetHomeRepoFactory(Provider<HomeEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves all three providers afresh and calls the module again; no result is cached
   * here.
   */
  @Override
  public HomeRepository get() {
    return getHomeRepo(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers without reading them.
   */
  public static RepoModule_GetHomeRepoFactory create(Provider<HomeEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new RepoModule_GetHomeRepoFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Static form that skips providers. checkNotNullFromProvides throws a NullPointerException
   * rather than let a null from the module through.
   */
  public static HomeRepository getHomeRepo(HomeEndPoints webService, CommonUtil util,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getHomeRepo(webService, util, context));
  }
}
