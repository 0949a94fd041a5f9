/*
 * Builds ChatViewModel instances from five dependencies: a ProfileRepository, a ProfileEndPoint, a
 * SearchRepo, a HomeRepository and a CommonUtil. create and the constructor only keep the
 * providers, so none of them is read until a view model is needed. Each get call reads all five
 * providers and forwards the values to newInstance, which invokes the constructor. The factory
 * holds no instance of its own, so every get returns a new view model.
 */
package com.privibex.app.ui.chat;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.currencyapp.data.repo.ProfileRepository;
import com.privibex.currencyapp.data.repo.SearchRepo;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileEndPoint> profileEndPointProvider;

  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommonUtil> utilProvider;

  /**
   * Provider parameters here, in create and in newInstance must keep the same order as
   * ChatViewModel's constructor. Swapping the two repository types is caught at compile time,
   * because their types differ.
   */
  public ChatViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileEndPoint> profileEndPointProvider,
      Provider<SearchRepo> searchRepoProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonUtil> utilProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileEndPointProvider = profileEndPointProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ChatViewModel get() {
    // All five providers are read on every call. A provider that throws stops construction, and no
    // view model is returned.
    return newInstance(profileRepositoryProvider.get(), profileEndPointProvider.get(), searchRepoProvider.get(), homeRepositoryProvider.get(), utilProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileEndPoint> profileEndPointProvider,
      Provider<SearchRepo> searchRepoProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonUtil> utilProvider) {
    return new ChatViewModel_Factory(profileRepositoryProvider, profileEndPointProvider, searchRepoProvider, homeRepositoryProvider, utilProvider);
  }

  /**
   * Lets code that already holds the five values build a view model directly.
   */
  public static ChatViewModel newInstance(ProfileRepository profileRepository,
      ProfileEndPoint profileEndPoint, SearchRepo searchRepo, HomeRepository homeRepository,
      CommonUtil util) {
    return new ChatViewModel(profileRepository, profileEndPoint, searchRepo, homeRepository, util);
  }
}
