// Stand-in for com.teresaholfeld.stories.StoriesProgressView (Stories library): one bar segment per
// story, filled over the story's duration; when a story's time is up the listener hears onNext, after
// the last one onComplete.
package com.teresaholfeld.stories;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class StoriesProgressView extends View {
  public interface StoriesListener {
    void onNext();

    /**
     * This stub has no reverse() or skip() and never calls onPrev, while the library calls it when
     * reverse() steps back a story.
     */
    void onPrev();

    void onComplete();
  }

  private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG), fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Runnable tick = this::tick;
  private StoriesListener listener;
  private int count;
  private long duration = 2000;
  private volatile int current = -1;
  private volatile long elapsed, lastTick;
  private volatile boolean running;

  public StoriesProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    track.setColor(0x66FFFFFF);
    fill.setColor(0xFFFFFFFF);
  }

  public void setStoriesCount(int count) {
    clear();
    this.count = count;
  }

  public void setStoryDuration(long duration) {
    this.duration = duration;
  }

  public void setStoriesListener(StoriesListener listener) {
    this.listener = listener;
  }

  /** Fills the segments before index and runs the one at index. */
  public void startStories(int index) {
    if (index < 0 || index >= count) return;
    pause();
    current = index;
    elapsed = 0;
    resume();
  }

  /** Safe from any thread. */
  public void pause() {
    running = false;
    removeCallbacks(tick);
  }

  public void resume() {
    if (current < 0 || running) return;
    running = true;
    lastTick = SystemClock.uptimeMillis();
    post(tick);
  }

  /** Stops and empties every segment. */
  public void clear() {
    pause();
    current = -1;
    elapsed = 0;
    postInvalidate();
  }

  /** Stops and forgets the listener. */
  public void destroy() {
    pause();
    listener = null;
  }

  private void tick() {
    if (!running) return;
    long now = SystemClock.uptimeMillis();
    elapsed += now - lastTick;
    lastTick = now;
    invalidate();
    if (elapsed < duration) {
      postDelayed(tick, 16);
      return;
    }
    running = false;
    StoriesListener l = listener;
    if (current + 1 < count) {
      current++;
      elapsed = 0;
      resume();
      if (l != null) l.onNext();
    } else if (l != null) {
      l.onComplete();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (count <= 0) return;
    float gap = 4 * getResources().getDisplayMetrics().density;
    float w = (getWidth() - gap * (count - 1)) / count, h = getHeight();
    for (int i = 0; i < count; i++) {
      float left = i * (w + gap);
      float done = i < current ? 1 : i == current ? Math.min(1f, (float) elapsed / Math.max(1, duration)) : 0;
      canvas.drawRect(left, 0, left + w, h, track);
      canvas.drawRect(left, 0, left + w * done, h, fill);
    }
  }
}
