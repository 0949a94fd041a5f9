/*
 * Lets a component inject dependencies into an existing SearchResultBottomSheet instance.
 */
package com.privibex.app.ui.search;

public interface SearchResultBottomSheet_GeneratedInjector {
  void injectSearchResultBottomSheet(SearchResultBottomSheet searchResultBottomSheet);
}
