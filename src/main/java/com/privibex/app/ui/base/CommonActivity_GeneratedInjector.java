/*
 * Declares one method through which a component fills the injected fields of a CommonActivity.
 */
package com.privibex.app.ui.base;

public interface CommonActivity_GeneratedInjector {
  void injectCommonActivity(CommonActivity commonActivity);
}
