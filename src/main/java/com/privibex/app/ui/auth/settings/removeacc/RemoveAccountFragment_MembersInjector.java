/*
 * Populates a RemoveAccountFragment with a CommonUtil, a progress Dialog and SharedPreferences.
 * The injector stores a Provider for each of the three. injectMembers draws a fresh value from
 * each provider and calls a static setter per field. Whether that value is a new object or a
 * shared one depends on how the provider is bound. The static setters are also usable on their own
 * with values already in hand.
 */
package com.privibex.app.ui.auth.settings.removeacc;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveAccountFragment_MembersInjector implements MembersInjector<RemoveAccountFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public RemoveAccountFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<RemoveAccountFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new RemoveAccountFragment_MembersInjector(utilsProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(RemoveAccountFragment instance) {
    // The fields are filled in the order utils, progressDialog, prefsUtil. A failure in a later
    // get leaves the fields set before it in place.
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectUtils(RemoveAccountFragment instance, CommonUtil utils) {
    // The value is assigned without a null check, and a null fragment instance raises
    // NullPointerException.
    instance.utils = utils;
  }

  public static void injectProgressDialog(RemoveAccountFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(RemoveAccountFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
