// Stand-in for com.andrognito.flashbar.anim.FlashAnim (Flashbar library): starts an animation
// builder for the bar.
package com.andrognito.flashbar.anim;

import android.content.Context;

public final class FlashAnim {
  private FlashAnim() {}

  public static FlashAnim with(Context context) {
    return new FlashAnim();
  }

  public FlashAnimBarBuilder animateBar() {
    return new FlashAnimBarBuilder();
  }
}
