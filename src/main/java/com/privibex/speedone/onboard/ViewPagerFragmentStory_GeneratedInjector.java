/*
 * Declares the one method a component implements to fill the injected fields of a
 * ViewPagerFragmentStory.
 */
package com.privibex.speedone.onboard;

public interface ViewPagerFragmentStory_GeneratedInjector {
  void injectViewPagerFragmentStory(ViewPagerFragmentStory viewPagerFragmentStory);
}
