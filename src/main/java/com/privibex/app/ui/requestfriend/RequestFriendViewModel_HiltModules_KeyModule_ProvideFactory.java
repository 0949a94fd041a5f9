/*
 * Supplies the RequestFriendViewModel key string through one shared factory object. create returns
 * that single object. get and provide both forward to KeyModule.provide and check that the result
 * is not null.
 */
package com.privibex.app.ui.requestfriend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestFriendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily, the first time create refers to it.
   */
  private static final class InstanceHolder {
    private static final RequestFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
