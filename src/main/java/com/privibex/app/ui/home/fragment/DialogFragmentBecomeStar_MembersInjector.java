/*
 * Fills four injected fields of a DialogFragmentBecomeStar: a Gson helper, a util object,
 * preferences and a progress dialog. injectMembers takes one value from each stored Provider and
 * passes it to a static setter that assigns the field directly. Each setter can also be called on
 * its own to set a single field.
 */
package com.privibex.app.ui.home.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentBecomeStar_MembersInjector implements MembersInjector<DialogFragmentBecomeStar> {
  private final Provider<GetObjectGson> getObjectGsonProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Dialog> progressDialogProvider;

  /**
   * Only keeps the Providers; a null one fails when injectMembers calls get() on it.
   */
  public DialogFragmentBecomeStar_MembersInjector(Provider<GetObjectGson> getObjectGsonProvider,
      Provider<CommonUtil> utilProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Dialog> progressDialogProvider) {
    this.getObjectGsonProvider = getObjectGsonProvider;
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<DialogFragmentBecomeStar> create(
      Provider<GetObjectGson> getObjectGsonProvider, Provider<CommonUtil> utilProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Dialog> progressDialogProvider) {
    return new DialogFragmentBecomeStar_MembersInjector(getObjectGsonProvider, utilProvider, prefsProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(DialogFragmentBecomeStar instance) {
    injectGetObjectGson(instance, getObjectGsonProvider.get());
    injectUtil(instance, utilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectGetObjectGson(DialogFragmentBecomeStar instance,
      GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }

  public static void injectUtil(DialogFragmentBecomeStar instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectPrefs(DialogFragmentBecomeStar instance, SharedPreferences prefs) {
    // Writes the field directly, so it must stay visible from this package. A null instance throws
    // NullPointerException.
    instance.prefs = prefs;
  }

  public static void injectProgressDialog(DialogFragmentBecomeStar instance,
      Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
