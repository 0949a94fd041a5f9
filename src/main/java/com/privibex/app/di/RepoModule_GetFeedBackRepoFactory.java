/*
 * Supplies a FeedBackRepository by reading a ProfileEndPoint, a CommonUtil and a Context from
 * stored providers and passing them to RepoModule.INSTANCE.getFeedBackRepo. ProfileEndPoint is the
 * same endpoint type that the profile and support factories take.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.ProfileEndPoint;
import com.privibex.currencyapp.data.repo.FeedBackRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetFeedBackRepoFactory implements Factory<FeedBackRepository> {
  private final Provider<ProfileEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetFeedBackRepoFactory(Provider<ProfileEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are queried on every call, in argument order, and the module method runs each
   * time; nothing is kept between calls.
   */
  @Override
  public FeedBackRepository get() {
    return getFeedBackRepo(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; none of them is read until get.
   */
  public static RepoModule_GetFeedBackRepoFactory create(
      Provider<ProfileEndPoint> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetFeedBackRepoFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Direct path with values already in hand. A null from the module becomes a NullPointerException
   * instead of being returned.
   */
  public static FeedBackRepository getFeedBackRepo(ProfileEndPoint webService, CommonUtil util,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getFeedBackRepo(webService, util, context));
  }
}
