/*
 * Base activity that fills HomeActivityBottomNavUser's injected members once a Context is
 * available. The constructor registers a listener, and the listener calls inject. inject looks up
 * this activity's component and passes the activity to its HomeActivityBottomNavUser injector
 * method.
 */
package com.privibex.app.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privibex.app.ui.base.CommonActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivityBottomNavUser extends CommonActivity {
  /**
   * Guards against injecting twice if inject is called again after the listener has already run.
   */
  private boolean injected = false;

  Hilt_HomeActivityBottomNavUser() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call returns at once even if the first one
    // threw. Both casts need the runtime object to be a GeneratedComponentManagerHolder and a
    // HomeActivityBottomNavUser, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((HomeActivityBottomNavUser_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivityBottomNavUser((HomeActivityBottomNavUser) UnsafeCasts.unsafeCast(this));
    }
  }
}
