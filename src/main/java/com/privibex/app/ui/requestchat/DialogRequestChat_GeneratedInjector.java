/*
 * Declares the method a component implements to fill DialogRequestChat fields.
 */
package com.privibex.app.ui.requestchat;

public interface DialogRequestChat_GeneratedInjector {
  void injectDialogRequestChat(DialogRequestChat dialogRequestChat);
}
