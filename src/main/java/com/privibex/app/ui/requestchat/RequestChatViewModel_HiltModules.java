/*
 * Registers RequestChatViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the view model to a map keyed by that name. KeyModule adds the same name
 * to a key set, so the two modules share one identical string.
 */
package com.privibex.app.ui.requestchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestChatViewModel_HiltModules {
  /**
   * The private constructor stops this outer holder from being instantiated.
   */
  private RequestChatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privibex.app.ui.requestchat.RequestChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestChatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privibex.app.ui.requestchat.RequestChatViewModel";
    }
  }
}
