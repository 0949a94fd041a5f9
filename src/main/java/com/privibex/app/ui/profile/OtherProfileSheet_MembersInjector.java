/*
 * Fills an OtherProfileSheet's prefsUtil, gson and util fields from three providers. injectMembers
 * takes one value from each provider in that order and hands it to a static setter that writes the
 * field directly.
 */
package com.privibex.app.ui.profile;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherProfileSheet_MembersInjector implements MembersInjector<OtherProfileSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  /**
   * The target field is named gson, not gsonObject as in the other profile screens, so the setter
   * is injectGson.
   */
  private final Provider<GetObjectGson> gsonProvider;

  private final Provider<CommonUtil> utilProvider;

  public OtherProfileSheet_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> gsonProvider, Provider<CommonUtil> utilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.gsonProvider = gsonProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<OtherProfileSheet> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<GetObjectGson> gsonProvider,
      Provider<CommonUtil> utilProvider) {
    return new OtherProfileSheet_MembersInjector(prefsUtilProvider, gsonProvider, utilProvider);
  }

  @Override
  public void injectMembers(OtherProfileSheet instance) {
    // Each call gets new values from the providers, so injecting twice may replace the fields with
    // other instances.
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPrefsUtil(OtherProfileSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  /**
   * Direct assignment: gson must be accessible from this package.
   */
  public static void injectGson(OtherProfileSheet instance, GetObjectGson gson) {
    instance.gson = gson;
  }

  public static void injectUtil(OtherProfileSheet instance, CommonUtil util) {
    instance.util = util;
  }
}
