/*
 * Fills three injected fields of an AboutUsFragment: a progress Dialog, a CommonUtil and a
 * GetObjectGson. The constructor or create stores one provider for each field. injectMembers asks
 * each provider for a value and passes it to a matching static setter, which assigns the
 * fragment's field directly, so those fields must stay visible to this package. The static setters
 * can also be called on their own with values already in hand.
 */
package com.privibex.app.ui.auth.settings.webview;

import android.app.Dialog;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utiliiProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  public AboutUsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utiliiProvider, Provider<GetObjectGson> getGsonObjectProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utiliiProvider = utiliiProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
  }

  public static MembersInjector<AboutUsFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utiliiProvider, Provider<GetObjectGson> getGsonObjectProvider) {
    return new AboutUsFragment_MembersInjector(progressDialogProvider, utiliiProvider, getGsonObjectProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // Values are fetched here rather than in the constructor, so each call asks the providers
    // again; whether fragments share one Dialog depends on that provider's scope.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtilii(instance, utiliiProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
  }

  public static void injectProgressDialog(AboutUsFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUtilii(AboutUsFragment instance, CommonUtil utilii) {
    instance.utilii = utilii;
  }

  public static void injectGetGsonObject(AboutUsFragment instance, GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }
}
