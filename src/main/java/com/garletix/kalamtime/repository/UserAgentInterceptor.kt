package com.garletix.kalamtime.repository

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's User-Agent to every REST call (AppModule provides it to UtilsModule's OkHttpClient).
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
