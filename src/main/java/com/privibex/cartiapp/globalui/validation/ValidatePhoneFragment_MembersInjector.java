/*
 * Fills a ValidatePhoneFragment's prefsUtil, util and progressDialog fields from three providers
 * stored at construction. injectMembers asks each provider for a value only when it is called,
 * then writes that value through the matching static setter. The setters can also be called on
 * their own with a value already in hand.
 */
package com.privibex.cartiapp.globalui.validation;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePhoneFragment_MembersInjector implements MembersInjector<ValidatePhoneFragment> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Dialog> progressDialogProvider;

  public ValidatePhoneFragment_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<CommonUtil> utilProvider, Provider<Dialog> progressDialogProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.utilProvider = utilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ValidatePhoneFragment> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider) {
    return new ValidatePhoneFragment_MembersInjector(prefsUtilProvider, utilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(ValidatePhoneFragment instance) {
    // Fields are set in this order, so if a provider throws, the fields after it stay unset.
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectUtil(instance, utilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectPrefsUtil(ValidatePhoneFragment instance, SharedPreferences prefsUtil) {
    // This is a direct field write, so the fragment's field must be visible within this package.
    instance.prefsUtil = prefsUtil;
  }

  public static void injectUtil(ValidatePhoneFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectProgressDialog(ValidatePhoneFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
