/*
 * Declares the one method a Dagger component offers to fill the injected members of a
 * HomeActivityBottomNavUser.
 */
package com.privibex.app.ui.home;

public interface HomeActivityBottomNavUser_GeneratedInjector {
  void injectHomeActivityBottomNavUser(HomeActivityBottomNavUser homeActivityBottomNavUser);
}
