/*
 * Returns a SupportRepository made by RepoModule.INSTANCE.getSupportRepo from a ProfileEndPoint, a
 * CommonUtil and a Context, each drawn from its provider when get runs. It takes the same
 * ProfileEndPoint type as the feedback and profile factories.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.currencyapp.data.repo.SupportRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetSupportRepoFactory implements Factory<SupportRepository> {
  private final Provider<ProfileEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetSupportRepoFactory(Provider<ProfileEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The three providers are resolved on every call, in argument order; this class keeps no result.
   */
  @Override
  public SupportRepository get() {
    return getSupportRepo(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers only; resolution waits until get.
   */
  public static RepoModule_GetSupportRepoFactory create(
      Provider<ProfileEndPoint> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetSupportRepoFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Static form with ready values; checkNotNullFromProvides throws a NullPointerException on a
   * null module result.
   */
  public static SupportRepository getSupportRepo(ProfileEndPoint webService, CommonUtil util,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getSupportRepo(webService, util, context));
  }
}
