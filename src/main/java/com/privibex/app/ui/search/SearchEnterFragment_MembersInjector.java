/*
 * Supplies a SearchEnterFragment with its sharedPreferences, util and gsonObject fields after the
 * fragment has been constructed. The three providers are kept unresolved until injectMembers asks
 * each one for a value. That method then passes the value to a static setter that assigns the
 * field, and those setters can also be used separately.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEnterFragment_MembersInjector implements MembersInjector<SearchEnterFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  public SearchEnterFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
  }

  public static MembersInjector<SearchEnterFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    return new SearchEnterFragment_MembersInjector(sharedPreferencesProvider, utilProvider, gsonObjectProvider);
  }

  @Override
  public void injectMembers(SearchEnterFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
  }

  public static void injectSharedPreferences(SearchEnterFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Writes straight into the fragment's util field, which therefore has to be accessible within
   * this package.
   */
  public static void injectUtil(SearchEnterFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(SearchEnterFragment instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }
}
