/*
 * Builds FeedBackViewModel instances: get() takes a FeedBackRepository from the provider and
 * passes it to newInstance, which calls the one-argument constructor.
 */
package com.privibex.app.ui.auth.settings.feedback;

import com.privibex.currencyapp.data.repo.FeedBackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<FeedBackRepository> feedBackRepoProvider;

  public FeedBackViewModel_Factory(Provider<FeedBackRepository> feedBackRepoProvider) {
    this.feedBackRepoProvider = feedBackRepoProvider;
  }

  @Override
  public FeedBackViewModel get() {
    return newInstance(feedBackRepoProvider.get());
  }

  /**
   * Wraps a provider in a new factory; nothing is resolved until get() is called.
   */
  public static FeedBackViewModel_Factory create(
      Provider<FeedBackRepository> feedBackRepoProvider) {
    return new FeedBackViewModel_Factory(feedBackRepoProvider);
  }

  /**
   * Needs no provider when a repository is already available.
   */
  public static FeedBackViewModel newInstance(FeedBackRepository feedBackRepo) {
    return new FeedBackViewModel(feedBackRepo);
  }
}
