/*
 * Contract for a component that can fill a SplachActivity's injected fields.
 */
package com.privibex.app.ui.introduction;

public interface SplachActivity_GeneratedInjector {
  void injectSplachActivity(SplachActivity splachActivity);
}
