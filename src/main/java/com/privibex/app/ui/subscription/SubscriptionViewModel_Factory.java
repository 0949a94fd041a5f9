/*
 * Builds SubscriptionViewModel instances for Dagger, each from a SubscriptionRepo drawn from the
 * held provider. get resolves the repository and then delegates to newInstance, which calls the
 * constructor. create and newInstance are static, so a component can build the factory or the view
 * model without going through get.
 */
package com.privibex.app.ui.subscription;

import com.privibex.currencyapp.data.repo.SubscriptionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  public SubscriptionViewModel_Factory(Provider<SubscriptionRepo> subscriptionRepoProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return newInstance(subscriptionRepoProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionRepo> subscriptionRepoProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepoProvider);
  }

  public static SubscriptionViewModel newInstance(SubscriptionRepo subscriptionRepo) {
    return new SubscriptionViewModel(subscriptionRepo);
  }
}
