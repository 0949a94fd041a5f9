/*
 * Populates the sharedPreferences, util and gsonObject fields of a SearchEnterSecond instance that
 * already exists. The constructor and create only store the three providers. injectMembers then
 * resolves each provider once and routes the result through a static setter that assigns the
 * matching field. The setters stay usable on their own for setting one field at a time.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEnterSecond_MembersInjector implements MembersInjector<SearchEnterSecond> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  public SearchEnterSecond_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
  }

  public static MembersInjector<SearchEnterSecond> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    return new SearchEnterSecond_MembersInjector(sharedPreferencesProvider, utilProvider, gsonObjectProvider);
  }

  @Override
  public void injectMembers(SearchEnterSecond instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
  }

  public static void injectSharedPreferences(SearchEnterSecond instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUtil(SearchEnterSecond instance, CommonUtil util) {
    instance.util = util;
  }

  /**
   * Plain field assignment, so gsonObject on SearchEnterSecond must not be private.
   */
  public static void injectGsonObject(SearchEnterSecond instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }
}
