/*
 * Fills a SubscriptionFragment's four injected fields from providers captured at construction.
 * injectMembers pulls one value from each provider, in the order utils, progress dialog, shared
 * preferences and Gson helper, and hands each to a static setter that writes the fragment's field
 * directly. The Gson helper lands in the field getGsonObject. The setters can be called alone to
 * set a single field, and they store whatever they are given without a null check. Because the
 * fields are written directly, they must stay visible within this package.
 */
package com.privibex.app.ui.subscription;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  public SubscriptionFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> getGsonObjectProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.prefsUtilProvider = prefsUtilProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> prefsUtilProvider,
      Provider<GetObjectGson> getGsonObjectProvider) {
    return new SubscriptionFragment_MembersInjector(utilsProvider, progressDialogProvider, prefsUtilProvider, getGsonObjectProvider);
  }

  // Each call fetches from every provider again. Re-injecting the same fragment replaces all four
  // fields, and sharing of instances depends on each binding's scope.
  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
  }

  public static void injectUtils(SubscriptionFragment instance, CommonUtil utils) {
    instance.utils = utils;
  }

  public static void injectProgressDialog(SubscriptionFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPrefsUtil(SubscriptionFragment instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectGetGsonObject(SubscriptionFragment instance,
      GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }
}
