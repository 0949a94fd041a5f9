/*
 * Declares the hook through which a FriendsFragment receives its injected fields.
 */
package com.privibex.app.friends;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
