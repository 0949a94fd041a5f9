/*
 * Lets a component inject dependencies into an existing AdvancedSearchFragment instance.
 */
package com.privibex.app.ui.search;

public interface AdvancedSearchFragment_GeneratedInjector {
  void injectAdvancedSearchFragment(AdvancedSearchFragment advancedSearchFragment);
}
