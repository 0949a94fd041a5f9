/*
 * Declares the method a component implements to fill DialogRequestFriend fields.
 */
package com.privibex.app.ui.requestfriend;

public interface DialogRequestFriend_GeneratedInjector {
  void injectDialogRequestFriend(DialogRequestFriend dialogRequestFriend);
}
