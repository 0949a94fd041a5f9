/*
 * Registers SearchViewModel for Hilt's view-model lookup. BindsModule puts it into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.privibex.app.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly. Renaming or moving SearchViewModel means
      // updating both strings.
      return "com.privibex.app.ui.search.SearchViewModel";
    }
  }
}
