/*
 * Fills an EditProfileFragment's five fields from five providers: sharedPreferences, gsonObject,
 * util, progressDialog and prefsUtil. injectMembers asks each provider for a value in the
 * constructor's argument order and hands it to a static setter that assigns the field directly.
 * Two of the providers yield SharedPreferences, so the argument position, not the type, decides
 * which field each one fills.
 */
package com.privibex.app.ui.profile;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * Feeds the sharedPreferences field. It is a separate provider from prefsUtilProvider, even
   * though both have the same type.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  /**
   * Argument order here must match create and the component's call, because the two
   * SharedPreferences providers cannot be told apart by type.
   */
  public EditProfileFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.utilProvider = utilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new EditProfileFragment_MembersInjector(sharedPreferencesProvider, gsonObjectProvider, utilProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // All five fields are set one after another. A failing provider leaves the later fields null.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectUtil(instance, utilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  /**
   * Public and static so other code can set just this field.
   */
  public static void injectSharedPreferences(EditProfileFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectGsonObject(EditProfileFragment instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  public static void injectUtil(EditProfileFragment instance, CommonUtil util) {
    instance.util = util;
  }

  /**
   * Stores the Dialog without showing it; what happens to it afterwards is up to the fragment.
   */
  public static void injectProgressDialog(EditProfileFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * Assigns the prefsUtil field, filled from the last constructor argument.
   */
  public static void injectPrefsUtil(EditProfileFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
