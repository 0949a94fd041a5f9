/*
 * Makes SupportViewModel known to Hilt's view-model lookup through two Dagger modules. BindsModule
 * binds the view model into a string-keyed map. KeyModule contributes the same key to the key set.
 */
package com.privibex.app.ui.auth.settings.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.auth.settings.support.SupportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The only method is static, so no KeyModule object is ever required.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privibex.app.ui.auth.settings.support.SupportViewModel";
    }
  }
}
