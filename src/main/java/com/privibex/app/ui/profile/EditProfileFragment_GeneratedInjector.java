/*
 * Contract for a component that can fill an EditProfileFragment's injected fields.
 */
package com.privibex.app.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
