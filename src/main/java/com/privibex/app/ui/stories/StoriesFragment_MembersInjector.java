package com.privibex.app.ui.stories;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  public StoriesFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
  }

  /**
   * Returns a new injector each time and keeps the providers unread until injectMembers asks them
   * for values.
   */
  public static MembersInjector<StoriesFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    return new StoriesFragment_MembersInjector(utilsProvider, progressDialogProvider, sharedPrefsProvider, getObjectGsonProvider);
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    // Every call fetches fresh values from the providers, so injecting the same fragment twice
    // replaces all four fields with whatever the providers return then.
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
  }

  public static void injectUtils(StoriesFragment instance, CommonUtil utils) {
    // The assignment needs the field to be visible from this package; nothing here rejects a null
    // value.
    instance.utils = utils;
  }

  public static void injectProgressDialog(StoriesFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectSharedPrefs(StoriesFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGetObjectGson(StoriesFragment instance, GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }
}
