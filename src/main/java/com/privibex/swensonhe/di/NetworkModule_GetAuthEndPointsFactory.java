/*
 * Supplies an EndPoints by passing a Context and a SharedPreferences to getAuthEndPoints on
 * NetworkModule.INSTANCE. The factory holds no module instance, only the two providers. get draws
 * from both providers and calls the static getAuthEndPoints, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.privibex.app.data.remote.EndPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetAuthEndPointsFactory implements Factory<EndPoints> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetAuthEndPointsFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public EndPoints get() {
    // Both providers are asked on every get, the Context first, so changes in either binding reach
    // each new EndPoints.
    return getAuthEndPoints(contextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetAuthEndPointsFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetAuthEndPointsFactory(contextProvider, prefsUtilProvider);
  }

  /**
   * The shared NetworkModule.INSTANCE is used rather than a held module. Throws
   * NullPointerException if getAuthEndPoints returns null.
   */
  public static EndPoints getAuthEndPoints(Context context, SharedPreferences prefsUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getAuthEndPoints(context, prefsUtil));
  }
}
