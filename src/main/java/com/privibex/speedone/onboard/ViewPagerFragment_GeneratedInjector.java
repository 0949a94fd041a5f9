/*
 * Declares the one method a component implements to fill the injected fields of a
 * ViewPagerFragment.
 */
package com.privibex.speedone.onboard;

public interface ViewPagerFragment_GeneratedInjector {
  void injectViewPagerFragment(ViewPagerFragment viewPagerFragment);
}
