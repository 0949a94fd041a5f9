/*
 * Fills three fields of a DialogRequestFriend instance: preferences, a Gson helper and util. The
 * providers are fixed at construction. injectMembers reads each provider once per call and hands
 * the value to a static setter that assigns a single field, so any one field can also be set
 * alone.
 */
package com.privibex.app.ui.requestfriend;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogRequestFriend_MembersInjector implements MembersInjector<DialogRequestFriend> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<GetObjectGson> gsonProvider;

  private final Provider<CommonUtil> utilProvider;

  public DialogRequestFriend_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> gsonProvider, Provider<CommonUtil> utilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.gsonProvider = gsonProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<DialogRequestFriend> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<GetObjectGson> gsonProvider,
      Provider<CommonUtil> utilProvider) {
    return new DialogRequestFriend_MembersInjector(prefsUtilProvider, gsonProvider, utilProvider);
  }

  @Override
  public void injectMembers(DialogRequestFriend instance) {
    // Provider values are fetched at injection time, in the order preferences, Gson helper, util.
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPrefsUtil(DialogRequestFriend instance,
      SharedPreferences prefsUtil) {
    // Direct field assignment. prefsUtil on DialogRequestFriend must be reachable from this
    // package.
    instance.prefsUtil = prefsUtil;
  }

  public static void injectGson(DialogRequestFriend instance, GetObjectGson gson) {
    instance.gson = gson;
  }

  public static void injectUtil(DialogRequestFriend instance, CommonUtil util) {
    instance.util = util;
  }
}
