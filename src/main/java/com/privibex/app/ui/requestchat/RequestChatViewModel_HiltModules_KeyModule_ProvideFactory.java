/*
 * Supplies the RequestChatViewModel key string through one shared factory object. create returns
 * that object. get and provide both forward to KeyModule.provide and pass the result through a
 * not-null check.
 */
package com.privibex.app.ui.requestchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final RequestChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
