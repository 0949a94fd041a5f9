/*
 * Contract for a component that can fill a ProfileFragment's injected fields.
 */
package com.privibex.app.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
