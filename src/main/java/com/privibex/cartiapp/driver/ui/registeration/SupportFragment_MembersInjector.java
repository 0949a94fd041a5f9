/*
 * Fills the four dependency fields of a SupportFragment (util, getObjectGson, progressDialog and
 * prefsUtil) from Dagger providers held in final fields. Building the injector, through the
 * constructor or create, only stores the providers. Each injectMembers call then takes one value
 * from every provider and passes it to the static setter that assigns the matching field. The
 * setters write the fields directly, so those fields must stay reachable from this package and
 * non-final, and any one can be set alone without a provider.
 */
package com.privibex.cartiapp.driver.ui.registeration;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<CommonUtil> utilProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public SupportFragment_MembersInjector(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getObjectGsonProvider, Provider<Dialog> progressDialogProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.utilProvider = utilProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<CommonUtil> utilProvider,
      Provider<GetObjectGson> getObjectGsonProvider, Provider<Dialog> progressDialogProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new SupportFragment_MembersInjector(utilProvider, getObjectGsonProvider, progressDialogProvider, prefsUtilProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Values are fetched and assigned one at a time in this order, so an exception from a later
    // provider leaves earlier fields already replaced.
    injectUtil(instance, utilProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
  }

  public static void injectUtil(SupportFragment instance, CommonUtil util) {
    instance.util = util;
  }

  public static void injectGetObjectGson(SupportFragment instance, GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }

  public static void injectProgressDialog(SupportFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(SupportFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}
