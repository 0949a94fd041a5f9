/*
 * Fills a ForgetPassFirstPage's util and progressDialog fields from two Dagger providers stored by
 * the constructor or create. Each injectMembers call takes one value from each provider and writes
 * it through the matching static setter. The setter assigns the field directly, so the field must
 * be reachable from this package and not final.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassFirstPage_MembersInjector implements MembersInjector<ForgetPassFirstPage> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<Dialog> progressDialogProvider;

  public ForgetPassFirstPage_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider) {
    this.utilProvider = utilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ForgetPassFirstPage> create(Provider<CommonUtil> utilProvider,
      Provider<Dialog> progressDialogProvider) {
    return new ForgetPassFirstPage_MembersInjector(utilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(ForgetPassFirstPage instance) {
    // util is written first, so a failing progressDialogProvider leaves util set but
    // progressDialog unchanged.
    injectUtil(instance, utilProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUtil(ForgetPassFirstPage instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectProgressDialog(ForgetPassFirstPage instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
