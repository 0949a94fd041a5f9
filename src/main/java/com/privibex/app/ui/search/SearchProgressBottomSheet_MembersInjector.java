/*
 * Sets the prefsUtil, getGsonObject and util fields of a SearchProgressBottomSheet after it has
 * been created. The field named prefsUtil receives a SharedPreferences, not a separate helper
 * type. injectMembers pulls one value per provider and forwards it to the static setter for that
 * field. Those setters can be called directly when only one field needs setting.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProgressBottomSheet_MembersInjector implements MembersInjector<SearchProgressBottomSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  private final Provider<CommonUtil> utilProvider;

  public SearchProgressBottomSheet_MembersInjector(
      Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<CommonUtil> utilProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
    this.utilProvider = utilProvider;
  }

  /**
   * Only wraps the three providers; none of them is resolved here.
   */
  public static MembersInjector<SearchProgressBottomSheet> create(
      Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> getGsonObjectProvider, Provider<CommonUtil> utilProvider) {
    return new SearchProgressBottomSheet_MembersInjector(prefsUtilProvider, getGsonObjectProvider, utilProvider);
  }

  @Override
  public void injectMembers(SearchProgressBottomSheet instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  /**
   * Assigns SharedPreferences into the field named prefsUtil, which has to be reachable from this
   * package.
   */
  public static void injectPrefsUtil(SearchProgressBottomSheet instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectGetGsonObject(SearchProgressBottomSheet instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }

  public static void injectUtil(SearchProgressBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }
}
