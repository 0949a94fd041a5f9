/*
 * Registers RequestFriendViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule places the view model into a map under that string. KeyModule contributes the
 * same string to a key set, so both modules use one identical key.
 */
package com.privibex.app.ui.requestfriend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestFriendViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated.
   */
  private RequestFriendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.requestfriend.RequestFriendViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestFriendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privibex.app.ui.requestfriend.RequestFriendViewModel";
    }
  }
}
