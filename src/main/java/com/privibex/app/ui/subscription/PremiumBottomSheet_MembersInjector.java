/*
 * Fills a PremiumBottomSheet's single injected field, a SharedPreferences stored as prefsUtil,
 * from the provider given at construction. injectMembers fetches the value and passes it to the
 * static setter, which assigns it directly with no null check. The setter can also be used alone,
 * without a provider.
 */
package com.privibex.app.ui.subscription;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumBottomSheet_MembersInjector implements MembersInjector<PremiumBottomSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  public PremiumBottomSheet_MembersInjector(Provider<SharedPreferences> prefsUtilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<PremiumBottomSheet> create(
      Provider<SharedPreferences> prefsUtilProvider) {
    return new PremiumBottomSheet_MembersInjector(prefsUtilProvider);
  }

  @Override
  public void injectMembers(PremiumBottomSheet instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectPrefsUtil(PremiumBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
