/*
 * Base receiver that fills ChatConversationsFragment.CustomReceiver's injected fields on the first
 * broadcast it gets, using the component found through the receiving context.
 */
package com.privibex.app.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclasses call super.onReceive first, which injects from the application's component.
 */
public abstract class Hilt_ChatConversationsFragment_CustomReceiver extends BroadcastReceiver {
  /**
   * Volatile together with the lock, so concurrent first broadcasts inject once and later ones
   * skip the lock entirely.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ChatConversationsFragment_CustomReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectChatConversationsFragment_CustomReceiver(UnsafeCasts.<ChatConversationsFragment.CustomReceiver>unsafeCast(this));
          // Set only after the injector returns, so an attempt that throws is retried on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}
