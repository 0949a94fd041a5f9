/*
 * Builds RequestFriendViewModel objects from a HomeRepository provider and a CommonUtil provider.
 * create only stores the two providers. get reads one value from each provider and passes them to
 * newInstance, which calls the view model's constructor.
 */
package com.privibex.app.ui.requestfriend;

import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFriendViewModel_Factory implements Factory<RequestFriendViewModel> {
  private final Provider<HomeRepository> homeRepoProvider;

  private final Provider<CommonUtil> utilProvider;

  public RequestFriendViewModel_Factory(Provider<HomeRepository> homeRepoProvider,
      Provider<CommonUtil> utilProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public RequestFriendViewModel get() {
    // The providers are read again on each call, and newInstance always uses new. Every get call
    // therefore yields a separate view model.
    return newInstance(homeRepoProvider.get(), utilProvider.get());
  }

  public static RequestFriendViewModel_Factory create(Provider<HomeRepository> homeRepoProvider,
      Provider<CommonUtil> utilProvider) {
    return new RequestFriendViewModel_Factory(homeRepoProvider, utilProvider);
  }

  public static RequestFriendViewModel newInstance(HomeRepository homeRepo, CommonUtil util) {
    return new RequestFriendViewModel(homeRepo, util);
  }
}
