/*
 * Creates SupportViewModel instances from a SupportRepository supplied through a Dagger Provider.
 * The static newInstance holds the constructor call, and get delegates to it after resolving the
 * repository.
 */
package com.privibex.app.ui.auth.settings.support;

import com.privibex.currencyapp.data.repo.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportViewModel_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each get call builds a separate SupportViewModel and resolves the repository again from the
    // provider.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportViewModel_Factory(supportRepositoryProvider);
  }

  /**
   * This is usable directly when a repository is already at hand, bypassing the provider.
   */
  public static SupportViewModel newInstance(SupportRepository supportRepository) {
    return new SupportViewModel(supportRepository);
  }
}
