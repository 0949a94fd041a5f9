/*
 * Creates a ProfileRepository from four inputs: a ProfileEndPoint, a SendRequestUseCase, a
 * CommonUtil and a Context. SendRequestUseCase is the type that
 * RepoModule_GetUseCaseSendRequestFactory builds from a SearchRepo, so this repository sits at the
 * end of a SearchRepo to SendRequestUseCase to ProfileRepository chain. get reads the providers
 * and forwards the values to RepoModule.INSTANCE.getProfileRepo.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.currencyapp.data.repo.ProfileRepository;
import com.privibex.currencyapp.data.repo.SendRequestUseCase;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetProfileRepoFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileEndPoint> webServiceProvider;

  private final Provider<SendRequestUseCase> sendRequestUseCaseProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetProfileRepoFactory(Provider<ProfileEndPoint> webServiceProvider,
      Provider<SendRequestUseCase> sendRequestUseCaseProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sendRequestUseCaseProvider = sendRequestUseCaseProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the four providers left to right on each call, so a new use case and endpoint are
   * requested every time unless those providers cache them.
   */
  @Override
  public ProfileRepository get() {
    return getProfileRepo(webServiceProvider.get(), sendRequestUseCaseProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the four providers; none of them is read here.
   */
  public static RepoModule_GetProfileRepoFactory create(
      Provider<ProfileEndPoint> webServiceProvider,
      Provider<SendRequestUseCase> sendRequestUseCaseProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetProfileRepoFactory(webServiceProvider, sendRequestUseCaseProvider, utilProvider, contextProvider);
  }

  /**
   * The use case arrives as src. checkNotNullFromProvides throws a NullPointerException if the
   * module returns null.
   */
  public static ProfileRepository getProfileRepo(ProfileEndPoint webService, SendRequestUseCase src,
      CommonUtil util, Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getProfileRepo(webService, src, util, context));
  }
}
