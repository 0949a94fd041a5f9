/*
 * Supplies an okhttp3 Interceptor by passing a token String, an application Context and a
 * SharedPreferences to getAuthInterceptor on NetworkModule.INSTANCE. Three providers are stored at
 * construction. Each get draws one value from each provider and calls the static
 * getAuthInterceptor, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_GetAuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * The token is drawn from its own String provider on each get, so an interceptor built later can
   * carry a different token than one built earlier.
   */
  private final Provider<String> tokenProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetAuthInterceptorFactory(Provider<String> tokenProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.tokenProvider = tokenProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are asked in parameter order: token, then Context, then SharedPreferences. A
    // failure in an earlier one stops the later ones from being asked.
    return getAuthInterceptor(tokenProvider.get(), applicationContextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetAuthInterceptorFactory create(Provider<String> tokenProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetAuthInterceptorFactory(tokenProvider, applicationContextProvider, prefsUtilProvider);
  }

  public static Interceptor getAuthInterceptor(String token, Context applicationContext,
      SharedPreferences prefsUtil) {
    // Throws NullPointerException if getAuthInterceptor returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getAuthInterceptor(token, applicationContext, prefsUtil));
  }
}
