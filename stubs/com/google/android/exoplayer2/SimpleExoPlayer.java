// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2): plays one media source
// with android.media.MediaPlayer and reports its states to the listeners on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
  private final Context context;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
  private MediaPlayer media;
  private SurfaceHolder surface;
  private boolean playWhenReady;
  private int state = STATE_IDLE;
  private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
    @Override public void surfaceCreated(SurfaceHolder holder) {
      if (media != null) media.setDisplay(holder);
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
      if (media != null) media.setDisplay(null);
    }
  };

  SimpleExoPlayer(Context context) {
    this.context = context.getApplicationContext();
  }

  public void prepare(MediaSource source) {
    releaseMedia();
    // Any source other than an ExtractorMediaSource fails this cast. Of its data source factory,
    // only a DefaultDataSourceFactory's user agent is used, sent as a header, whereas the library
    // reads the media through the factory itself.
    ExtractorMediaSource s = (ExtractorMediaSource) source;
    Map<String, String> headers = s.dataSourceFactory instanceof DefaultDataSourceFactory
        ? Collections.singletonMap("User-Agent", ((DefaultDataSourceFactory) s.dataSourceFactory).userAgent)
        : null;
    MediaPlayer mp = media = new MediaPlayer();
    mp.setOnPreparedListener(p -> {
      if (p != media) return;
      setState(STATE_READY);
      if (playWhenReady) p.start();
    });
    mp.setOnCompletionListener(p -> setState(STATE_ENDED));
    mp.setOnErrorListener((p, what, extra) -> {
      fail(new IOException("MediaPlayer error " + what + "/" + extra));
      return true;
    });
    if (valid(surface)) mp.setDisplay(surface);
    try {
      mp.setDataSource(context, s.uri, headers);
      setState(STATE_BUFFERING);
      mp.prepareAsync();
    } catch (IOException | RuntimeException e) {
      fail(e);
    }
  }

  /** Shows the video on the holder's surface; null detaches it. */
  public void setVideoSurfaceHolder(SurfaceHolder holder) {
    if (surface != null) surface.removeCallback(surfaceCallback);
    surface = holder;
    if (holder != null) holder.addCallback(surfaceCallback);
    if (media != null) media.setDisplay(valid(holder) ? holder : null);
  }

  /** A holder whose surface can be drawn on (there is none before the view is laid out). */
  private static boolean valid(SurfaceHolder holder) {
    return holder != null && holder.getSurface() != null && holder.getSurface().isValid();
  }

  @Override public void addListener(EventListener listener) {
    listeners.add(listener);
  }

  @Override public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override public void setPlayWhenReady(boolean play) {
    if (play == playWhenReady) return;
    playWhenReady = play;
    if (state == STATE_READY) {
      if (play) media.start();
      else media.pause();
    }
    setState(state);
  }

  @Override public int getPlaybackState() {
    return state;
  }

  @Override public long getDuration() {
    // Gives -1 until the media is prepared, where the library gives C.TIME_UNSET.
    return state == STATE_READY || state == STATE_ENDED ? media.getDuration() : -1;
  }

  @Override public long getContentPosition() {
    return state == STATE_READY || state == STATE_ENDED ? media.getCurrentPosition() : 0;
  }

  @Override public int getCurrentWindowIndex() {
    return 0;
  }

  @Override public void release() {
    releaseMedia();
    setVideoSurfaceHolder(null);
    listeners.clear();
    state = STATE_IDLE;
  }

  private void releaseMedia() {
    if (media != null) media.release();
    media = null;
  }

  private void fail(Exception cause) {
    releaseMedia();
    ExoPlaybackException error = new ExoPlaybackException(cause);
    main.post(() -> {
      for (EventListener l : listeners) l.onPlayerError(error);
    });
    setState(STATE_IDLE);
  }

  private void setState(int newState) {
    state = newState;
    boolean play = playWhenReady;
    main.post(() -> {
      for (EventListener l : listeners) l.onPlayerStateChanged(play, newState);
    });
  }
}
