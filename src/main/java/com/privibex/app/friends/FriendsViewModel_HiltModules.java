/*
 * Registers FriendsViewModel with Hilt's view model support: BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds that same name to a key set.
 */
package com.privibex.app.friends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendsViewModel_HiltModules {
  private FriendsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.friends.FriendsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FriendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set key and the map entry will not
      // correspond.
      return "com.privibex.app.friends.FriendsViewModel";
    }
  }
}
