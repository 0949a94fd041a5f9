// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer 2): the
// player sends its user agent with each request.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
  public final String userAgent;

  public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
    this.userAgent = userAgent;
  }
}
