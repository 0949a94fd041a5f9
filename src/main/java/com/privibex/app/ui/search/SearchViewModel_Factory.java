/*
 * Builds SearchViewModel instances from a SearchRepo provider and a CommonUtil provider. get()
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package com.privibex.app.ui.search;

import com.privibex.currencyapp.data.repo.SearchRepo;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<CommonUtil> utilProvider;

  public SearchViewModel_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<CommonUtil> utilProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepoProvider.get(), utilProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepo> searchRepoProvider,
      Provider<CommonUtil> utilProvider) {
    return new SearchViewModel_Factory(searchRepoProvider, utilProvider);
  }

  /**
   * Lets callers that already hold a repo and util skip the providers entirely.
   */
  public static SearchViewModel newInstance(SearchRepo searchRepo, CommonUtil util) {
    return new SearchViewModel(searchRepo, util);
  }
}
