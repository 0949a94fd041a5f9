/*
 * Declares the one method a component implements to fill the injected fields of a LoginFragment.
 */
package com.privibex.negotation.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
