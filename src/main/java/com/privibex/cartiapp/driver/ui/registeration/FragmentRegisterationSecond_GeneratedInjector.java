/*
 * Declares the one method through which FragmentRegisterationSecond gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface FragmentRegisterationSecond_GeneratedInjector {
  void injectFragmentRegisterationSecond(FragmentRegisterationSecond fragmentRegisterationSecond);
}
