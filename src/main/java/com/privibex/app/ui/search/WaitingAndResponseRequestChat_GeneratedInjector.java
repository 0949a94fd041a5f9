/*
 * Lets a component inject dependencies into an existing WaitingAndResponseRequestChat instance.
 */
package com.privibex.app.ui.search;

public interface WaitingAndResponseRequestChat_GeneratedInjector {
  void injectWaitingAndResponseRequestChat(
      WaitingAndResponseRequestChat waitingAndResponseRequestChat);
}
