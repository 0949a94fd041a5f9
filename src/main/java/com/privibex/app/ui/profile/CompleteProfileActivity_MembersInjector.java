/*
 * Fills a CompleteProfileActivity's four injected fields. The two fields declared on
 * CommonActivity are set through its members injector, and prefsUtil and gsonObject are assigned
 * here. create and the constructor take the same providers in the same order, and each
 * injectMembers call pulls a fresh value from every provider.
 */
package com.privibex.app.ui.profile;

import android.content.SharedPreferences;

import com.privibex.app.ui.base.CommonActivity_MembersInjector;
import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileActivity_MembersInjector implements MembersInjector<CompleteProfileActivity> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Same type as prefsProvider, so swapping the two constructor arguments would silently put the
   * wrong preferences object in each field.
   */
  private final Provider<SharedPreferences> prefsUtilProvider;

  /**
   * Supplies the GetObjectGson value for the activity's gsonObject field.
   */
  private final Provider<GetObjectGson> gsonObjectProvider;

  public CompleteProfileActivity_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.prefsUtilProvider = prefsUtilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
  }

  public static MembersInjector<CompleteProfileActivity> create(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> gsonObjectProvider) {
    return new CompleteProfileActivity_MembersInjector(utilProvider, prefsProvider, prefsUtilProvider, gsonObjectProvider);
  }

  @Override
  public void injectMembers(CompleteProfileActivity instance) {
    // Base-class fields come first, then this class's own fields, the same order the setters
    // appear below.
    CommonActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    CommonActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
  }

  /**
   * Static so that other injection code can set this one field without building a whole injector.
   */
  public static void injectPrefsUtil(CompleteProfileActivity instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  /**
   * Direct assignment, so gsonObject must not be private in CompleteProfileActivity.
   */
  public static void injectGsonObject(CompleteProfileActivity instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }
}
