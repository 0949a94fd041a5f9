// Stand-in for com.google.android.exoplayer2.ui.AspectRatioFrameLayout (ExoPlayer 2): only a layout's container here;
// the app never drives it from code.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
  public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
