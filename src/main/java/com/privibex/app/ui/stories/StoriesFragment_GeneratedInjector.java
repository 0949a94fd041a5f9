/*
 * Declares one method that takes a StoriesFragment so its fields can be injected.
 */
package com.privibex.app.ui.stories;

public interface StoriesFragment_GeneratedInjector {
  void injectStoriesFragment(StoriesFragment storiesFragment);
}
