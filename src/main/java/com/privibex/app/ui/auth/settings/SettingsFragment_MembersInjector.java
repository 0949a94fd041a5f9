/*
 * Fills a SettingsFragment's util, sharedPreferences and getGsonObject fields. The providers are
 * passed to the constructor or create in the order CommonUtil, SharedPreferences, GetObjectGson,
 * and injectMembers resolves each one and assigns it through a matching static method in that same
 * order.
 */
package com.privibex.app.ui.auth.settings;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  public SettingsFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetObjectGson> getGsonObjectProvider) {
    this.utilProvider = utilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetObjectGson> getGsonObjectProvider) {
    return new SettingsFragment_MembersInjector(utilProvider, sharedPreferencesProvider, getGsonObjectProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider's get() runs once per injection; calling injectMembers twice on one fragment
    // fetches and overwrites all three fields again.
    injectUtil(instance, utilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector or touching the other two.
   */
  public static void injectUtil(SettingsFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectSharedPreferences(SettingsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * There is no null check; a null getGsonObject is stored as is.
   */
  public static void injectGetGsonObject(SettingsFragment instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }
}
