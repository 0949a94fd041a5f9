/*
 * Declares one method through which a component fills the injected fields of a BlockFragment.
 */
package com.privibex.app.ui.block;

public interface BlockFragment_GeneratedInjector {
  void injectBlockFragment(BlockFragment blockFragment);
}
