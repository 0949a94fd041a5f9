/*
 * Fills a RegistrationFristFragment's progressDialog and util fields from two Dagger providers.
 * Unlike the other injectors in this package, the constructor and create take progressDialog's
 * provider first, and injectMembers sets progressDialog before util. Each call pulls one value
 * from each provider and writes it through the static setter for that field.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFristFragment_MembersInjector implements MembersInjector<RegistrationFristFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  /**
   * Parameters are progressDialog then util, the reverse of the other injectors in this package;
   * the differing generic types make a swapped call fail to compile.
   */
  public RegistrationFristFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<RegistrationFristFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider) {
    return new RegistrationFristFragment_MembersInjector(progressDialogProvider, utilProvider);
  }

  @Override
  public void injectMembers(RegistrationFristFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  public static void injectProgressDialog(RegistrationFristFragment instance,
      Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(RegistrationFristFragment instance, CommonUtil util) {
    instance.util = util;
  }
}
