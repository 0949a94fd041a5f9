/*
 * Fills a CompleteProfileBottomSheet's four fields: progressDialog, util, gsonObject and
 * prefsUtil. No base-class injector is called, so all four setters live here and each writes its
 * field directly. The constructor stores the providers, and injectMembers calls get() on each in
 * declaration order, then passes the value to the matching static setter.
 */
package com.privibex.app.ui.profile;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileBottomSheet_MembersInjector implements MembersInjector<CompleteProfileBottomSheet> {
  /**
   * Provides the Dialog stored in progressDialog. A new Dialog or a shared one depends on how
   * Dialog is bound in the component.
   */
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public CompleteProfileBottomSheet_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<CompleteProfileBottomSheet> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new CompleteProfileBottomSheet_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(CompleteProfileBottomSheet instance) {
    // Order follows the provider fields. If any get() throws, the fields after it stay unset.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  /**
   * Like the other setters, it only assigns the field and does no null check, so a null from the
   * provider is stored as is.
   */
  public static void injectProgressDialog(CompleteProfileBottomSheet instance,
      Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(CompleteProfileBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(CompleteProfileBottomSheet instance,
      GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  /**
   * The constructor takes this provider last, after gsonObjectProvider, which is not the order
   * used by the activity injectors.
   */
  public static void injectPrefsUtil(CompleteProfileBottomSheet instance,
      SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
