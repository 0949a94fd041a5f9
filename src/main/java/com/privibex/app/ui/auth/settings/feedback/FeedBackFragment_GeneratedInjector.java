/*
 * Declares the hook through which a FeedBackFragment gets its injected fields.
 */
package com.privibex.app.ui.auth.settings.feedback;

public interface FeedBackFragment_GeneratedInjector {
  void injectFeedBackFragment(FeedBackFragment feedBackFragment);
}
