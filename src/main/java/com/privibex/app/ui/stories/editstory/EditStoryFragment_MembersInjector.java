/*
 * Injects an EditStoryFragment with a CommonUtil, a progress Dialog, SharedPreferences and a
 * GetObjectGson, each read from its own Dagger provider. Construction only stores the four
 * providers. injectMembers reads each provider once per fragment and assigns the results through
 * the static setters, in the same order as the fields are declared. Each setter writes one field
 * and can be called alone.
 */
package com.privibex.app.ui.stories.editstory;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStoryFragment_MembersInjector implements MembersInjector<EditStoryFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GetObjectGson> getObjectGsonProvider;

  public EditStoryFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getObjectGsonProvider = getObjectGsonProvider;
  }

  /**
   * Static entry point that only forwards the providers to the constructor; no value is produced
   * until injectMembers is called.
   */
  public static MembersInjector<EditStoryFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GetObjectGson> getObjectGsonProvider) {
    return new EditStoryFragment_MembersInjector(utilsProvider, progressDialogProvider, sharedPrefsProvider, getObjectGsonProvider);
  }

  @Override
  public void injectMembers(EditStoryFragment instance) {
    // Values come from get() at injection time, not from construction, so a provider's current
    // binding is what lands in the fragment.
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGetObjectGson(instance, getObjectGsonProvider.get());
  }

  public static void injectUtils(EditStoryFragment instance, CommonUtil utils) {
    // Writes straight to the field, which therefore cannot be private in EditStoryFragment; a null
    // value is stored unchanged.
    instance.utils = utils;
  }

  public static void injectProgressDialog(EditStoryFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectSharedPrefs(EditStoryFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGetObjectGson(EditStoryFragment instance, GetObjectGson getObjectGson) {
    instance.getObjectGson = getObjectGson;
  }
}
