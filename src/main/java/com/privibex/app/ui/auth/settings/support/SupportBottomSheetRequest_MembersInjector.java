/*
 * Supplies a SupportBottomSheetRequest with four dependencies: a progress Dialog, a CommonUtil, a
 * GetObjectGson and SharedPreferences. An injector built by the constructor or by create keeps one
 * Provider for each. When injectMembers runs, it fetches one value per provider and passes each to
 * its own static setter, which assigns the matching field. The setters are public and static, so
 * tests or other code can inject known values without providers.
 */
package com.privibex.app.ui.auth.settings.support;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportBottomSheetRequest_MembersInjector implements MembersInjector<SupportBottomSheetRequest> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public SupportBottomSheetRequest_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<SupportBottomSheetRequest> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new SupportBottomSheetRequest_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(SupportBottomSheetRequest instance) {
    // The progress dialog is set first and SharedPreferences last. If one provider throws, the
    // fields before it are set and the fields after it keep their previous values.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectProgressDialog(SupportBottomSheetRequest instance,
      Dialog progressDialog) {
    // This is a direct field write that requires the field to be non-private. A null instance
    // throws NullPointerException, while a null dialog is stored unchecked.
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(SupportBottomSheetRequest instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(SupportBottomSheetRequest instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  public static void injectPrefsUtil(SupportBottomSheetRequest instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
