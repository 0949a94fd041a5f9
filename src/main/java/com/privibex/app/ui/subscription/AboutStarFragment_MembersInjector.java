/*
 * Fills an AboutStarFragment's two injected fields, the common utility object and shared
 * preferences, from providers captured at construction. injectMembers fetches a value from each
 * provider in that order. It passes each value to a static setter that assigns the field directly,
 * so both fields must be reachable from this package.
 */
package com.privibex.app.ui.subscription;

import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutStarFragment_MembersInjector implements MembersInjector<AboutStarFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AboutStarFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.utilsProvider = utilsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AboutStarFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new AboutStarFragment_MembersInjector(utilsProvider, prefsProvider);
  }

  // Provider values are fetched anew on every call, and the setters store them without checks,
  // null included.
  @Override
  public void injectMembers(AboutStarFragment instance) {
    injectUtils(instance, utilsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectUtils(AboutStarFragment instance, CommonUtil utils) {
    instance.utils = utils;
  }

  public static void injectPrefs(AboutStarFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
