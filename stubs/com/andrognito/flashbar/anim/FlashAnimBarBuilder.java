// Stand-in for com.andrognito.flashbar.anim.FlashAnimBarBuilder (Flashbar library): how the bar
// slides in or out: duration, optional fade and interpolator.
package com.andrognito.flashbar.anim;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

public class FlashAnimBarBuilder {
  private long duration = 500;
  private boolean alpha;
  private TimeInterpolator interpolator;

  FlashAnimBarBuilder() {}

  public FlashAnimBarBuilder duration(long millis) {
    duration = millis;
    return this;
  }

  public FlashAnimBarBuilder alpha() {
    alpha = true;
    return this;
  }

  public FlashAnimBarBuilder overshoot() {
    interpolator = new OvershootInterpolator();
    return this;
  }

  public FlashAnimBarBuilder anticipateOvershoot() {
    interpolator = new AnticipateOvershootInterpolator();
    return this;
  }

  /** Slides bar between translationY offset (off its edge) and 0; end runs afterwards. */
  public void animate(View bar, boolean enter, float offset, Runnable end) {
    if (enter) {
      bar.setTranslationY(offset);
      if (alpha) bar.setAlpha(0);
    }
    ViewPropertyAnimator a = bar.animate().translationY(enter ? 0 : offset).setDuration(duration);
    if (interpolator != null) a.setInterpolator(interpolator);
    if (alpha) a.alpha(enter ? 1 : 0);
    if (end != null) a.withEndAction(end);
  }
}
