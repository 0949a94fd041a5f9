/*
 * Gives Dagger a way to build SearchImplementer from a SearchEndPoints, a CommonUtil and a
 * Context. get() pulls one value from each stored provider and hands them to newInstance. create()
 * is a static shortcut for the constructor, and newInstance can be used directly when the three
 * values are already available.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.SearchEndPoints;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchImplementer_Factory implements Factory<SearchImplementer> {
  private final Provider<SearchEndPoints> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public SearchImplementer_Factory(Provider<SearchEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchImplementer get() {
    // Runs on every request, so two requests give two SearchImplementer objects.
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static SearchImplementer_Factory create(Provider<SearchEndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new SearchImplementer_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  public static SearchImplementer newInstance(SearchEndPoints webService, CommonUtil util,
      Context context) {
    return new SearchImplementer(webService, util, context);
  }
}
