/*
 * Component contract for filling in an AboutStarFragment's injected fields.
 */
package com.privibex.app.ui.subscription;

public interface AboutStarFragment_GeneratedInjector {
  void injectAboutStarFragment(AboutStarFragment aboutStarFragment);
}
