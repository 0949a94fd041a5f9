/*
 * Builds RequestChatViewModel objects from a HomeRepository provider and a CommonUtil provider.
 * create stores the two providers without reading them. get reads one value from each provider and
 * hands both to newInstance, which calls the view model's constructor.
 */
package com.privibex.app.ui.requestchat;

import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestChatViewModel_Factory implements Factory<RequestChatViewModel> {
  private final Provider<HomeRepository> homeRepoProvider;

  private final Provider<CommonUtil> utilProvider;

  public RequestChatViewModel_Factory(Provider<HomeRepository> homeRepoProvider,
      Provider<CommonUtil> utilProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public RequestChatViewModel get() {
    // Both providers are read on every call, and newInstance always constructs with new. Each get
    // call therefore returns a distinct view model.
    return newInstance(homeRepoProvider.get(), utilProvider.get());
  }

  public static RequestChatViewModel_Factory create(Provider<HomeRepository> homeRepoProvider,
      Provider<CommonUtil> utilProvider) {
    return new RequestChatViewModel_Factory(homeRepoProvider, utilProvider);
  }

  public static RequestChatViewModel newInstance(HomeRepository homeRepo, CommonUtil util) {
    return new RequestChatViewModel(homeRepo, util);
  }
}
