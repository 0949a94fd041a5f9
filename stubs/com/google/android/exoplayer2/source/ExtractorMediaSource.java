// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2): a media URI
// and the data source factory it is read with.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
  /**
   * Both fields are public here so the player can read them; the library keeps them private.
   */
  public final Uri uri;
  public final DataSource.Factory dataSourceFactory;

  private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
  }

  public static final class Factory {
    private final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public ExtractorMediaSource createMediaSource(Uri uri) {
      return new ExtractorMediaSource(uri, dataSourceFactory);
    }
  }
}
