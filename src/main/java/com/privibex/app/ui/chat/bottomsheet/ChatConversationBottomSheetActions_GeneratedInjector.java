/*
 * Declares the one method a Dagger component offers to fill the injected members of a
 * ChatConversationBottomSheetActions.
 */
package com.privibex.app.ui.chat.bottomsheet;

public interface ChatConversationBottomSheetActions_GeneratedInjector {
  void injectChatConversationBottomSheetActions(
      ChatConversationBottomSheetActions chatConversationBottomSheetActions);
}
