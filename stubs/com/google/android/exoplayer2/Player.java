// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2), the subset the app uses.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  /** Callbacks come on the main thread. This stand-in reports state changes and errors only. */
  interface EventListener {
    /** Called when getPlayWhenReady() or getPlaybackState() changes. */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPlayerError(ExoPlaybackException error) {}

    default void onLoadingChanged(boolean isLoading) {}

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onSeekProcessed() {}

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}

    default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
  }

  void addListener(EventListener listener);

  boolean getPlayWhenReady();

  void setPlayWhenReady(boolean playWhenReady);

  /** One of the STATE_ constants. */
  int getPlaybackState();

  /** Milliseconds, -1 while unknown. */
  long getDuration();

  long getContentPosition();

  int getCurrentWindowIndex();

  void release();
}
