/*
 * Fills four fields of an OtherSettingFragment, a CommonUtil, a Dialog, a GetObjectGson and
 * SharedPreferences, each from its own provider. The constructor and create take the providers in
 * that same order, and injectMembers resolves and assigns them in that order through the static
 * inject methods, which can also be called singly.
 */
package com.privibex.app.ui.auth.settings;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherSettingFragment_MembersInjector implements MembersInjector<OtherSettingFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Swapped arguments fail type checking, because each provider has a different type parameter.
   */
  public OtherSettingFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<GetObjectGson> getGsonObjectProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OtherSettingFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<GetObjectGson> getGsonObjectProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OtherSettingFragment_MembersInjector(utilsProvider, progressDialogProvider, getGsonObjectProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OtherSettingFragment instance) {
    injectUtils(instance, utilsProvider.get());
    // A Dialog is requested from its provider on every injection, so each fragment gets whatever
    // that provider returns, a new dialog or a shared one depending on its binding.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectUtils(OtherSettingFragment instance, CommonUtil utils) {
    instance.utils = utils;
  }

  /**
   * Overwrites any dialog the fragment already held without dismissing it.
   */
  public static void injectProgressDialog(OtherSettingFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectGetGsonObject(OtherSettingFragment instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }

  /**
   * Direct write, so the field must be package-visible.
   */
  public static void injectSharedPreferences(OtherSettingFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
