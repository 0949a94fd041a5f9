/*
 * Declares the one method through which ForgetPasswordSecondPage gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface ForgetPasswordSecondPage_GeneratedInjector {
  void injectForgetPasswordSecondPage(ForgetPasswordSecondPage forgetPasswordSecondPage);
}
