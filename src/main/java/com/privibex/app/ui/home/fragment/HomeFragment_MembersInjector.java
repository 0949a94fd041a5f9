/*
 * Fills three injected fields of a HomeFragment: preferences, a util object and a Gson helper.
 * injectMembers asks each stored Provider for a value and passes it to a static setter that writes
 * the field. The setters are public and static, so other wiring code can set one field without
 * creating this injector.
 */
package com.privibex.app.ui.home.fragment;

import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  /**
   * Keeps the three Providers for later; a null Provider only fails once injectMembers calls get()
   * on it.
   */
  public HomeFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    return new HomeFragment_MembersInjector(sharedPreferencesProvider, utilProvider, gsonObjectProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
  }

  public static void injectSharedPreferences(HomeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUtil(HomeFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(HomeFragment instance, GetObjectGson gsonObject) {
    // Writes the field directly, so the field must stay non-private and in this package. A null
    // instance throws NullPointerException.
    instance.gsonObject = gsonObject;
  }
}
