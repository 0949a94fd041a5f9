/*
 * Builds an AuthRepo by pulling an EndPoints, a CommonUtil and a Context from their providers and
 * handing them to RepoModule.INSTANCE.getAuthRepo. The providers are stored at construction and
 * read only when get is called, so nothing is resolved early.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.EndPoints;
import com.privibex.currencyapp.data.repo.AuthRepo;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetAuthRepoFactory implements Factory<AuthRepo> {
  private final Provider<EndPoints> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetAuthRepoFactory(Provider<EndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads all three providers again, left to right, and calls the module again; this
   * class caches no instance.
   */
  @Override
  public AuthRepo get() {
    return getAuthRepo(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Static factory that just wraps the three providers.
   */
  public static RepoModule_GetAuthRepoFactory create(Provider<EndPoints> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    return new RepoModule_GetAuthRepoFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Can be used without a factory instance. checkNotNullFromProvides throws a NullPointerException
   * if the module returns null, so a caller never receives null.
   */
  public static AuthRepo getAuthRepo(EndPoints webService, CommonUtil util, Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getAuthRepo(webService, util, context));
  }
}
