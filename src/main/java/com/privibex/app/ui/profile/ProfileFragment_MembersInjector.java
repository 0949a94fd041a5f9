/*
 * Fills a ProfileFragment's sharedPreferences, util and gsonObject fields. injectMembers pulls one
 * value from each stored provider and passes it to a matching static setter that assigns the
 * field. The fragment declares no prefsUtil field here, so only one SharedPreferences provider is
 * needed.
 */
package com.privibex.app.ui.profile;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Only SharedPreferences provider in this injector, so its value always goes to the
   * sharedPreferences field.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  public ProfileFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    return new ProfileFragment_MembersInjector(sharedPreferencesProvider, utilProvider, gsonObjectProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Order of these calls matches the constructor's argument order. No field depends on another.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
  }

  public static void injectSharedPreferences(ProfileFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUtil(ProfileFragment instance, CommonUtil util) {
    instance.util = util;
  }

  /**
   * Writes gsonObject directly and does no null check.
   */
  public static void injectGsonObject(ProfileFragment instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }
}
