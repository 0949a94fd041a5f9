/*
 * Builds a RemoveAccountViewModel from a ProfileRepository supplied through a Dagger Provider. get
 * resolves the repository and delegates to newInstance. newInstance is the one place the
 * constructor is called.
 */
package com.privibex.app.ui.auth.settings.removeacc;

import com.privibex.currencyapp.data.repo.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAccountViewModel_Factory implements Factory<RemoveAccountViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public RemoveAccountViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public RemoveAccountViewModel get() {
    // A new view model is constructed on every get call, with whatever repository the provider
    // returns at that moment.
    return newInstance(profileRepositoryProvider.get());
  }

  public static RemoveAccountViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new RemoveAccountViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Callers holding a repository can use this directly and skip the provider.
   */
  public static RemoveAccountViewModel newInstance(ProfileRepository profileRepository) {
    return new RemoveAccountViewModel(profileRepository);
  }
}
