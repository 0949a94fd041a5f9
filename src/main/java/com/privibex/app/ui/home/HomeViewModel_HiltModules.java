/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * map keyed by its class name, and KeyModule adds the same name to a key set. The private
 * constructors keep these holders from being instantiated.
 */
package com.privibex.app.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule exactly, or the key set and the map
      // fall out of step.
      return "com.privibex.app.ui.home.HomeViewModel";
    }
  }
}
