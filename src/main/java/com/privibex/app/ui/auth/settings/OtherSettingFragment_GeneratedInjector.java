/*
 * Declares the hook through which an OtherSettingFragment gets its injected fields.
 */
package com.privibex.app.ui.auth.settings;

public interface OtherSettingFragment_GeneratedInjector {
  void injectOtherSettingFragment(OtherSettingFragment otherSettingFragment);
}
