/*
 * Supplies an OkHttpClient for dependency injection by passing an application Context and
 * SharedPreferences, taken from two providers, to NetworkModule.INSTANCE.provideRetrofitBuilder.
 * The static create method wraps the providers in a factory, and the static provideRetrofitBuilder
 * lets callers pass ready values directly. Both paths end in the same null check.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<OkHttpClient> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRetrofitBuilder(applicationContextProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(applicationContextProvider, sharedPreferencesProvider);
  }

  public static OkHttpClient provideRetrofitBuilder(Context applicationContext,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(applicationContext, sharedPreferences));
  }
}
