/*
 * Declares the one method a Dagger component offers to fill the injected members of an
 * OptionAddSelection.
 */
package com.privibex.app.ui.chat.bottomsheet;

public interface OptionAddSelection_GeneratedInjector {
  void injectOptionAddSelection(OptionAddSelection optionAddSelection);
}
