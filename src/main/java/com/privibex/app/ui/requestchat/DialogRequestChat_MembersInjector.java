/*
 * Fills four fields of a DialogRequestChat instance from providers that are handed in once through
 * create or the constructor. injectMembers runs once per instance. It reads each provider and
 * passes the value to a static setter, in this order: Gson helper, util, preferences, progress
 * dialog. Each static setter assigns exactly one field, so it can be used alone.
 */
package com.privibex.app.ui.requestchat;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogRequestChat_MembersInjector implements MembersInjector<DialogRequestChat> {
  private final Provider<GetObjectGson> getObjectGsonProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Dialog> progressDialogProvider;

  public DialogRequestChat_MembersInjector(Provider<GetObjectGson> getObjectGsonProvider,
      Provider<CommonUtil> utilProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Dialog> progressDialogProvider) {
    this.getObjectGsonProvider = getObjectGsonProvider;
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<DialogRequestChat> create(
      Provider<GetObjectGson> getObjectGsonProvider, Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Dialog> progressDialogProvider) {
    return new DialogRequestChat_MembersInjector(getObjectGsonProvider, utilProvider, prefsProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(DialogRequestChat instance) {
    // The providers are read only when injection happens. The injector stores providers, not
    // values, so it stays valid across many instances.
    injectGetObjectGson(instance, getObjectGsonProvider.get());
    injectUtil(instance, utilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectGetObjectGson(DialogRequestChat instance,
      GetObjectGson getObjectGson) {
    // Plain field assignment through package access. The target field on DialogRequestChat must
    // not be private for this line to compile.
    instance.getObjectGson = getObjectGson;
  }

  public static void injectUtil(DialogRequestChat instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectPrefs(DialogRequestChat instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectProgressDialog(DialogRequestChat instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
