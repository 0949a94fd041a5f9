/*
 * Supplies a StoriesRepository by reading a StoriesEndPoint, a CommonUtil and a Context from the
 * providers passed at construction and forwarding them to RepoModule.INSTANCE.getStoriesRepo. The
 * providers are queried lazily, only inside get.
 */
package com.privibex.app.di;

import android.content.Context;

import com.privibex.app.data.remote.StoriesEndPoint;
import com.privibex.currencyapp.data.repo.StoriesRepository;
import com.privibex.swensonhe.util.CommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_GetStoriesRepoFactory implements Factory<StoriesRepository> {
  private final Provider<StoriesEndPoint> webServiceProvider;

  private final Provider<CommonUtil> utilProvider;

  private final Provider<Context> contextProvider;

  public RepoModule_GetStoriesRepoFactory(Provider<StoriesEndPoint> webServiceProvider,
      Provider<CommonUtil> utilProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks all three providers again and rebuilds through the module; nothing is stored
   * between calls.
   */
  @Override
  public StoriesRepository get() {
    return getStoriesRepo(webServiceProvider.get(), utilProvider.get(), contextProvider.get());
  }

  /**
   * Static factory; it keeps the providers and reads none of them.
   */
  public static RepoModule_GetStoriesRepoFactory create(
      Provider<StoriesEndPoint> webServiceProvider, Provider<CommonUtil> utilProvider,
      Provider<Context> contextProvider) {
    return new RepoModule_GetStoriesRepoFactory(webServiceProvider, utilProvider, contextProvider);
  }

  /**
   * Bypasses providers entirely. If the module hands back null, checkNotNullFromProvides throws a
   * NullPointerException instead.
   */
  public static StoriesRepository getStoriesRepo(StoriesEndPoint webService, CommonUtil util,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.getStoriesRepo(webService, util, context));
  }
}
