/*
 * Builds the app's networking objects for dependency injection: one shared response cache and Gson
 * instance, three OkHttp client builders and four Retrofit instances, each picked out by one of
 * the qualifier strings below. The plain builder is the base: the OAuth builder and the
 * OAuth-plus-cache builder call it directly and then add the OauthInterceptor, and the cache
 * variant also adds the Cache-Control rewriter. Each Retrofit provider takes a builder, builds a
 * client from it, and pairs it with Gson conversion, RxJava call adaptation and a base URL. That
 * URL comes from ApiEndpoint for all but the WeChat instance.
 */
package com.peldezo.data.dagger;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.interceptor.LoggingInterceptor;
import com.peldezo.data.interceptor.OauthInterceptor;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetModule {

    /** 请求缓存最长时间，单位：秒 */
    private static final int MAX_AGE = 120;

    /** 缓存过期后仍可使用的时间，单位：秒 */
    private static final int MAX_STALE = 0;

    /** 缓存长度，10MB */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    /** 重写的Cache-Control Interceptor */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Runs the rest of the chain first, so only the response is altered; the request goes
            // out with its own headers.
            Response originalResponse = chain.proceed(chain.request());
            // With MAX_AGE 120 and MAX_STALE 0 this yields "max-age=120, only-if-cached,
            // max-stale=0", and header() replaces whatever Cache-Control the server sent.
            String cacheControl = String.format("max-age=%d, only-if-cached, max-stale=%d", MAX_AGE, MAX_STALE);
            return originalResponse.newBuilder().header("Cache-Control", cacheControl).build();
        }
    };

    public static final String RETROFIT_MAIN = "main";
    public static final String RETROFIT_MAIN_OAUTH = "main_oauth";
    public static final String RETROFIT_MAIN_OAUTH_CACHE = "main_oauth_cache";
    public static final String RETROFIT_WECHAT = "wechat";

    /**
     * Names for the three OkHttpClient.Builder bindings; each Retrofit provider's parameter states
     * which one it builds its client from.
     */
    public static final String OKHTTP_CLIENT = "okhttp_client";
    public static final String OKHTTP_CLIENT_OAUTH = "okhttp_client_oauth";
    public static final String OKHTTP_CLIENT_OAUTH_CACHE = "okhttp_client_oauth_cache";

    /**
     * Set once in the constructor; it chooses the endpoint in provideApiEndpoint, and when false
     * every builder gets the logging and Stetho interceptors, since all three pass through
     * provideOkHttpClient.
     */
    private boolean mIsProdRelease;

    public NetModule(boolean isProdRelease) {
        mIsProdRelease = isProdRelease;
    }

    @Provides
    @Singleton
    ApiEndpoint provideApiEndpoint(ISharedPreferences sharedPreferences) {
        return ApiEndpoint.get(sharedPreferences, mIsProdRelease);
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Context context) {
        // Stored in the app's cache directory with a 10 * 1024 * 1024 = 10485760-byte limit; as a
        // singleton, this one Cache is given to all three builders.
        return new Cache(context.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Default Gson settings; this single instance backs the converter of every Retrofit below.
        return builder.create();
    }

    /**
     * 提供添加认证功能并添加网络缓存功能的OkHttpClientBuilder
     */
    @Provides
    @Named(OKHTTP_CLIENT_OAUTH_CACHE)
    @Singleton
    OkHttpClient.Builder provideOkHttpClientOAuthCache(Cache cache, ISharedPreferences sharedPreferences) {
        // Calls the method directly instead of injecting the OKHTTP_CLIENT builder, so it works on
        // a fresh builder and the interceptors added here stay out of the shared plain one.
        OkHttpClient.Builder builder = provideOkHttpClient(cache);
        builder.addInterceptor(new OauthInterceptor(sharedPreferences));
        // Registered as a network interceptor, so the rewrite applies to responses that come from
        // the server before they are stored; responses served from the cache don't pass through
        // it.
        builder.addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);

        return builder;
    }

    /**
     * 提供添加认证功能OkHttpClientBuilder
     */
    @Provides
    @Named(OKHTTP_CLIENT_OAUTH)
    @Singleton
    OkHttpClient.Builder provideOkHttpClientOAuth(Cache cache, ISharedPreferences sharedPreferences) {
        // Uses a fresh builder as the cache variant does, but adds only the OAuth interceptor, so
        // the server's own cache headers are kept.
        OkHttpClient.Builder builder = provideOkHttpClient(cache);
        builder.addInterceptor(new OauthInterceptor(sharedPreferences));

        return builder;
    }

    /**
     * 提供OkHttpClientBuilder
     */
    @Provides
    @Named(OKHTTP_CLIENT)
    @Singleton
    OkHttpClient.Builder provideOkHttpClient(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Sends every request to the stand-in server when the "peldezo.server" setting is set.
        builder.addInterceptor(new fr.peldezo.stub.server.HostInterceptor());

        //若不是正式版，则打印请求日志，并使用Stetho支持
        if (!mIsProdRelease) {
            // Network interceptors run in the order they are added, so logging sees each request
            // before Stetho does.
            builder.addNetworkInterceptor(new LoggingInterceptor());
            builder.addNetworkInterceptor(new StethoInterceptor());
        }

        // Returns the builder rather than a client so other providers can extend it; as a
        // singleton, this same builder reaches both RETROFIT_MAIN and RETROFIT_WECHAT.
        return builder;
    }

    /**
     * 提供MainRetrofit
     */
    @Provides
    @Named(RETROFIT_MAIN)
    @Singleton
    Retrofit provideRetrofit(Gson gson, @Named(OKHTTP_CLIENT) OkHttpClient.Builder builder, ApiEndpoint apiEndpoint) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Retrofit rejects a base URL whose path doesn't end in "/", so the host value must keep
        // its trailing slash.
        retrofitBuilder.baseUrl(apiEndpoint.host);
        // Builds a separate OkHttpClient from the builder, so interceptors added to the builder
        // after this call don't reach this Retrofit.
        retrofitBuilder.client(builder.build());
        return retrofitBuilder.build();
    }

    /**
     * 提供添加认证功能的MainRetrofit
     */
    @Provides
    @Named(RETROFIT_MAIN_OAUTH)
    @Singleton
    Retrofit provideRetrofitOAuth(Gson gson, @Named(OKHTTP_CLIENT_OAUTH) OkHttpClient.Builder builder, ApiEndpoint apiEndpoint) {
        // Same assembly as the plain Retrofit; only the injected builder differs, and it carries
        // the OAuth interceptor.
        return provideRetrofit(gson, builder, apiEndpoint);
    }

    /**
     * 提供添加认证功能并添加网络缓存功能的MainRetrofit
     */
    @Provides
    @Named(RETROFIT_MAIN_OAUTH_CACHE)
    @Singleton
    Retrofit provideRetrofitOAuthCache(Gson gson, @Named(OKHTTP_CLIENT_OAUTH_CACHE) OkHttpClient.Builder builder, ApiEndpoint apiEndpoint) {
        // Same assembly again, with the builder that carries both the OAuth interceptor and the
        // Cache-Control rewriter.
        return provideRetrofit(gson, builder, apiEndpoint);
    }

    /**
     * 提供WeChatRetrofit
     */
    @Provides
    @Named(RETROFIT_WECHAT)
    @Singleton
    Retrofit provideRetrofitWeChat(Gson gson, @Named(OKHTTP_CLIENT) OkHttpClient.Builder builder) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // A fixed URL instead of ApiEndpoint, so the release flag doesn't change this target; it
        // uses the plain builder, which has no OAuth.
        retrofitBuilder.baseUrl("https://api.weixin.qq.com/sns/oauth2/");
        retrofitBuilder.client(builder.build());
        return retrofitBuilder.build();
    }
}
