/*
 * Declares the one method through which RegistrationFristFragment gets its dependencies.
 */
package com.privibex.cartiapp.driver.ui.registeration;

public interface RegistrationFristFragment_GeneratedInjector {
  void injectRegistrationFristFragment(RegistrationFristFragment registrationFristFragment);
}
