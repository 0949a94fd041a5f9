/*
 * Supplies a CommentsBottomSheet with its four injected fields: a progress Dialog, a CommonUtil, a
 * GetObjectGson and SharedPreferences, each taken from a Dagger provider. The providers are held
 * from construction, and injectMembers reads each one once and passes the value to a static setter
 * that assigns the field. The same setters can be used one at a time when only one field needs
 * setting.
 */
package com.privibex.app.ui.stories.comments;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsBottomSheet_MembersInjector implements MembersInjector<CommentsBottomSheet> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public CommentsBottomSheet_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  /**
   * Builds a new injector around the given providers without calling any of them.
   */
  public static MembersInjector<CommentsBottomSheet> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new CommentsBottomSheet_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(CommentsBottomSheet instance) {
    // The order is dialog, util, Gson helper, preferences. A provider that throws leaves the
    // fields after it unset, while the ones before it are already written.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectProgressDialog(CommentsBottomSheet instance, Dialog progressDialog) {
    // Direct assignment, so the sheet's field must be accessible within this package, and null is
    // not checked.
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(CommentsBottomSheet instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(CommentsBottomSheet instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  public static void injectPrefsUtil(CommentsBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
