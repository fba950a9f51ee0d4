/*
 * Holds one shared Retrofit instance without a disk cache. buildClient or buildTestClient must run
 * before instance or okHttpClient is read, since both are lateinit. Each build call replaces both
 * objects. An interceptor adds the SDK version header to every request.
 */
package com.zenrovio.mojitokcore.service

import com.zenrovio.mojitokcore.MJTManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    lateinit var instance: Retrofit
        private set
    lateinit var okHttpClient: OkHttpClient

    private fun buildHttpClient() {
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The value is VERSION_NAME, with "-debug" appended when MJTManager.DEBUG is
                    // true; for example, 1.2.0 in debug sends "1.2.0-debug".
                    val request = chain.request().newBuilder()
                        .addHeader(
                            "Zenrovio-SDK-Version",
                            "${MJTManager.VERSION_NAME}${if(MJTManager.DEBUG) "-debug" else ""}"
                        )
                        .build()
                    return chain.proceed(request)
                }
            }).build()
    }

    fun buildClient(subDomain: String) {
        buildHttpClient()
        instance = Retrofit.Builder()
            .baseUrl(System.getProperty("kalamtime.server") ?: "https://$subDomain.cloud.sticker-api.example")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun buildTestClient(testDomain: String) {
        // testDomain is used as the base URL verbatim, ignoring the system property.
        buildHttpClient()
        instance = Retrofit.Builder()
            .baseUrl(testDomain)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Evicts idle pooled connections so later requests open new ones. Any exception is swallowed,
     * including the one thrown when no client has been built yet.
     */
    fun refresh() {
        try {
            okHttpClient.connectionPool.evictAll()
        } catch (e: Exception) { }
    }
}
