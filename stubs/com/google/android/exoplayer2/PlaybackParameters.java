// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2); a type only, this
// stand-in never changes playback speed.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
  private PlaybackParameters() {}
}
