/*
 * Dagger factory that yields RemoveAccountViewModel's key string by calling KeyModule.provide.
 * create shares one factory instance.
 */
package com.privibex.app.ui.auth.settings.removeacc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoveAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoveAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The provide method returns a string literal, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(RemoveAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first use of create, giving one lazily built instance
     * across threads.
     */
    private static final RemoveAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
