/*
 * Declares the one method through which ChangeEmailFragment gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
