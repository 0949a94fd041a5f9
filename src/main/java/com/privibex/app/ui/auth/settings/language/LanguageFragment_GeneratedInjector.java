/*
 * Interface a Hilt component implements to inject a LanguageFragment's fields.
 */
package com.privibex.app.ui.auth.settings.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
