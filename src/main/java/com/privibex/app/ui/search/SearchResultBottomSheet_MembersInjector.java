/*
 * Hands a SearchResultBottomSheet its prefsUtil (a SharedPreferences), getGsonObject and util
 * fields once the sheet exists. Providers are held unresolved from construction until
 * injectMembers. At that point each provider is asked once, and the value goes through a static
 * setter that writes the field. These setters also work independently of injectMembers.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultBottomSheet_MembersInjector implements MembersInjector<SearchResultBottomSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  private final Provider<CommonUtil> utilProvider;

  public SearchResultBottomSheet_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<CommonUtil> utilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<SearchResultBottomSheet> create(
      Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<CommonUtil> utilProvider) {
    return new SearchResultBottomSheet_MembersInjector(prefsUtilProvider, getGsonObjectProvider, utilProvider);
  }

  @Override
  public void injectMembers(SearchResultBottomSheet instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectPrefsUtil(SearchResultBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectGetGsonObject(SearchResultBottomSheet instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }

  /**
   * Direct write, so the sheet's util field must be visible from this package.
   */
  public static void injectUtil(SearchResultBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }
}
