/*
 * Injects the activity into its component once a Context becomes available. The constructor
 * registers a listener through addOnContextAvailableListener. When that listener fires, inject
 * casts this object to GeneratedComponentManagerHolder, takes its component as a
 * ContainerActivityForFragment_GeneratedInjector, and hands this object to
 * injectContainerActivityForFragment. The injected flag turns every later call into a no-op.
 */
package com.privibex.speedone.container;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privibex.app.ui.base.CommonActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContainerActivityForFragment extends CommonActivity {
  private boolean injected = false;

  Hilt_ContainerActivityForFragment() {
    _initHiltInternal();
  }

  /**
   * Injection waits for this callback because the component is reached through the activity, which
   * must have its Context attached first.
   */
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
    if (!injected) {
      // The flag is set before the component call, so a repeat or re-entrant call returns at once.
      // If this object is not a GeneratedComponentManagerHolder, or is not a
      // ContainerActivityForFragment, the casts fail with a ClassCastException.
      injected = true;
      ((ContainerActivityForFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContainerActivityForFragment(UnsafeCasts.<ContainerActivityForFragment>unsafeCast(this));
    }
  }
}
