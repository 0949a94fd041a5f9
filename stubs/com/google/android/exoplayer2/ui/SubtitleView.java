// Stand-in for com.google.android.exoplayer2.ui.SubtitleView (ExoPlayer 2): only a view in a layout here;
// the app never drives it from code.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SubtitleView extends View {
  public SubtitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
