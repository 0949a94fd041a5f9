/*
 * Registers BlockViewModel in the view-model map used by Hilt. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule adds that same string to the key
 * set. Both strings must stay identical so that the key set and the map agree.
 */
package com.privibex.app.ui.block;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlockViewModel_HiltModules {
  private BlockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.block.BlockViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privibex.app.ui.block.BlockViewModel";
    }
  }
}
