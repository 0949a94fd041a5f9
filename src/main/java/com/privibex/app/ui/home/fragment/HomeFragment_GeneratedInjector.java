/*
 * Declares the one method a Dagger component offers to fill the injected members of a
 * HomeFragment.
 */
package com.privibex.app.ui.home.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
