/*
 * Abstract base for SplachActivity that, from its constructor, registers a context-available
 * listener which fills the activity's injected fields. The listener calls inject(), which looks up
 * the activity's component and hands it this activity. A flag makes the injection happen at most
 * once for each instance.
 */
package com.privibex.app.ui.introduction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privibex.app.ui.base.CommonActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplachActivity extends CommonActivity {
  /**
   * Set to true before the component is asked to inject, so any further inject() call returns
   * without doing anything.
   */
  private boolean injected = false;

  Hilt_SplachActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches context-available callbacks during onCreate, so the fields are
    // filled once the subclass calls super.onCreate.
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
      // The flag is set first. The next statement casts this activity to
      // GeneratedComponentManagerHolder and its component to SplachActivity_GeneratedInjector, and
      // a mismatch fails with ClassCastException.
      injected = true;
      ((SplachActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSplachActivity(UnsafeCasts.<SplachActivity>unsafeCast(this));
    }
  }
}
