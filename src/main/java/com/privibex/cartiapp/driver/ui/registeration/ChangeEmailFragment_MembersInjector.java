/*
 * Fills the four dependency fields of a ChangeEmailFragment from Dagger providers. The constructor
 * or create only stores the providers. Each injectMembers call then pulls one value from every
 * provider and hands it to the matching static setter, which writes straight into the fragment's
 * field. Because the setters assign the fields directly, those fields on ChangeEmailFragment must
 * stay non-private and non-final within this package.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public ChangeEmailFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getObjectGsonProvider, Provider<Dialog> progressDialogProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getObjectGsonProvider, Provider<Dialog> progressDialogProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new ChangeEmailFragment_MembersInjector(utilProvider, getObjectGsonProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // Fields are set in the order util, getObjectGson, progressDialog, prefsUtil. If a later
    // provider is null or its get throws, the earlier fields stay assigned while the rest keep
    // their previous values.
    injectUtil(instance, utilProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  /**
   * Overwrites util with the given value, null included, with no check.
   */
  public static void injectUtil(ChangeEmailFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGetObjectGson(ChangeEmailFragment instance, GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }

  public static void injectProgressDialog(ChangeEmailFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(ChangeEmailFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
