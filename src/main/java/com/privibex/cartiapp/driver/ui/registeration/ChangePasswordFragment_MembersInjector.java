/*
 * Fills a ChangePasswordFragment's util, progressDialog and prefsUtil fields from three Dagger
 * providers. create and the constructor only store the providers, and no value is fetched until
 * injectMembers. That method calls get on each provider once per call and passes the result to the
 * static setter for that field. The setters write the fields directly, so they can also be used on
 * their own to set one dependency without any provider.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public ChangePasswordFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new ChangePasswordFragment_MembersInjector(utilProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Calling injectMembers again fetches fresh values and overwrites all three fields with
    // whatever the providers return at that time.
    injectUtil(instance, utilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectUtil(ChangePasswordFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectProgressDialog(ChangePasswordFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(ChangePasswordFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
