// Stand-in for com.google.android.exoplayer2.upstream.DefaultAllocator (ExoPlayer 2); memory is
// allocated by android.media.MediaPlayer.
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {
  public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {}
}
