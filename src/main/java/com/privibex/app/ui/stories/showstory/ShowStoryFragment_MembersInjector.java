/*
 * Fills a ShowStoryFragment's four injected fields from providers captured at construction.
 * injectMembers pulls one value from each provider, in the order utils, progress dialog, shared
 * preferences and Gson helper, and hands each to a static setter that writes the fragment's field
 * directly. The setters can also be called on their own to set a single field without any
 * provider. They assign whatever they receive, null included, with no check. Writing the fields
 * directly means they must be visible within this package rather than private.
 */
package com.privibex.app.ui.stories.showstory;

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
public final class ShowStoryFragment_MembersInjector implements MembersInjector<ShowStoryFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  public ShowStoryFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
  }

  public static MembersInjector<ShowStoryFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    return new ShowStoryFragment_MembersInjector(utilsProvider, progressDialogProvider, sharedPrefsProvider, getObjectGsonProvider);
  }

  // Every call asks each provider again. Whether the fragment gets a shared object or a new one
  // therefore depends on how each binding is scoped.
  @Override
  public void injectMembers(ShowStoryFragment instance) {
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
  }

  public static void injectUtils(ShowStoryFragment instance, CommonUtil utils) {
    instance.utils = utils;
  }

  public static void injectProgressDialog(ShowStoryFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectSharedPrefs(ShowStoryFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGetObjectGson(ShowStoryFragment instance, GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }
}
