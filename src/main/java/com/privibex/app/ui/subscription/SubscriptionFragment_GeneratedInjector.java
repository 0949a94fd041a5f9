/*
 * Component contract for filling in a SubscriptionFragment's injected fields.
 */
package com.privibex.app.ui.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
