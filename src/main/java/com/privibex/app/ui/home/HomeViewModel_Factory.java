/*
 * Builds HomeViewModel objects from a repository and a util object. get() fetches both from their
 * Providers and passes them to newInstance, which calls the constructor. create and newInstance
 * let wiring code build the factory or a view model without naming the constructors.
 */
package com.privibex.app.ui.home;

import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommonUtil> utilProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonUtil> utilProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call fetches fresh values from the Providers and constructs a new HomeViewModel, so it
    // never hands back a cached instance.
    return newInstance(homeRepositoryProvider.get(), utilProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonUtil> utilProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, utilProvider);
  }

  /**
   * The arguments are passed straight to the constructor with no checks, so any null goes through
   * as is.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository, CommonUtil util) {
    return new HomeViewModel(homeRepository, util);
  }
}
