/*
 * Declares one method through which a component fills the injected fields of a WebViewInfo.
 */
package com.privibex.app.ui.auth.settings.webview;

public interface WebViewInfo_GeneratedInjector {
  void injectWebViewInfo(WebViewInfo webViewInfo);
}
