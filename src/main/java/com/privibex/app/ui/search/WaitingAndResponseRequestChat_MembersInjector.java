/*
 * Fills the prefsUtil (a SharedPreferences), util and getGsonObject fields of a
 * WaitingAndResponseRequestChat after it exists. Construction and create only keep the three
 * providers. injectMembers then resolves each provider once and feeds the result to a static
 * setter that assigns the field. Callers may also use the setters on their own to set a single
 * field.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingAndResponseRequestChat_MembersInjector implements MembersInjector<WaitingAndResponseRequestChat> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  public WaitingAndResponseRequestChat_MembersInjector(
      Provider<SharedPreferences> prefsUtilProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getGsonObjectProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.utilProvider = utilProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
  }

  public static MembersInjector<WaitingAndResponseRequestChat> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getGsonObjectProvider) {
    return new WaitingAndResponseRequestChat_MembersInjector(prefsUtilProvider, utilProvider, getGsonObjectProvider);
  }

  @Override
  public void injectMembers(WaitingAndResponseRequestChat instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
  }

  public static void injectPrefsUtil(WaitingAndResponseRequestChat instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectUtil(WaitingAndResponseRequestChat instance, CommonUtil util) {
    instance.util = util;
  }

  /**
   * Writes the field directly, so getGsonObject must be accessible from within this package.
   */
  public static void injectGetGsonObject(WaitingAndResponseRequestChat instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }
}
