/*
 * Declares the one method through which ForgetPassFirstPage gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface ForgetPassFirstPage_GeneratedInjector {
  void injectForgetPassFirstPage(ForgetPassFirstPage forgetPassFirstPage);
}
