/*
 * Injects prefsUtil (a SharedPreferences), gson and util into a SearchTypeBottomSheet that has
 * already been built. injectMembers reads each stored provider once and passes the value to a
 * static setter that writes the field. The setters can also be used one by one.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTypeBottomSheet_MembersInjector implements MembersInjector<SearchTypeBottomSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<GetObjectGson> gsonProvider;

  private final Provider<CommonUtil> utilProvider;

  public SearchTypeBottomSheet_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> gsonProvider, Provider<CommonUtil> utilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.gsonProvider = gsonProvider;
    this.utilProvider = utilProvider;
  }

  /**
   * Stores the providers as given, without calling get() on them.
   */
  public static MembersInjector<SearchTypeBottomSheet> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<GetObjectGson> gsonProvider,
      Provider<CommonUtil> utilProvider) {
    return new SearchTypeBottomSheet_MembersInjector(prefsUtilProvider, gsonProvider, utilProvider);
  }

  @Override
  public void injectMembers(SearchTypeBottomSheet instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPrefsUtil(SearchTypeBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  /**
   * The target field is named gson but holds a GetObjectGson, and it must not be private.
   */
  public static void injectGson(SearchTypeBottomSheet instance, GetObjectGson gson) {
    instance.gson = gson;
  }

  public static void injectUtil(SearchTypeBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }
}
