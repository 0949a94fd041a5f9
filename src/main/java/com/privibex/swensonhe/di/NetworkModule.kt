/*
 * Builds the HTTP stack for the app's Retrofit endpoint interfaces and picks the backend host.
 * BackendSetting resolves the API base URL and the Pusher connection from system properties. Each
 * endpoint provider builds a fresh OkHttpClient through provideRetrofitBuilder, wraps it in a
 * Retrofit from provideEndPoints, and creates one interface from it. Every request then passes the
 * auth interceptor and then the body-level logging interceptor.
 */
package com.privibex.swensonhe.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.privibex.app.data.remote.EndPoints
import com.privibex.app.data.remote.HomeEndPoints
import com.privibex.app.data.remote.ProfileEndPoint
import com.privibex.app.data.remote.SearchEndPoints
import com.privibex.app.data.remote.StoriesEndPoint
import com.privibex.app.data.remote.SubscriptionEndPoint
import com.privibex.swensonhe.util.Constant
import com.pusher.client.PusherOptions
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the backend lives: system property privibex.backend (e.g. http://127.0.0.1:8080, API under
 * /api/) and privibex.pusherPort (Pusher websocket on the same host, no TLS); the committed hosts
 * when unset. Read on each use, so a property set later still applies.
 */
object BackendSetting {
    private val backend get() = System.getProperty("privibex.backend")
    val baseUrl get() = backend?.let { "$it/api/" } ?: "https://api-host.example/api/"

    fun configurePusher(options: PusherOptions) {
        val port = System.getProperty("privibex.pusherPort")
        if (backend != null && port != null) options.setHost(URI(backend).host).setWsPort(port.toInt()).setUseTLS(false)
        else options.setCluster("mt1")
    }
}

@Module
object NetworkModule {
    @Provides
    fun provideRetrofitBuilder(
        @ApplicationContext  applicationContext: Context,
        sharedPreferences: SharedPreferences) : OkHttpClient{
        // Body-level logging prints full request and response bodies.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // keep the bearer token out of the request logs
        interceptor.redactHeader(Constant.TOKENKEY)
        // The token is read from preferences once, when this client is built, so a token saved
        // later only reaches endpoints provided after that. An empty or missing token still sends
        // "Bearer ". The auth interceptor is added before the logger, so the logged request
        // already carries the added headers.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(getAuthInterceptor(sharedPreferences.getString(Constant.TOKENENDPOINT,"") ?: ""
                ,applicationContext,sharedPreferences))
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * Each endpoint provider builds its own client and Retrofit instance, so nothing is shared
     * between them, and a null context throws at the !!.
     */
    @Provides
    fun getAuthEndPoints(@ApplicationContext context: Context?,prefsUtil: SharedPreferences): EndPoints =
        provideEndPoints(provideRetrofitBuilder(context!!, prefsUtil), BackendSetting.baseUrl).create(
            EndPoints::class.java)

    @Provides
    fun getHomeEndPoints(@ApplicationContext context: Context?,prefsUtil: SharedPreferences): HomeEndPoints =
        provideEndPoints(provideRetrofitBuilder(context!!, prefsUtil), BackendSetting.baseUrl).create(
            HomeEndPoints::class.java)

    @Provides
    fun getProfileEndPoint(@ApplicationContext context: Context?,prefsUtil: SharedPreferences): ProfileEndPoint =
        provideEndPoints(provideRetrofitBuilder(context!!, prefsUtil), BackendSetting.baseUrl).create(
            ProfileEndPoint::class.java)

    @Provides
    fun getSearchEndPoint(@ApplicationContext context: Context?,prefsUtil: SharedPreferences): SearchEndPoints =
        provideEndPoints(provideRetrofitBuilder(context!!, prefsUtil), BackendSetting.baseUrl).create(
            SearchEndPoints::class.java)

    @Provides
    fun getStoriesEndPoint(@ApplicationContext context: Context?,prefsUtil: SharedPreferences): StoriesEndPoint =
        provideEndPoints(provideRetrofitBuilder(context!!, prefsUtil), BackendSetting.baseUrl).create(
            StoriesEndPoint::class.java)

    @Provides
    fun getSubscription(@ApplicationContext context: Context?,prefsUtil: SharedPreferences): SubscriptionEndPoint =
        provideEndPoints(provideRetrofitBuilder(context!!, prefsUtil), BackendSetting.baseUrl).create(
            SubscriptionEndPoint::class.java)



    @Provides
    fun getAuthInterceptor(
        token : String,
        applicationContext: Context,
        prefsUtil: SharedPreferences
    ): Interceptor {
        // Unlike the token, the language is read from preferences on every request and defaults to
        // "en".
        return Interceptor{ chain->
            val request = chain.request()
            val url: HttpUrl = request.url.newBuilder()
                .build()
            // header() replaces any same-named header the caller set, and method() carries over
            // the original verb and body unchanged.
            val authorizedRequest = request.newBuilder().url(url)
                .header(Constant.TOKENKEY,"Bearer ${token}")
                .header("Accept", "application/json")
                .header(Constant.LANG,prefsUtil.getString(Constant.LOCALE_LANGUAGE,"en")?:"en")
                .method(request.method, request.body)
                .build()
            chain.proceed(authorizedRequest)
        }
    }


    /**
     * Lenient Gson accepts slightly malformed JSON, and the Sandwich call adapter is what lets
     * endpoint methods return its response wrappers from coroutines.
     */
    @Provides
    fun provideEndPoints(
        client: OkHttpClient,
        baseUrl: String
    ): Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
}
