/*
 * Builds SupportRepositoryImplementer from a ProfileEndPoint, a CommonUtil and a Context, the same
 * three dependency types that FeedBackRepoImplementer_Factory uses. Providers are stored at
 * construction and resolved only in get(). get() forwards the three results to newInstance and so
 * creates a new repository on every call.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepositoryImplementer_Factory implements Factory<SupportRepositoryImplementer> {
  private final Provider<ProfileEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  /**
   * Context comes last here and in newInstance, and that order must match the
   * SupportRepositoryImplementer constructor.
   */
  private final Provider<Context> contextProvider;

  public SupportRepositoryImplementer_Factory(Provider<ProfileEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportRepositoryImplementer get() {
    return newInstance(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static SupportRepositoryImplementer_Factory create(
      Provider<ProfileEndPoint> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new SupportRepositoryImplementer_Factory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Static so a caller can build one without providers.
   */
  public static SupportRepositoryImplementer newInstance(ProfileEndPoint webService, CommonUtil util,
      Context context) {
    return new SupportRepositoryImplementer(webService, util, context);
  }
}
