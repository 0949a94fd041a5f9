/*
 * Supplies a HomeEndPoints by passing a Context and a SharedPreferences to getHomeEndPoints on
 * NetworkModule.INSTANCE. Only the two providers are held. get draws from both and calls the
 * static getHomeEndPoints, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.privibex.app.data.remote.HomeEndPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetHomeEndPointsFactory implements Factory<HomeEndPoints> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetHomeEndPointsFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public HomeEndPoints get() {
    // Both providers are asked on every get, the Context first. With no caching here, a new
    // HomeEndPoints may be built on each call unless the binding is scoped.
    return getHomeEndPoints(contextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetHomeEndPointsFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetHomeEndPointsFactory(contextProvider, prefsUtilProvider);
  }

  /**
   * Calls the shared NetworkModule.INSTANCE directly. Throws NullPointerException if
   * getHomeEndPoints returns null.
   */
  public static HomeEndPoints getHomeEndPoints(Context context, SharedPreferences prefsUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getHomeEndPoints(context, prefsUtil));
  }
}
