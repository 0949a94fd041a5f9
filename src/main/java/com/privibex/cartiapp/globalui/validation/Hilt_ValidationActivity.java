/*
 * Makes a ValidationActivity receive its injected dependencies as soon as a Context is available.
 * The constructor registers a listener, the listener calls inject(), and inject() hands this
 * activity to the ValidationActivity_GeneratedInjector obtained from its component holder.
 */
package com.privibex.cartiapp.globalui.validation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privibex.app.ui.base.CommonActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidationActivity extends CommonActivity {

  
  private boolean injected = false;

  
  Hilt_ValidationActivity() {
    _initHiltInternal();
  }

  
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  
  @Override
  protected void inject() {
    // The flag makes any later call, whether from the listener or from CommonActivity, do nothing.
    if (!injected) {
      injected = true;
      ((ValidationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectValidationActivity(UnsafeCasts.<ValidationActivity>unsafeCast(this));
    }
  }

  
}
