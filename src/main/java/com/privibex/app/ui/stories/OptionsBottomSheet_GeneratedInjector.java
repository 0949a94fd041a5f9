/*
 * Declares one method that takes an OptionsBottomSheet so its fields can be injected.
 */
package com.privibex.app.ui.stories;

public interface OptionsBottomSheet_GeneratedInjector {
  void injectOptionsBottomSheet(OptionsBottomSheet optionsBottomSheet);
}
