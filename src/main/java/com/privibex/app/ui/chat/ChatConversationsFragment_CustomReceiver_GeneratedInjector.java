/*
 * Declares one method through which a component fills the injected fields of a
 * ChatConversationsFragment.CustomReceiver.
 */
package com.privibex.app.ui.chat;

public interface ChatConversationsFragment_CustomReceiver_GeneratedInjector {
  void injectChatConversationsFragment_CustomReceiver(
      ChatConversationsFragment.CustomReceiver customReceiver);
}
