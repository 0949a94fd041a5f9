// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer 2). The track selector and
// load control are accepted; android.media.MediaPlayer picks tracks and buffers by itself.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
  private ExoPlayerFactory() {}

  public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
    return new SimpleExoPlayer(context);
  }
}
