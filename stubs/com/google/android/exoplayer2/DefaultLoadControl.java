// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (ExoPlayer 2). The buffer sizes are
// accepted and not used: android.media.MediaPlayer buffers by itself.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl implements LoadControl {
  public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
      int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes,
      boolean prioritizeTimeOverSizeThresholds) {}
}
