/*
 * Fills four fields of a ReportBottomSheetActions instance from providers that are handed in once
 * through create or the constructor. injectMembers runs once per instance. It asks each provider
 * for a value and writes that value through a matching static setter, in this order: progress
 * dialog, util, Gson helper, preferences. The static setters can also be called on their own to
 * set a single field without the other three.
 */
package com.privibex.app.ui.report;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportBottomSheetActions_MembersInjector implements MembersInjector<ReportBottomSheetActions> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public ReportBottomSheetActions_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<ReportBottomSheetActions> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new ReportBottomSheetActions_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(ReportBottomSheetActions instance) {
    // Values are pulled from the providers here, at injection time, not when this injector is
    // built. Each injectMembers call therefore reads the providers again.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectProgressDialog(ReportBottomSheetActions instance,
      Dialog progressDialog) {
    // The field is written directly rather than through a setter method. The target field must
    // therefore not be private, because this class reaches it only through package access.
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(ReportBottomSheetActions instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(ReportBottomSheetActions instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  public static void injectPrefsUtil(ReportBottomSheetActions instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
