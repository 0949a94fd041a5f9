/*
 * Declares one method through which a component fills the injected fields of a
 * ChatConversationsFragment.
 */
package com.privibex.app.ui.chat;

public interface ChatConversationsFragment_GeneratedInjector {
  void injectChatConversationsFragment(ChatConversationsFragment chatConversationsFragment);
}
