/*
 * Wires the app's repository interfaces to their implementations for Dagger injection. Each
 * provider takes a remote endpoint type plus CommonUtil and the application Context and returns a
 * new implementation. Dagger resolves the providers that depend on one another in order: the
 * search repository is built first, then wrapped in the send-request use case, which is in turn
 * handed to the profile repository. None of the providers carries a scope annotation, so Dagger
 * calls the provider again for every injection point.
 */
package com.privibex.app.di

import android.content.Context
import com.privibex.app.data.remote.EndPoints
import com.privibex.app.data.remote.HomeEndPoints
import com.privibex.app.data.remote.ProfileEndPoint
import com.privibex.app.data.remote.SearchEndPoints
import com.privibex.app.data.remote.StoriesEndPoint
import com.privibex.app.data.remote.SubscriptionEndPoint
import com.privibex.currencyapp.data.repo.AuthRepo
import com.privibex.currencyapp.data.repo.FeedBackRepoImplementer
import com.privibex.currencyapp.data.repo.FeedBackRepository
import com.privibex.currencyapp.data.repo.HomeRepoImplementer
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.data.repo.ProfileRepository
import com.privibex.currencyapp.data.repo.ProfileRepositoryImplementer
import com.privibex.currencyapp.data.repo.SearchImplementer
import com.privibex.currencyapp.data.repo.SearchRepo
import com.privibex.currencyapp.data.repo.SendRequestImplementUseCase
import com.privibex.currencyapp.data.repo.SendRequestUseCase
import com.privibex.currencyapp.data.repo.StoriesImplementer
import com.privibex.currencyapp.data.repo.StoriesRepository
import com.privibex.currencyapp.data.repo.SubscriptionImplementer
import com.privibex.currencyapp.data.repo.SubscriptionRepo
import com.privibex.currencyapp.data.repo.SupportRepository
import com.privibex.currencyapp.data.repo.SupportRepositoryImplementer
import com.privibex.swensonhe.util.CommonUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Declared as an object, so the provider methods keep no per-instance state and every call builds
 * its result only from the arguments Dagger passes in.
 */
@Module
object RepoModule {

    //Auth repo provides here

    @Provides
    fun getAuthRepo(
        webService: EndPoints,
        util: CommonUtil, @ApplicationContext context: Context
    ): AuthRepo {
        // AuthRepo is returned as the concrete class rather than an interface, so injection sites
        // must ask for AuthRepo itself.
        return AuthRepo(webService, util, context)
    }


    //Profile repo provides here

    @Provides
    fun getProfileRepo(
        webService: ProfileEndPoint, sendRequestUseCase: SendRequestUseCase,
        util: CommonUtil, @ApplicationContext context: Context
    ): ProfileRepository {
        // The SendRequestUseCase argument comes from getUseCaseSendRequest below, so a change to
        // that provider's signature also changes what the profile repository receives.
        return ProfileRepositoryImplementer(webService, sendRequestUseCase, util, context)
    }

    //Use Case implemente

    @Provides
    fun getUseCaseSendRequest(
        searchRepo: SearchRepo,
        util: CommonUtil, @ApplicationContext context: Context
    ): SendRequestUseCase {
        // The use case is built on top of whatever getSearchRepo returns, so search requests sent
        // from profile code go through SearchImplementer.
        return SendRequestImplementUseCase(searchRepo, util, context)
    }

    //Search repo provides here

    @Provides
    fun getSearchRepo(
        webService: SearchEndPoints,
        util: CommonUtil, @ApplicationContext context: Context
    ): SearchRepo {
        return SearchImplementer(webService, util, context)
    }

    //Home Repo Provide

    @Provides
    fun getHomeRepo(
        webService: HomeEndPoints,
        util: CommonUtil, @ApplicationContext context: Context
    ): HomeRepository {
        return HomeRepoImplementer(webService, util, context)
    }

    //Subscription Provide

    @Provides
    fun getRepoSubscription(
        webService: SubscriptionEndPoint,
        util: CommonUtil, @ApplicationContext context: Context
    ): SubscriptionRepo {
        return SubscriptionImplementer(webService, util, context)
    }

    //Stories Provide

    @Provides
    fun getStoriesRepo(
        webService: StoriesEndPoint,
        util: CommonUtil, @ApplicationContext context: Context
    ): StoriesRepository {
        return StoriesImplementer(webService, util, context)
    }

    //Feedback repo Provide

    @Provides
    fun getFeedBackRepo(
        webService: ProfileEndPoint,
        util: CommonUtil, @ApplicationContext context: Context
    ): FeedBackRepository {
        // Takes ProfileEndPoint rather than an endpoint type of its own, the same type used by the
        // profile and support providers.
        return FeedBackRepoImplementer(webService, util, context)
    }

    //Support repo Provides

    @Provides
    fun getSupportRepo(
        webService: ProfileEndPoint,
        util: CommonUtil, @ApplicationContext context: Context
    ): SupportRepository {
        // Like the feedback provider, this builds on ProfileEndPoint, so a change to that
        // interface affects all three of these repositories.
        return SupportRepositoryImplementer(webService, util, context)
    }


}
