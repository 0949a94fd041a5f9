/*
 * Interface a Hilt component implements to inject a RemoveAccountBottomSheet.
 */
package com.privibex.app.ui.auth.settings.removeacc;

public interface RemoveAccountBottomSheet_GeneratedInjector {
  void injectRemoveAccountBottomSheet(RemoveAccountBottomSheet removeAccountBottomSheet);
}
