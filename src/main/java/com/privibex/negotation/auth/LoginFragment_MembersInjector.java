/*
 * Fills three fields of a LoginFragment: a CommonUtil, a SharedPreferences and a Dialog. The
 * constructor or create stores one provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static setter, which assigns the field directly. The static
 * setters can also be called on their own when a value is already at hand.
 */
package com.privibex.negotation.auth;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<Dialog> progressDialogProvider;

  public LoginFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsUtilProvider, Provider<Dialog> progressDialogProvider) {
    this.utilProvider = utilProvider;
    this.prefsUtilProvider = prefsUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsUtilProvider, Provider<Dialog> progressDialogProvider) {
    return new LoginFragment_MembersInjector(utilProvider, prefsUtilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider's get runs on every injectMembers call, so whether two fragments share a value
    // depends on how that provider is bound, not on this class.
    injectUtil(instance, utilProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so util must be reachable from this package,
   * which rules out it being private.
   */
  public static void injectUtil(LoginFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectPrefsUtil(LoginFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  /**
   * A Dialog is built from a Context, so this value is only as long-lived as the Context its
   * provider was given.
   */
  public static void injectProgressDialog(LoginFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
