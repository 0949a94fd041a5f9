/*
 * Gives a BlockFragment its CommonUtil field. The one provider is stored at construction, and
 * injectMembers reads it and passes the value to the static setter.
 */
package com.privibex.app.ui.block;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockFragment_MembersInjector implements MembersInjector<BlockFragment> {
  private final Provider<CommonUtil> utilProvider;

  public BlockFragment_MembersInjector(Provider<CommonUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<BlockFragment> create(Provider<CommonUtil> utilProvider) {
    return new BlockFragment_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(BlockFragment instance) {
    // A new get runs on each injection, so two fragments share one CommonUtil only if the provider
    // is scoped.
    injectUtil(instance, utilProvider.get());
  }

  public static void injectUtil(BlockFragment instance, CommonUtil util) {
    instance.util = util;
  }
}
