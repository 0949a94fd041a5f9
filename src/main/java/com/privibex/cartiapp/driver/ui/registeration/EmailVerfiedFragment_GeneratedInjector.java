/*
 * Declares the one method through which EmailVerfiedFragment gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface EmailVerfiedFragment_GeneratedInjector {
  void injectEmailVerfiedFragment(EmailVerfiedFragment emailVerfiedFragment);
}
