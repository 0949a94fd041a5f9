/*
 * Builds a SendRequestUseCase from a SearchRepo, a CommonUtil and a Context by calling
 * RepoModule.INSTANCE.getUseCaseSendRequest. It depends on the SearchRepo type from
 * RepoModule_GetSearchRepoFactory, and its own SendRequestUseCase is an input to
 * RepoModule_GetProfileRepoFactory. This links the search and profile sides of the graph.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.currencyapp.data.repo.SearchRepo;
import com.privibex.currencyapp.data.repo.SendRequestUseCase;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetUseCaseSendRequestFactory implements Factory<SendRequestUseCase> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetUseCaseSendRequestFactory(Provider<SearchRepo> searchRepoProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads searchRepoProvider first, then util and context, on each call, and calls the module each
   * time; no instance is cached here.
   */
  @Override
  public SendRequestUseCase get() {
    return getUseCaseSendRequest(searchRepoProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Keeps the three providers without reading them.
   */
  public static RepoModule_GetUseCaseSendRequestFactory create(
      Provider<SearchRepo> searchRepoProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetUseCaseSendRequestFactory(searchRepoProvider, utilProvider, contextProvider);
  }

  /**
   * Direct call with values in hand. A null from the module becomes a NullPointerException, so the
   * use case handed back is never null.
   */
  public static SendRequestUseCase getUseCaseSendRequest(SearchRepo searchRepo, CommonUtil util,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getUseCaseSendRequest(searchRepo, util, context));
  }
}
