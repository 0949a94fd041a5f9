/*
 * Injects a CommonUtil into FriendsFragment's util field, fetching it from the provider each time
 * injectMembers runs.
 */
package com.privibex.app.friends;

import com.privibex.swensonhe.util.CommonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<CommonUtil> utilProvider;

  public FriendsFragment_MembersInjector(Provider<CommonUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<FriendsFragment> create(Provider<CommonUtil> utilProvider) {
    return new FriendsFragment_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    injectUtil(instance, utilProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which requires util to be visible within this
   * package rather than private.
   */
  public static void injectUtil(FriendsFragment instance, CommonUtil util) {
    instance.util = util;
  }
}
