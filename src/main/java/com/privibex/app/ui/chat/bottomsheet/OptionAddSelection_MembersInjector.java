/*
 * Fills the four injected fields of an OptionAddSelection. injectMembers pulls one value from each
 * stored Provider and passes it to a matching static setter that assigns the field. Its dependency
 * set and order match the chat-actions injector in this package, so the two sheets get their
 * dialog, util, Gson helper and preferences the same way.
 */
package com.privibex.app.ui.chat.bottomsheet;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionAddSelection_MembersInjector implements MembersInjector<OptionAddSelection> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> gsonObjectProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  /**
   * Only stores the Providers; nothing is fetched until injectMembers runs.
   */
  public OptionAddSelection_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utilProvider, Provider<GetObjectGson> gsonObjectProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utilProvider = utilProvider;
    this.gsonObjectProvider = gsonObjectProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<OptionAddSelection> create(
      Provider<Dialog> progressDialogProvider, Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> gsonObjectProvider, Provider<SharedPreferences> prefsUtilProvider) {
    return new OptionAddSelection_MembersInjector(progressDialogProvider, utilProvider, gsonObjectProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(OptionAddSelection instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtil(instance, utilProvider.get());
    injectGsonObject(instance, gsonObjectProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectProgressDialog(OptionAddSelection instance, Dialog progressDialog) {
    // This direct assignment needs the field to be visible from this package, so making it private
    // would break the build.
    instance.progressDialog = progressDialog;
  }

  public static void injectUtil(OptionAddSelection instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGsonObject(OptionAddSelection instance, GetObjectGson gsonObject) {
    instance.gsonObject = gsonObject;
  }

  public static void injectPrefsUtil(OptionAddSelection instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
