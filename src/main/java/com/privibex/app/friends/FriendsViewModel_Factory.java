/*
 * Creates FriendsViewModel instances from three providers, for a ProfileRepository, a
 * HomeRepository and a CommonUtil. get() resolves each provider and hands the values to
 * newInstance, which calls the constructor; create wraps the providers in a factory.
 */
package com.privibex.app.friends;

import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.currencyapp.data.repo.ProfileRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommonUtil> utilProvider;

  public FriendsViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<CommonUtil> utilProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public FriendsViewModel get() {
    // Arguments are evaluated left to right, so the providers resolve in the order profile, home,
    // util, and any side effects of building them happen in that order; each call yields a new
    // view model.
    return newInstance(profileRepositoryProvider.get(), homeRepositoryProvider.get(), utilProvider.get());
  }

  public static FriendsViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<CommonUtil> utilProvider) {
    return new FriendsViewModel_Factory(profileRepositoryProvider, homeRepositoryProvider, utilProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static FriendsViewModel newInstance(ProfileRepository profileRepository,
      HomeRepository homeRepository, CommonUtil util) {
    return new FriendsViewModel(profileRepository, homeRepository, util);
  }
}
