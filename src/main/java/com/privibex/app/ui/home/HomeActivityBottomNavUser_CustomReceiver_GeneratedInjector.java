/*
 * Declares the one method a Dagger component offers to fill the injected members of
 * HomeActivityBottomNavUser.CustomReceiver.
 */
package com.privibex.app.ui.home;

public interface HomeActivityBottomNavUser_CustomReceiver_GeneratedInjector {
  void injectHomeActivityBottomNavUser_CustomReceiver(
      HomeActivityBottomNavUser.CustomReceiver customReceiver);
}
