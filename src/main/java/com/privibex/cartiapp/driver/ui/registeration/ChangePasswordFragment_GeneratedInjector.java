/*
 * Declares the one method through which ChangePasswordFragment gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
