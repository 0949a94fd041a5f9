// Stand-in for antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator (circular
// progress indicator library): a ring with an arc for current/max, from the start angle clockwise,
// and the percentage in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
  private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG), arc = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
  private double current, max = 100;
  private int startAngle = 270;

  /**
   * Only View reads the attrs here, so the library's XML attributes such as progress colour and
   * direction have no effect, unlike the library, which styles the ring from them.
   */
  public CircularProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    ring.setStyle(Paint.Style.STROKE);
    ring.setColor(Color.LTGRAY);
    arc.setStyle(Paint.Style.STROKE);
    arc.setStrokeCap(Paint.Cap.ROUND);
    arc.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    text.setTextAlign(Paint.Align.CENTER);
    text.setColor(Color.DKGRAY);
  }

  /** Degrees, clockwise from 3 o'clock. */
  public void setStartAngle(int startAngle) {
    this.startAngle = startAngle;
    invalidate();
  }

  public void setProgress(double current, double max) {
    this.max = max;
    setCurrentProgress(current);
  }

  public void setCurrentProgress(double current) {
    this.current = current;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = Math.min(getWidth(), getHeight());
    if (size <= 0) return;
    float stroke = size / 12, cx = getWidth() / 2f, cy = getHeight() / 2f, r = (size - stroke) / 2;
    double fraction = max > 0 ? Math.max(0, Math.min(1, current / max)) : 0;
    ring.setStrokeWidth(stroke);
    arc.setStrokeWidth(stroke);
    canvas.drawCircle(cx, cy, r, ring);
    canvas.drawArc(cx - r, cy - r, cx + r, cy + r, startAngle, (float) (360 * fraction), false, arc);
    text.setTextSize(size / 5);
    canvas.drawText(Math.round(100 * fraction) + "%", cx, cy - (text.descent() + text.ascent()) / 2, text);
  }
}
