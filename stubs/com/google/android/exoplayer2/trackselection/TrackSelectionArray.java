// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer 2); a
// type only.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
  private TrackSelectionArray() {}
}
