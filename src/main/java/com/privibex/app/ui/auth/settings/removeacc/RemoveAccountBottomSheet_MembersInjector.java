/*
 * Injects four dependencies into a RemoveAccountBottomSheet: a progress Dialog, a CommonUtil, a
 * GetObjectGson and SharedPreferences. The constructor, or the equivalent create factory, captures
 * one provider per dependency. injectMembers then takes a value from each provider in turn and
 * hands it to a static setter that assigns the matching field of the sheet. The setters are public
 * and static, so a caller holding values can inject without any provider.
 */
package com.privibex.app.ui.auth.settings.removeacc;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveAccountBottomSheet_MembersInjector implements MembersInjector<RemoveAccountBottomSheet> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  /**
   * This provider is the only one of the four whose type comes from the app's own util package
   * rather than from Android.
   */
  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public RemoveAccountBottomSheet_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<RemoveAccountBottomSheet> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new RemoveAccountBottomSheet_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(RemoveAccountBottomSheet instance) {
    // The progress dialog is set first and SharedPreferences last. If any get throws partway, the
    // fields before it remain assigned.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectProgressDialog(RemoveAccountBottomSheet instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(RemoveAccountBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(RemoveAccountBottomSheet instance, GetObjectGson gsonObject) {
    // This is a plain field store, so the sheet's gsonObject must be reachable from this package.
    // A null instance causes NullPointerException.
    instance.gsonObject = gsonObject;
  }

  public static void injectPrefsUtil(RemoveAccountBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
