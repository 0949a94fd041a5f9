/*
 * Builds a StoriesViewModel from a StoriesRepository. get() takes a repository from the provider
 * and hands it to newInstance, which calls the view model's constructor.
 */
package com.privibex.app.ui.stories;

import com.privibex.currencyapp.data.repo.StoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public StoriesViewModel_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public StoriesViewModel get() {
    return newInstance(storiesRepositoryProvider.get());
  }

  public static StoriesViewModel_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new StoriesViewModel_Factory(storiesRepositoryProvider);
  }

  /**
   * Takes a ready repository, so a caller that already holds one can build the view model without
   * a provider.
   */
  public static StoriesViewModel newInstance(StoriesRepository storiesRepository) {
    return new StoriesViewModel(storiesRepository);
  }
}
