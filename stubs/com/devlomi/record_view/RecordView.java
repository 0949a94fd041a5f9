// Stand-in for com.devlomi.record_view.RecordView (RecordView library): while its RecordButton is
// held it shows a mic, the elapsed time and a "slide to cancel" hint, and reports start, cancel
// (finger slid left past the hint plus the cancel bounds) and finish with the recorded length.
package com.devlomi.record_view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Locale;

/**
 * Shows its parts without animation, unlike the library, which plays a mic-into-basket animation
 * when a recording is cancelled.
 */
public class RecordView extends LinearLayout {
  private final ImageView mic;
  private final TextView counter, arrow, slideToCancel;
  private final Runnable count = this::count;
  private OnRecordListener listener;
  private boolean soundEnabled = true, lessThanSecondAllowed, recording;
  private float cancelBoundsDp;
  /**
   * All three start at 0, so nothing is played until setCustomSounds is called, whereas the
   * library plays its own bundled start, finish and error sounds by default while sound is
   * enabled.
   */
  private int startSound, finishSound, errorSound;
  private long startedAt;

  public RecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    mic = new ImageView(context);
    mic.setImageResource(android.R.drawable.ic_btn_speak_now);
    counter = new TextView(context);
    arrow = new TextView(context);
    arrow.setText("‹ ");
    slideToCancel = new TextView(context);
    int pad = (int) (8 * getResources().getDisplayMetrics().density);
    counter.setPadding(pad, 0, pad, 0);
    addView(mic);
    addView(counter);
    addView(arrow);
    addView(slideToCancel);
    showParts(false);
  }

  public void setOnRecordListener(OnRecordListener listener) {
    this.listener = listener;
  }

  public void setSmallMicColor(int color) {
    mic.setColorFilter(color);
  }

  public void setSlideToCancelText(String text) {
    slideToCancel.setText(text);
  }

  public void setSlideToCancelTextColor(int color) {
    slideToCancel.setTextColor(color);
  }

  public void setSlideToCancelArrowColor(int color) {
    arrow.setTextColor(color);
  }

  public void setCounterTimeColor(int color) {
    counter.setTextColor(color);
  }

  public void setSoundEnabled(boolean enabled) {
    soundEnabled = enabled;
  }

  /** Extra distance, in dp, past the right edge of the hint at which sliding cancels. */
  public void setCancelBounds(float dp) {
    cancelBoundsDp = dp;
  }

  public void setLessThanSecondAllowed(boolean allowed) {
    lessThanSecondAllowed = allowed;
  }

  /** Raw resource ids played on start, finish and a too-short recording; 0 plays nothing. */
  public void setCustomSounds(int start, int finish, int error) {
    startSound = start;
    finishSound = finish;
    errorSound = error;
  }

  void start() {
    if (recording) return;
    recording = true;
    startedAt = SystemClock.elapsedRealtime();
    showParts(true);
    play(startSound);
    count();
    if (listener != null) listener.onStart();
  }

  void slide(float rawX) {
    if (!recording) return;
    int[] at = new int[2];
    slideToCancel.getLocationOnScreen(at);
    if (rawX < at[0] + slideToCancel.getWidth() + cancelBoundsDp * getResources().getDisplayMetrics().density) cancel();
  }

  void cancel() {
    if (!stop()) return;
    if (listener != null) listener.onCancel();
  }

  void finish() {
    if (!stop()) return;
    long length = SystemClock.elapsedRealtime() - startedAt;
    if (length < 1000 && !lessThanSecondAllowed) {
      play(errorSound);
      if (listener != null) listener.onLessThanSecond();
    } else {
      play(finishSound);
      if (listener != null) listener.onFinish(length);
    }
  }

  private boolean stop() {
    if (!recording) return false;
    recording = false;
    removeCallbacks(count);
    showParts(false);
    return true;
  }

  private void count() {
    long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
    counter.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    postDelayed(count, 1000);
  }

  private void showParts(boolean shown) {
    for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(shown ? VISIBLE : INVISIBLE);
  }

  private void play(int sound) {
    if (!soundEnabled || sound == 0) return;
    MediaPlayer player = MediaPlayer.create(getContext(), sound);
    if (player == null) return;
    player.setOnCompletionListener(MediaPlayer::release);
    player.start();
  }
}
