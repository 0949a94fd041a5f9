// Stand-in for com.google.android.exoplayer2.LoadControl (ExoPlayer 2).
package com.google.android.exoplayer2;

public interface LoadControl {}
