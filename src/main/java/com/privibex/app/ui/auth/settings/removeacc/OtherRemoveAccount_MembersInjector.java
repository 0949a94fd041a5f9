/*
 * Supplies an OtherRemoveAccount with three dependencies: a CommonUtil, a Dialog used as the
 * progress dialog, and SharedPreferences. The injector keeps one provider per dependency. On each
 * injectMembers call it asks every provider for a value and routes it through a static setter that
 * writes the matching field. Those static setters can also be called with ready values, bypassing
 * the providers.
 */
package com.privibex.app.ui.auth.settings.removeacc;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherRemoveAccount_MembersInjector implements MembersInjector<OtherRemoveAccount> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public OtherRemoveAccount_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<OtherRemoveAccount> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new OtherRemoveAccount_MembersInjector(utilsProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(OtherRemoveAccount instance) {
    // The fields are filled in the order utils, progressDialog, prefsUtil. An exception from a
    // later provider leaves the earlier fields already assigned.
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectUtils(OtherRemoveAccount instance, CommonUtil utils) {
    // These setters check nothing. Whatever the provider returned, including null, goes straight
    // into the field.
    instance.utils = utils;
  }

  public static void injectProgressDialog(OtherRemoveAccount instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(OtherRemoveAccount instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
