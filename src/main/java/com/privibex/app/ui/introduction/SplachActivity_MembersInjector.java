/*
 * Fills a SplachActivity's fields from three providers. The util and prefs fields are set through
 * CommonActivity_MembersInjector's static setters, and prefsUtil is set directly. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * depends on the bindings behind the providers.
 */
package com.privibex.app.ui.introduction;

import android.content.SharedPreferences;

import com.privibex.app.ui.base.CommonActivity_MembersInjector;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplachActivity_MembersInjector implements MembersInjector<SplachActivity> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * A second SharedPreferences provider, apart from prefsProvider. Both have the same type, so
   * only the argument order decides which preference object lands in which field.
   */
  private final Provider<SharedPreferences> prefsUtilProvider;

  public SplachActivity_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<SplachActivity> create(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new SplachActivity_MembersInjector(utilProvider, prefsProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(SplachActivity instance) {
    // The inherited fields are set first through the base class's setters, then the subclass's own
    // field.
    CommonActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    CommonActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  /**
   * Assigns the field directly, so prefsUtil must be accessible from this package.
   */
  public static void injectPrefsUtil(SplachActivity instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
