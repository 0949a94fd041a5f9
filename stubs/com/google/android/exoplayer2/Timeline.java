// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2); a type only, this stand-in
// plays a single item.
package com.google.android.exoplayer2;

public abstract class Timeline {}
