// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (ExoPlayer 2);
// android.media.MediaPlayer selects tracks by itself, so the factory only carries the type.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection implements TrackSelection {
  private AdaptiveTrackSelection() {}

  public static final class Factory implements TrackSelection.Factory {
    public Factory(BandwidthMeter bandwidthMeter) {}
  }
}
