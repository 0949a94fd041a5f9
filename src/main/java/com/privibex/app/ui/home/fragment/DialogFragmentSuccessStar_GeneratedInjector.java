/*
 * Declares the one method a Dagger component offers to fill the injected members of a
 * DialogFragmentSuccessStar.
 */
package com.privibex.app.ui.home.fragment;

public interface DialogFragmentSuccessStar_GeneratedInjector {
  void injectDialogFragmentSuccessStar(DialogFragmentSuccessStar dialogFragmentSuccessStar);
}
