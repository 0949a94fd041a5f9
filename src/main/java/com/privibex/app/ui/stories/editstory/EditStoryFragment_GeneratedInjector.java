/*
 * Declares one method that takes an EditStoryFragment so its fields can be injected.
 */
package com.privibex.app.ui.stories.editstory;

public interface EditStoryFragment_GeneratedInjector {
  void injectEditStoryFragment(EditStoryFragment editStoryFragment);
}
