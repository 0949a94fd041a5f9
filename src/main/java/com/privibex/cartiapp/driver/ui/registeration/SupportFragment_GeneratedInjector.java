/*
 * Declares the one method through which SupportFragment gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
