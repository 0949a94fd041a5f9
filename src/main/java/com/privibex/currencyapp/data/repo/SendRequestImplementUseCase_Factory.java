/*
 * Builds SendRequestImplementUseCase from a SearchRepo, a CommonUtil and a Context. Unlike the
 * other factories here, its first dependency is a SearchRepo rather than an endpoint type. get()
 * resolves the three providers in argument order and passes the values to newInstance, which calls
 * the constructor.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRequestImplementUseCase_Factory implements Factory<SendRequestImplementUseCase> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public SendRequestImplementUseCase_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendRequestImplementUseCase get() {
    // Each call constructs a new use case; if a provider throws, construction stops before the
    // constructor runs.
    return newInstance(searchRepoProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static SendRequestImplementUseCase_Factory create(
      Provider<SearchRepo> searchRepoProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new SendRequestImplementUseCase_Factory(searchRepoProvider, utilProvider, contextProvider);
  }

  public static SendRequestImplementUseCase newInstance(SearchRepo searchRepo, CommonUtil util,
      Context context) {
    return new SendRequestImplementUseCase(searchRepo, util, context);
  }
}
