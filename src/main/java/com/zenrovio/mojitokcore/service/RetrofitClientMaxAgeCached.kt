/*
 * Holds one shared Retrofit instance backed by a disk cache in the zenrovio-rts-api folder of the
 * app cache directory. buildClient must run before instance, okHttpClient or cache is read. Each
 * call builds a new Cache and client. The interceptor adds the SDK version header and a
 * Cache-Control request header to every call, so OkHttp's cache also weighs a one-day age limit.
 */
package com.zenrovio.mojitokcore.service

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.zenrovio.mojitokcore.MJTManager

object RetrofitClientMaxAgeCached {
    lateinit var cache: Cache
    lateinit var instance: Retrofit
        private set
    lateinit var okHttpClient: OkHttpClient
        private set

    private fun buildHttpClient(context: Context, cacheSize: Long) {
        // This folder is kept apart from zenrovio-api so that each client's entries and size limit
        // stay separate.
        val cacheDirectory = File(context.cacheDir, "zenrovio-rts-api")
        cache = Cache(cacheDirectory, cacheSize)

        okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request().newBuilder()
                        .addHeader(
                            "Zenrovio-SDK-Version",
                            "${MJTManager.VERSION_NAME}${if(MJTManager.DEBUG) "-debug" else ""}")
                        .addHeader("Cache-Control", "public, max-age=86400")
                        .build()
                    return chain.proceed(request)
                }
            }).build()
    }

    fun buildClient(context: Context, subDomain: String, cacheSize: Long) {
        buildHttpClient(context, cacheSize)
        instance = Retrofit.Builder()
            .baseUrl(System.getProperty("kalamtime.server") ?: "https://$subDomain.cloud.sticker-api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Drops idle connections without touching cached responses. Any exception, including one
     * raised before buildClient, is swallowed.
     */
    fun refresh() {
        try {
            okHttpClient.connectionPool.evictAll()
        } catch (e: Exception) { }
    }
}
