/*
 * Supplies a SubscriptionEndPoint by passing a Context and a SharedPreferences to getSubscription
 * on NetworkModule.INSTANCE. Only the two providers are held. get draws from both and calls the
 * static getSubscription, which rejects a null result.
 */
package com.privibex.swensonhe.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.privibex.app.data.remote.SubscriptionEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetSubscriptionFactory implements Factory<SubscriptionEndPoint> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsUtilProvider;

  public NetworkModule_GetSubscriptionFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsUtilProvider = prefsUtilProvider;
  }

  @Override
  public SubscriptionEndPoint get() {
    // Both providers are asked on every get, the Context first. With no caching here, each call
    // may yield a new SubscriptionEndPoint unless the binding is scoped.
    return getSubscription(contextProvider.get(), prefsUtilProvider.get());
  }

  public static NetworkModule_GetSubscriptionFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsUtilProvider) {
    return new NetworkModule_GetSubscriptionFactory(contextProvider, prefsUtilProvider);
  }

  /**
   * Calls the shared NetworkModule.INSTANCE directly. Throws NullPointerException if
   * getSubscription returns null.
   */
  public static SubscriptionEndPoint getSubscription(Context context, SharedPreferences prefsUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getSubscription(context, prefsUtil));
  }
}
