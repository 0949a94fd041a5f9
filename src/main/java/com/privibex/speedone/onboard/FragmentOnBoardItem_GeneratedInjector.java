/*
 * Declares the one method a component implements to fill the injected fields of a
 * FragmentOnBoardItem.
 */
package com.privibex.speedone.onboard;

public interface FragmentOnBoardItem_GeneratedInjector {
  void injectFragmentOnBoardItem(FragmentOnBoardItem fragmentOnBoardItem);
}
