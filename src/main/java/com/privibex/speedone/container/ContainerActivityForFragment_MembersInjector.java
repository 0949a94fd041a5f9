/*
 * Fills three fields of a ContainerActivityForFragment from three providers: a CommonUtil and two
 * separate SharedPreferences. util and prefs are set through the static setters of
 * CommonActivity_MembersInjector, while prefsUtil uses this class's own setter. The two
 * SharedPreferences providers are kept apart, one per field, so the fields may get the same
 * instance or different ones depending on each binding.
 */
package com.privibex.speedone.container;

import android.content.SharedPreferences;

import com.privibex.app.ui.base.CommonActivity_MembersInjector;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerActivityForFragment_MembersInjector implements MembersInjector<ContainerActivityForFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public ContainerActivityForFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<ContainerActivityForFragment> create(
      Provider<CommonUtil> utilProvider, Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new ContainerActivityForFragment_MembersInjector(utilProvider, prefsProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(ContainerActivityForFragment instance) {
    // util and prefs are written through CommonActivity_MembersInjector because those fields
    // belong to the CommonActivity type, which this instance is passed as.
    CommonActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    CommonActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  /**
   * Writes only the subclass field prefsUtil, with no null check; the field must not be private
   * for this direct assignment to compile.
   */
  public static void injectPrefsUtil(ContainerActivityForFragment instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
