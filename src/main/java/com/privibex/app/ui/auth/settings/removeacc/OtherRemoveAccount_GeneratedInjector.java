/*
 * Interface a Hilt component implements to inject an OtherRemoveAccount screen.
 */
package com.privibex.app.ui.auth.settings.removeacc;

public interface OtherRemoveAccount_GeneratedInjector {
  void injectOtherRemoveAccount(OtherRemoveAccount otherRemoveAccount);
}
