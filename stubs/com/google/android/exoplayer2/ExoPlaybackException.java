// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2): why playback failed.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
  ExoPlaybackException(Throwable cause) {
    super(cause);
  }
}
