/*
 * Registers SubscriptionViewModel for Hilt's view model lookup through two Dagger modules nested
 * in a holder that cannot be instantiated. BindsModule binds the view model into a string-keyed
 * ViewModel map, and KeyModule contributes the same key string to a key set.
 */
package com.privibex.app.ui.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string matches KeyModule's return value exactly, which pairs the map entry with its
     * key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.subscription.SubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privibex.app.ui.subscription.SubscriptionViewModel";
    }
  }
}
