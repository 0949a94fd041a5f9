/*
 * Fills a ForgetPasswordSecondPage's util, progressDialog and prefsUtil fields from three Dagger
 * providers. The providers are only stored when the injector is built. injectMembers fetches one
 * value from each, in that field order, and passes it to the matching static setter. The setters
 * assign straight into the fragment, so its fields must remain non-private and non-final, and each
 * setter can be called alone to set one dependency.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordSecondPage_MembersInjector implements MembersInjector<ForgetPasswordSecondPage> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public ForgetPasswordSecondPage_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<ForgetPasswordSecondPage> create(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new ForgetPasswordSecondPage_MembersInjector(utilProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordSecondPage instance) {
    // No null checks are made: a null provider throws at its get call, after any earlier fields in
    // this sequence are already assigned.
    injectUtil(instance, utilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectUtil(ForgetPasswordSecondPage instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectProgressDialog(ForgetPasswordSecondPage instance,
      Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(ForgetPasswordSecondPage instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
