/*
 * Fills a LevelUpBottomSheet's three injected fields from providers passed to the constructor or
 * to create: shared preferences, the common utility object and the progress dialog. injectMembers
 * draws one value per provider in that order. It routes each value through a static setter that
 * writes the sheet's field directly. Because the setters are public and static, a caller can set
 * any one field by hand without the providers.
 */
package com.privibex.app.ui.subscription;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelUpBottomSheet_MembersInjector implements MembersInjector<LevelUpBottomSheet> {
  private final Provider<SharedPreferences> prefsUtilProvider;

  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  public LevelUpBottomSheet_MembersInjector(Provider<SharedPreferences> prefsUtilProvider,
      Provider<CommonUtil> utilsProvider, Provider<Dialog> progressDialogProvider) {
    this.prefsUtilProvider = prefsUtilProvider;
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<LevelUpBottomSheet> create(
      Provider<SharedPreferences> prefsUtilProvider, Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider) {
    return new LevelUpBottomSheet_MembersInjector(prefsUtilProvider, utilsProvider, progressDialogProvider);
  }

  // Each call runs get() on all three providers again. Injecting the same sheet twice overwrites
  // every field with whatever the providers return the second time.
  @Override
  public void injectMembers(LevelUpBottomSheet instance) {
    injectPrefsUtil(instance, prefsUtilProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectPrefsUtil(LevelUpBottomSheet instance, SharedPreferences prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectUtils(LevelUpBottomSheet instance, CommonUtil utils) {
    instance.utils = utils;
  }

  public static void injectProgressDialog(LevelUpBottomSheet instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
