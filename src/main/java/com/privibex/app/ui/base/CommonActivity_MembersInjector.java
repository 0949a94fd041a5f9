/*
 * Assigns a CommonUtil and a SharedPreferences to a CommonActivity. injectMembers reads each of
 * the two providers once and passes the values to static setters that write the activity's fields
 * directly.
 */
package com.privibex.app.ui.base;

import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public CommonActivity_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CommonActivity> create(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new CommonActivity_MembersInjector(utilProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    // Providers are resolved only at injection time, so a value that cannot exist yet when the
    // injector is built still reaches the activity.
    injectUtil(instance, utilProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectUtil(CommonActivity instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectPrefs(CommonActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
