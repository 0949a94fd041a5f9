/*
 * Supplies a SearchEndPoints by passing a Context and a SharedPreferences to getSearchEndPoint on
 * NetworkModule.INSTANCE. Only the two providers are held. get draws from both and calls the
 * static getSearchEndPoint, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.privibex.app.data.remote.SearchEndPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetSearchEndPointFactory implements Factory<SearchEndPoints> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetSearchEndPointFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public SearchEndPoints get() {
    // Both providers are asked on every get, the Context first. With no caching here, each call
    // may yield a new SearchEndPoints unless the binding is scoped.
    return getSearchEndPoint(contextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetSearchEndPointFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetSearchEndPointFactory(contextProvider, prefsUtilProvider);
  }

  /**
   * Calls the shared NetworkModule.INSTANCE directly. Throws NullPointerException if
   * getSearchEndPoint returns null.
   */
  public static SearchEndPoints getSearchEndPoint(Context context, SharedPreferences prefsUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getSearchEndPoint(context, prefsUtil));
  }
}
