/*
 * Component contract for filling in a ConfirmActionBottomSheet's injected fields.
 */
package com.privibex.app.ui.subscription;

public interface ConfirmActionBottomSheet_GeneratedInjector {
  void injectConfirmActionBottomSheet(ConfirmActionBottomSheet confirmActionBottomSheet);
}
