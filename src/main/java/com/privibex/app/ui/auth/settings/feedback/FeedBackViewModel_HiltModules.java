/*
 * Registers FeedBackViewModel with Hilt: BindsModule places it in the ViewModel map under its
 * fully qualified class name, and KeyModule adds that name to the key set used alongside the map.
 */
package com.privibex.app.ui.auth.settings.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedBackViewModel_HiltModules {
  private FeedBackViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.auth.settings.feedback.FeedBackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeedBackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above, so renaming or moving the class means changing
      // both strings.
      return "com.privibex.app.ui.auth.settings.feedback.FeedBackViewModel";
    }
  }
}
