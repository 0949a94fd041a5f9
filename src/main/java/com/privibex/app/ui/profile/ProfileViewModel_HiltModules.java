/*
 * Binds ProfileViewModel into the view-model map keyed by its fully qualified class name, and adds
 * that same name to the view-model key set. The class and both modules have private constructors,
 * so they only supply bindings.
 */
package com.privibex.app.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides; if they differ, the view model cannot
     * be matched up through its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.profile.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set, which must match the StringKey used in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privibex.app.ui.profile.ProfileViewModel";
    }
  }
}
