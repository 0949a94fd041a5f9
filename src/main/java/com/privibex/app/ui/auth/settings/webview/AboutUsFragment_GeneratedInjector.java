/*
 * Declares one method through which a component fills the injected fields of an AboutUsFragment.
 */
package com.privibex.app.ui.auth.settings.webview;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
