/*
 * Builds BlockViewModel instances from a ProfileRepository, a HomeRepository and a CommonUtil.
 * create and the constructor only store the providers. Each get reads all three providers and
 * passes the values to newInstance, which calls the view model's constructor. Nothing is cached,
 * so every get returns a new view model.
 */
package com.privibex.app.ui.block;

import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.currencyapp.data.repo.ProfileRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockViewModel_Factory implements Factory<BlockViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommonUtil> utilProvider;

  public BlockViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<CommonUtil> utilProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public BlockViewModel get() {
    // Arguments must follow the constructor's order: profile repository, home repository, util.
    return newInstance(profileRepositoryProvider.get(), homeRepositoryProvider.get(), utilProvider.get());
  }

  public static BlockViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<CommonUtil> utilProvider) {
    return new BlockViewModel_Factory(profileRepositoryProvider, homeRepositoryProvider, utilProvider);
  }

  /**
   * Static, so code holding plain values can build the view model without any providers.
   */
  public static BlockViewModel newInstance(ProfileRepository profileRepository,
      HomeRepository homeRepository, CommonUtil util) {
    return new BlockViewModel(profileRepository, homeRepository, util);
  }
}
