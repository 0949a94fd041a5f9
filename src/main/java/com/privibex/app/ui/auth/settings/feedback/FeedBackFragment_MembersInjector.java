/*
 * Fills a FeedBackFragment's utils and progressDialog fields. injectMembers takes a CommonUtil
 * from one provider and a Dialog from the other and assigns them in that order through the static
 * inject methods, which also work alone when the values are already in hand.
 */
package com.privibex.app.ui.auth.settings.feedback;

import android.app.Dialog;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<CommonUtil> utilsProvider;

  private final Provider<Dialog> progressDialogProvider;

  public FeedBackFragment_MembersInjector(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider) {
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<FeedBackFragment> create(Provider<CommonUtil> utilsProvider,
      Provider<Dialog> progressDialogProvider) {
    return new FeedBackFragment_MembersInjector(utilsProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    injectUtils(instance, utilsProvider.get());
    // The dialog comes from its provider at injection time, so whether two fragments share one
    // Dialog depends only on how that provider is bound.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUtils(FeedBackFragment instance, CommonUtil utils) {
    instance.utils = utils;
  }

  public static void injectProgressDialog(FeedBackFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
