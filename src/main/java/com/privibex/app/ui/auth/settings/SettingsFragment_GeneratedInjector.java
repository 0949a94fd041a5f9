/*
 * Declares the hook through which a SettingsFragment gets its injected fields.
 */
package com.privibex.app.ui.auth.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
