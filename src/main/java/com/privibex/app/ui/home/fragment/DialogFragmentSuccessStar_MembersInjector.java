/*
 * Fills four injected fields of a DialogFragmentSuccessStar: a Gson helper, a util object,
 * preferences and a progress dialog. Each value comes from its own stored Provider and is written
 * by a static setter. The dependencies and their order are the same as the become-star dialog
 * injector.
 */
package com.privibex.app.ui.home.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentSuccessStar_MembersInjector implements MembersInjector<DialogFragmentSuccessStar> {
  private final Provider<GetObjectGson> getObjectGsonProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Dialog> progressDialogProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public DialogFragmentSuccessStar_MembersInjector(Provider<GetObjectGson> getObjectGsonProvider,
      Provider<CommonUtil> utilProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Dialog> progressDialogProvider) {
    this.getObjectGsonProvider = getObjectGsonProvider;
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<DialogFragmentSuccessStar> create(
      Provider<GetObjectGson> getObjectGsonProvider, Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Dialog> progressDialogProvider) {
    return new DialogFragmentSuccessStar_MembersInjector(getObjectGsonProvider, utilProvider, prefsProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(DialogFragmentSuccessStar instance) {
    injectGetObjectGson(instance, getObjectGsonProvider.get());
    injectUtil(instance, utilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectGetObjectGson(DialogFragmentSuccessStar instance,
      GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }

  public static void injectUtil(DialogFragmentSuccessStar instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectPrefs(DialogFragmentSuccessStar instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectProgressDialog(DialogFragmentSuccessStar instance,
      Dialog progressDialog) {
    // Direct assignment needs the field to be non-private and in this package. A null instance
    // throws NullPointerException.
    instance.progressDialog = progressDialog;
  }
}
