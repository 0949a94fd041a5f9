/*
 * Component contract for filling in a ShowStoryFragment's injected fields.
 */
package com.privibex.app.ui.stories.showstory;

public interface ShowStoryFragment_GeneratedInjector {
  void injectShowStoryFragment(ShowStoryFragment showStoryFragment);
}
