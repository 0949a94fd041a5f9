/*
 * Supplies a StoriesEndPoint by passing a Context and a SharedPreferences to getStoriesEndPoint on
 * NetworkModule.INSTANCE. Only the two providers are held. get draws from both and calls the
 * static getStoriesEndPoint, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.privibex.app.data.remote.StoriesEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetStoriesEndPointFactory implements Factory<StoriesEndPoint> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetStoriesEndPointFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public StoriesEndPoint get() {
    // Both providers are asked on every get, the Context first. With no caching here, each call
    // may yield a new StoriesEndPoint unless the binding is scoped.
    return getStoriesEndPoint(contextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetStoriesEndPointFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetStoriesEndPointFactory(contextProvider, prefsUtilProvider);
  }

  /**
   * Calls the shared NetworkModule.INSTANCE directly. Throws NullPointerException if
   * getStoriesEndPoint returns null.
   */
  public static StoriesEndPoint getStoriesEndPoint(Context context, SharedPreferences prefsUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getStoriesEndPoint(context, prefsUtil));
  }
}
