/*
 * Declares the one method a Dagger component offers to fill the injected members of a
 * DialogFragmentBecomeStar.
 */
package com.privibex.app.ui.home.fragment;

public interface DialogFragmentBecomeStar_GeneratedInjector {
  void injectDialogFragmentBecomeStar(DialogFragmentBecomeStar dialogFragmentBecomeStar);
}
