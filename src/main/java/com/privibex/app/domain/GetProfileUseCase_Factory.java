/*
 * Builds GetProfileUseCase instances for Dagger by taking a StoriesRepository from the held
 * provider on each get() call and passing it to the constructor.
 */
package com.privibex.app.domain;

import com.privibex.currencyapp.data.repo.StoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Each call looks up the repository again and makes a new use case; whether the repository is
    // shared depends only on how its provider is scoped.
    return newInstance(storiesRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new GetProfileUseCase_Factory(storiesRepositoryProvider);
  }

  public static GetProfileUseCase newInstance(StoriesRepository storiesRepository) {
    return new GetProfileUseCase(storiesRepository);
  }
}
