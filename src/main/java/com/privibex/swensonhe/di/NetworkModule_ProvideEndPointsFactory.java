/*
 * Supplies a Retrofit instance for dependency injection. get() takes an OkHttpClient and a base
 * URL string from its two providers and passes them to NetworkModule.INSTANCE.provideEndPoints.
 * The result is checked for null before it is returned.
 */
package com.privibex.swensonhe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEndPointsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideEndPointsFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before the base URL. Each get() asks both providers again rather
    // than caching anything.
    return provideEndPoints(clientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideEndPointsFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideEndPointsFactory(clientProvider, baseUrlProvider);
  }

  public static Retrofit provideEndPoints(OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEndPoints(client, baseUrl));
  }
}
