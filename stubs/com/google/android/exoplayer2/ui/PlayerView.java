// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2): a frame with a surface
// that shows the attached player's video. It draws no playback controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
  private final SurfaceView surfaceView;
  private Player player;
  private boolean useController = true;

  public PlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    surfaceView = new SurfaceView(context);
    addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public Player getPlayer() {
    return player;
  }

  public void setPlayer(Player player) {
    if (this.player instanceof SimpleExoPlayer) ((SimpleExoPlayer) this.player).setVideoSurfaceHolder(null);
    this.player = player;
    if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setVideoSurfaceHolder(surfaceView.getHolder());
  }

  public View getVideoSurfaceView() {
    return surfaceView;
  }

  /** Kept for callers; with no controls drawn, there is nothing it switches. */
  public boolean getUseController() {
    return useController;
  }

  public void setUseController(boolean useController) {
    this.useController = useController;
  }

  /** No controls are drawn, so nothing is to hide. */
  public void hideController() {}
}
