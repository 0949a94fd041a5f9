// Stand-in for com.gauravk.audiovisualizer.visualizer.WaveVisualizer (audio visualizer library):
// captures the waveform of an audio session with android.media.audiofx.Visualizer and draws it as
// `density` vertical bars.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public class WaveVisualizer extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float density = 50;
  private volatile byte[] wave;
  private Visualizer visualizer;

  public WaveVisualizer(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The colour comes from the theme's colorAccent and no layout attributes are read, whereas the
    // library's visualizers take their colour and density from their own XML attributes.
    TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
    paint.setColor(a.getColor(0, Color.GRAY));
    a.recycle();
  }

  /** Number of bars drawn across the width. */
  public void setDensity(float density) {
    this.density = density;
    invalidate();
  }

  /** Starts capturing the session's waveform; throws when the session cannot be visualized. */
  public void setAudioSessionId(int audioSessionId) {
    release();
    visualizer = new Visualizer(audioSessionId);
    visualizer.setEnabled(false);
    visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
    visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
      @Override public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
        wave = waveform.clone();
        postInvalidate();
      }

      @Override public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {}
    }, Visualizer.getMaxCaptureRate() / 2, true, false);
    visualizer.setEnabled(true);
  }

  /**
   * Private here, so only detaching the view or setting a new session frees the capture; the
   * library makes release() public for callers.
   */
  private void release() {
    if (visualizer != null) visualizer.release();
    visualizer = null;
  }

  @Override
  protected void onDetachedFromWindow() {
    release();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    byte[] w = wave;
    int bars = Math.max(1, (int) density);
    if (w == null || w.length == 0) return;
    float barWidth = (float) getWidth() / bars, h = getHeight();
    for (int i = 0; i < bars; i++) {
      // 8-bit unsigned samples centred on 128
      float amplitude = Math.abs((w[i * w.length / bars] & 0xFF) - 128) / 128f;
      float barHeight = Math.max(1, amplitude * h), top = (h - barHeight) / 2;
      canvas.drawRect(i * barWidth + barWidth / 4, top, (i + 1) * barWidth - barWidth / 4, top + barHeight, paint);
    }
  }
}
