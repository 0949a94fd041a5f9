/*
 * Supplies a ProfileEndPoint by passing a Context and a SharedPreferences to getProfileEndPoint on
 * NetworkModule.INSTANCE. Only the two providers are held. get draws from both and calls the
 * static getProfileEndPoint, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.privibex.app.data.remote.ProfileEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetProfileEndPointFactory implements Factory<ProfileEndPoint> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetProfileEndPointFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public ProfileEndPoint get() {
    // Both providers are asked on every get, the Context first. With no caching here, each call
    // may yield a new ProfileEndPoint unless the binding is scoped.
    return getProfileEndPoint(contextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetProfileEndPointFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetProfileEndPointFactory(contextProvider, prefsUtilProvider);
  }

  /**
   * Calls the shared NetworkModule.INSTANCE directly. Throws NullPointerException if
   * getProfileEndPoint returns null.
   */
  public static ProfileEndPoint getProfileEndPoint(Context context, SharedPreferences prefsUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getProfileEndPoint(context, prefsUtil));
  }
}
