/*
 * Contract for a component that can fill a CompleteProfileBottomSheet's injected fields.
 */
package com.privibex.app.ui.profile;

public interface CompleteProfileBottomSheet_GeneratedInjector {
  void injectCompleteProfileBottomSheet(CompleteProfileBottomSheet completeProfileBottomSheet);
}
