/*
 * Contract for a component that can fill a CompleteProfileActivity's injected fields.
 */
package com.privibex.app.ui.profile;

public interface CompleteProfileActivity_GeneratedInjector {
  void injectCompleteProfileActivity(CompleteProfileActivity completeProfileActivity);
}
