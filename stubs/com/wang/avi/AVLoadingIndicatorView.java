// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView library): a spinning arc
// drawn in the theme's accent color while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The library reads indicatorColor and indicatorName attributes, defaulting to white pulsing
    // dots; this stub ignores both and uses the accent colour.
    TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
    paint.setColor(a.getColor(0, Color.GRAY));
    a.recycle();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
    if (size <= 0) return;
    float stroke = size / 10, left = getPaddingLeft() + stroke / 2, top = getPaddingTop() + stroke / 2;
    paint.setStrokeWidth(stroke);
    float angle = SystemClock.uptimeMillis() % 1000 * 0.36f; // one turn a second
    canvas.drawArc(left, top, left + size - stroke, top + size - stroke, angle, 270, false, paint);
    if (isShown()) postInvalidateOnAnimation();
  }
}
