/*
 * Declares the one method a Dagger component offers to fill the injected members of a
 * DeleteChatBottomSheet.
 */
package com.privibex.app.ui.chat.deletechat;

public interface DeleteChatBottomSheet_GeneratedInjector {
  void injectDeleteChatBottomSheet(DeleteChatBottomSheet deleteChatBottomSheet);
}
