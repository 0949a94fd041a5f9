/*
 * Abstract base for CompleteProfileActivity that injects its fields once a Context is available.
 * The constructor adds an OnContextAvailableListener that calls inject(). inject() then casts this
 * activity to reach its component and asks it to inject CompleteProfileActivity, guarded by a flag
 * so it runs at most once.
 */
package com.privibex.app.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privibex.app.ui.base.CommonActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompleteProfileActivity extends CommonActivity {
  /**
   * Guards inject() so repeated calls, from the listener or from other code, do not inject a
   * second time.
   */
  private boolean injected = false;

  Hilt_CompleteProfileActivity() {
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
    if (!injected) {
      // Flipped before the injector call, so a re-entrant inject() during injection also returns
      // early. Casting fails with ClassCastException if the activity is not a
      // GeneratedComponentManagerHolder.
      injected = true;
      ((CompleteProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompleteProfileActivity(UnsafeCasts.<CompleteProfileActivity>unsafeCast(this));
    }
  }
}
