// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer 2);
// android.media.MediaPlayer selects tracks by itself.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
  public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {}
}
