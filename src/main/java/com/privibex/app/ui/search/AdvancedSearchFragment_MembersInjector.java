/*
 * Fills the sharedPreferences, util and gsonObject fields of an AdvancedSearchFragment that
 * already exists. injectMembers takes one value from each stored Provider and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * alone to set a single field.
 */
package com.privibex.app.ui.search;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedSearchFragment_MembersInjector implements MembersInjector<AdvancedSearchFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  public AdvancedSearchFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AdvancedSearchFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    return new AdvancedSearchFragment_MembersInjector(sharedPreferencesProvider, utilProvider, gsonObjectProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's sharedPreferences field must be visible from
   * this package and cannot be private.
   */
  public static void injectSharedPreferences(AdvancedSearchFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUtil(AdvancedSearchFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(AdvancedSearchFragment instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }
}
