/*
 * Fills a FragmentRegisterationSecond's util, progressDialog and prefsUtil fields from three
 * Dagger providers kept in final fields. create is a static factory that calls the constructor
 * with the same three providers in the same order. Injection happens only in injectMembers, which
 * asks each provider for a value once per call and assigns it through the matching static setter.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRegisterationSecond_MembersInjector implements MembersInjector<FragmentRegisterationSecond> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public FragmentRegisterationSecond_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<FragmentRegisterationSecond> create(
      Provider<CommonUtil> utilProvider, Provider<Dialog> progressDialogProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new FragmentRegisterationSecond_MembersInjector(utilProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(FragmentRegisterationSecond instance) {
    // Repeated calls overwrite all three fields, so a fragment injected twice ends up with the
    // values from the second round of get calls.
    injectUtil(instance, utilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectUtil(FragmentRegisterationSecond instance, CommonUtil util) {
    // Stores the value as given, null included.
    instance.util = util;
  }

  public static void injectProgressDialog(FragmentRegisterationSecond instance,
      Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(FragmentRegisterationSecond instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
