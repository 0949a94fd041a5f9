/*
 * Assigns a progress Dialog, a CommonUtil and a GetObjectGson to a WebViewInfo. The three
 * providers are stored when the injector is built. At injection time, injectMembers takes one
 * value from each provider and hands it to a static setter that writes the matching field. Because
 * the setters assign fields directly, those fields cannot be private.
 */
package com.privibex.app.ui.auth.settings.webview;

import android.app.Dialog;

import com.privibex.cartiapp.util.GetObjectGson;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewInfo_MembersInjector implements MembersInjector<WebViewInfo> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CommonUtil> utiliiProvider;

  private final Provider<GetObjectGson> getGsonObjectProvider;

  public WebViewInfo_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utiliiProvider, Provider<GetObjectGson> getGsonObjectProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.utiliiProvider = utiliiProvider;
    this.getGsonObjectProvider = getGsonObjectProvider;
  }

  public static MembersInjector<WebViewInfo> create(Provider<Dialog> progressDialogProvider,
      Provider<CommonUtil> utiliiProvider, Provider<GetObjectGson> getGsonObjectProvider) {
    return new WebViewInfo_MembersInjector(progressDialogProvider, utiliiProvider, getGsonObjectProvider);
  }

  @Override
  public void injectMembers(WebViewInfo instance) {
    // The fields are assigned in order: dialog, then utilii, then getGsonObject. If a provider
    // throws, fields set before it stay assigned and the later ones stay unset.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUtilii(instance, utiliiProvider.get());
    injectGetGsonObject(instance, getGsonObjectProvider.get());
  }

  public static void injectProgressDialog(WebViewInfo instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUtilii(WebViewInfo instance, CommonUtil utilii) {
    instance.utilii = utilii;
  }

  public static void injectGetGsonObject(WebViewInfo instance, GetObjectGson getGsonObject) {
    instance.getGsonObject = getGsonObject;
  }
}
