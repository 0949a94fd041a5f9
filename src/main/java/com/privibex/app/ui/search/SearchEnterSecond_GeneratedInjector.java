/*
 * Lets a component inject dependencies into an existing SearchEnterSecond instance.
 */
package com.privibex.app.ui.search;

public interface SearchEnterSecond_GeneratedInjector {
  void injectSearchEnterSecond(SearchEnterSecond searchEnterSecond);
}
