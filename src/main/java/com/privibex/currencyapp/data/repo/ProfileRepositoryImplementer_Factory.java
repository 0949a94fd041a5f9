/*
 * Produces ProfileRepositoryImplementer objects, which need four dependencies: a ProfileEndPoint,
 * a SendRequestUseCase, a CommonUtil and a Context. Each one arrives through a provider stored at
 * construction. get() resolves all four and passes them to newInstance, which invokes the
 * constructor, so every get() yields a new repository.
 */
package com.privibex.currencyapp.data.repo;

import android.content.Context;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImplementer_Factory implements Factory<ProfileRepositoryImplementer> {
  private final Provider<ProfileEndPoint> webServiceProvider;

  /**
   * This is the only provider here that is not a web service, util or context; get() resolves it
   * second.
   */
  private final Provider<SendRequestUseCase> sendRequestUseCaseProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public ProfileRepositoryImplementer_Factory(Provider<ProfileEndPoint> webServiceProvider,
      Provider<SendRequestUseCase> sendRequestUseCaseProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sendRequestUseCaseProvider = sendRequestUseCaseProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileRepositoryImplementer get() {
    return newInstance(webServiceProvider.get(), sendRequestUseCaseProvider.get(), utilProvider.get(), contextProvider.get());
  }

  public static ProfileRepositoryImplementer_Factory create(
      Provider<ProfileEndPoint> webServiceProvider,
      Provider<SendRequestUseCase> sendRequestUseCaseProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new ProfileRepositoryImplementer_Factory(webServiceProvider, sendRequestUseCaseProvider, utilProvider, contextProvider);
  }

  /**
   * Parameters must keep this order to match the constructor: endpoint, use case, util, context.
   */
  public static ProfileRepositoryImplementer newInstance(ProfileEndPoint webService,
      SendRequestUseCase sendRequestUseCase, CommonUtil util, Context context) {
    return new ProfileRepositoryImplementer(webService, sendRequestUseCase, util, context);
  }
}
