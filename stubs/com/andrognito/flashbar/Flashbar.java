// Stand-in for com.andrognito.flashbar.Flashbar (Flashbar library): shows the message as a bar at the
// top or bottom of the activity's content, over everything else, and removes it after the duration,
// on a tap outside it or when swiped sideways, as configured.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.andrognito.flashbar.anim.FlashAnimBarBuilder;

public class Flashbar {
  public enum Gravity { TOP, BOTTOM }

  private final Builder b;
  private FrameLayout overlay;
  private TextView bar;
  private boolean dismissing;

  private Flashbar(Builder builder) {
    b = builder;
  }

  public void show() {
    Activity activity = b.activity;
    ViewGroup content = activity.findViewById(android.R.id.content);
    if (content == null || overlay != null) return;
    float dp = activity.getResources().getDisplayMetrics().density;
    bar = new TextView(activity);
    bar.setText(b.message);
    bar.setTextColor(Color.WHITE);
    bar.setPadding((int) (16 * dp), (int) (16 * dp), (int) (16 * dp), (int) (16 * dp));
    bar.setBackgroundColor(b.backgroundColorRes != 0 ? activity.getColor(b.backgroundColorRes) : Color.DKGRAY);
    bar.setClickable(true);
    if (b.swipeToDismiss) {
      float[] downX = {0};
      bar.setOnTouchListener((v, e) -> {
        switch (e.getActionMasked()) {
          case MotionEvent.ACTION_DOWN: downX[0] = e.getRawX(); break;
          case MotionEvent.ACTION_MOVE: v.setTranslationX(e.getRawX() - downX[0]); break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            if (Math.abs(v.getTranslationX()) > v.getWidth() / 3f) dismiss();
            else v.animate().translationX(0);
        }
        return true;
      });
    }
    overlay = new FrameLayout(activity);
    int gravity = b.gravity == Gravity.TOP ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM;
    overlay.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
    // A touch outside the bar dismisses it and still reaches the views below.
    if (b.dismissOnTapOutside) overlay.setOnTouchListener((v, e) -> {
      if (e.getActionMasked() == MotionEvent.ACTION_DOWN) dismiss();
      return false;
    });
    content.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    if (b.enter != null) b.enter.animate(bar, true, offset(), null);
    if (b.duration >= 0) overlay.postDelayed(this::dismiss, b.duration);
  }

  private float offset() {
    float distance = 120 * bar.getResources().getDisplayMetrics().density;
    return b.gravity == Gravity.TOP ? -distance : distance;
  }

  private void dismiss() {
    if (overlay == null || dismissing) return;
    dismissing = true;
    Runnable remove = () -> {
      ViewGroup parent = (ViewGroup) overlay.getParent();
      if (parent != null) parent.removeView(overlay);
    };
    if (b.exit != null) b.exit.animate(bar, false, offset(), remove);
    else remove.run();
  }

  public static class Builder {
    private final Activity activity;
    private Gravity gravity = Gravity.BOTTOM;
    private String message;
    private int backgroundColorRes;
    private long duration = -1;
    private boolean dismissOnTapOutside, swipeToDismiss;
    private FlashAnimBarBuilder enter, exit;

    public Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder gravity(Gravity gravity) {
      this.gravity = gravity;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder backgroundColorRes(int colorRes) {
      backgroundColorRes = colorRes;
      return this;
    }

    public Builder dismissOnTapOutside() {
      dismissOnTapOutside = true;
      return this;
    }

    /** Milliseconds before the bar goes away by itself; without it the bar stays. */
    public Builder duration(long millis) {
      duration = millis;
      return this;
    }

    public Builder enableSwipeToDismiss() {
      swipeToDismiss = true;
      return this;
    }

    public Builder enterAnimation(FlashAnimBarBuilder animation) {
      enter = animation;
      return this;
    }

    public Builder exitAnimation(FlashAnimBarBuilder animation) {
      exit = animation;
      return this;
    }

    public Flashbar build() {
      return new Flashbar(this);
    }
  }
}
