/*
 * Wires the network chain in dependency order: Gson and HttpLoggingInterceptor feed OkHttpClient
 * and Retrofit, Retrofit creates ApiCallInterface, and Repository wraps that interface. The
 * UserAgentInterceptor it consumes comes from AppModule.
 */
package com.garletix.kalamtime.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.UserAgentInterceptor
import com.garletix.kalamtime.repository.net.ApiCallInterface
import com.garletix.kalamtime.repository.net.Urls
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The network graph: Gson, OkHttp (logging + User-Agent), Retrofit on Urls.BASE_URL (or the
 * kalamtime.server setting), the ApiCallInterface and the Repository. The providers are static, so
 * the generated factories call them without a module instance.
 */
@Module
class UtilsModule {
    companion object {

        /**
         * setLenient lets Gson read JSON that strict mode rejects, such as unquoted names or
         * single-quoted strings.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideGson(): Gson = GsonBuilder().setLenient().create()

        /**
         * BASIC logs one line per request and one per response, with method, URL, status, time and
         * body size, but no headers or bodies.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun getHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

        /**
         * Interceptors run in the order added, so the logger sees the request as
         * UserAgentInterceptor passes it on; each of connect, read and write gives up after 60
         * seconds.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun getRequestHeader(
            interceptor: HttpLoggingInterceptor,
            userAgentInterceptor: UserAgentInterceptor
        ): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        /**
         * Retrofit rejects a base URL whose path does not end in "/"; RxJava2CallAdapterFactory
         * lets ApiCallInterface methods return RxJava 2 types.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
            Retrofit.Builder()
                .baseUrl(Urls.host(Urls.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()

        /**
         * retrofit.create returns a proxy whose calls use this Retrofit's base URL, converter and
         * client.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun getApiCallInterface(retrofit: Retrofit): ApiCallInterface =
            retrofit.create(ApiCallInterface::class.java)

        @Provides
        @Singleton
        @JvmStatic
        internal fun getRepository(apiCallInterface: ApiCallInterface): Repository =
            Repository(apiCallInterface)
    }
}
