/*
 * Fills the two dependency fields of a LanguageFragment, its SharedPreferences and its CommonUtil,
 * from Dagger providers. The create factory builds an injector that holds both providers. Each
 * injectMembers call pulls one value from each provider and passes it to the static setters.
 * Callers that already hold the values can use those setters directly.
 */
package com.privibex.app.ui.auth.settings.language;

import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<CommonUtil> utilProvider;

  public LanguageFragment_MembersInjector(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CommonUtil> utilProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<SharedPreferences> sharedPrefsProvider, Provider<CommonUtil> utilProvider) {
    return new LanguageFragment_MembersInjector(sharedPrefsProvider, utilProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // SharedPreferences is assigned before CommonUtil. If the second get throws, the fragment is
    // left with sharedPrefs set and util unset.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectSharedPrefs(LanguageFragment instance, SharedPreferences sharedPrefs) {
    // This writes the field directly, so the field must stay visible within the package. A null
    // instance throws NullPointerException, and a null value is stored as is.
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectUtil(LanguageFragment instance, CommonUtil util) {
    instance.util = util;
  }
}
