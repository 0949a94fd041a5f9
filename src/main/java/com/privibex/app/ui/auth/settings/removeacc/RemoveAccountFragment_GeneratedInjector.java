/*
 * Interface a Hilt component implements to inject a RemoveAccountFragment.
 */
package com.privibex.app.ui.auth.settings.removeacc;

public interface RemoveAccountFragment_GeneratedInjector {
  void injectRemoveAccountFragment(RemoveAccountFragment removeAccountFragment);
}
