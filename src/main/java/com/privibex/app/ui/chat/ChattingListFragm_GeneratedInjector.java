/*
 * Declares one method through which a component fills the injected fields of a ChattingListFragm.
 */
package com.privibex.app.ui.chat;

public interface ChattingListFragm_GeneratedInjector {
  void injectChattingListFragm(ChattingListFragm chattingListFragm);
}
