/*
 * Builds ProfileViewModel instances from five providers: ProfileRepository, EndPoints,
 * HomeRepository, GetProfileUseCase and CommonUtil. create stores the providers in a new factory,
 * get() pulls one value from each, and newInstance passes them to the ProfileViewModel
 * constructor. Each get() call builds a new view model.
 */
package com.privibex.app.ui.profile;

import com.privibex.app.data.remote.EndPoints;
import com.privibex.app.domain.GetProfileUseCase;
import com.privibex.currencyapp.data.repo.HomeRepository;
import com.privibex.currencyapp.data.repo.ProfileRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EndPoints> endPointsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetProfileUseCase> useCaseProfileProvider;

  private final Provider<CommonUtil> utilProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EndPoints> endPointsProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetProfileUseCase> useCaseProfileProvider, Provider<CommonUtil> utilProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.endPointsProvider = endPointsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.useCaseProfileProvider = useCaseProfileProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the providers in constructor order. A dependency that throws stops creation before
    // any ProfileViewModel exists.
    return newInstance(profileRepositoryProvider.get(), endPointsProvider.get(), homeRepositoryProvider.get(), useCaseProfileProvider.get(), utilProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider, Provider<EndPoints> endPointsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetProfileUseCase> useCaseProfileProvider, Provider<CommonUtil> utilProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, endPointsProvider, homeRepositoryProvider, useCaseProfileProvider, utilProvider);
  }

  /**
   * Can be called with ready-made dependencies, skipping the providers. Argument order must match
   * ProfileViewModel's constructor.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      EndPoints endPoints, HomeRepository homeRepository, GetProfileUseCase useCaseProfile,
      CommonUtil commonUtil) {
    return new ProfileViewModel(profileRepository, endPoints, homeRepository, useCaseProfile, commonUtil);
  }
}
