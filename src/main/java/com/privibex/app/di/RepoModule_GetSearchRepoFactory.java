/*
 * Provides a SearchRepo built from a SearchEndPoints, a CommonUtil and a Context, which get pulls
 * from stored providers and hands to RepoModule.INSTANCE.getSearchRepo. The resulting SearchRepo
 * is the input that RepoModule_GetUseCaseSendRequestFactory takes.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.SearchEndPoints;
import com.privibex.currencyapp.data.repo.SearchRepo;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetSearchRepoFactory implements Factory<SearchRepo> {
  private final Provider<SearchEndPoints> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetSearchRepoFactory(Provider<SearchEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read in argument order on each call, and the module is invoked each time; no
   * instance is held here.
   */
  @Override
  public SearchRepo get() {
    return getSearchRepo(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the providers without reading them.
   */
  public static RepoModule_GetSearchRepoFactory create(
      Provider<SearchEndPoints> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetSearchRepoFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold the values; checkNotNullFromProvides rejects a null
   * module result with a NullPointerException.
   */
  public static SearchRepo getSearchRepo(SearchEndPoints webService, CommonUtil util,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getSearchRepo(webService, util, context));
  }
}
