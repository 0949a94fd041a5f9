/*
 * Supplies BlockViewModel's key string through one shared factory object. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides throws if that call returns null.
 */
package com.privibex.app.ui.block;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BlockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final BlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
