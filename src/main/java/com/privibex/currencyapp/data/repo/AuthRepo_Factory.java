/*
 * Builds AuthRepo instances for Dagger from an EndPoints, a CommonUtil and a Context provider.
 * get() resolves all three providers, left to right, and passes the results to newInstance, which
 * calls the AuthRepo constructor, so two get() calls yield two separate AuthRepo objects.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.EndPoints;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<EndPoints> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public AuthRepo_Factory(Provider<EndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRepo get() {
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static AuthRepo_Factory create(Provider<EndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new AuthRepo_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Lets code that already holds the three dependencies build an AuthRepo without providers.
   */
  public static AuthRepo newInstance(EndPoints webService, CommonUtil util, Context context) {
    return new AuthRepo(webService, util, context);
  }
}
