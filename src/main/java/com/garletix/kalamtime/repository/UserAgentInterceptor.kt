package com.garletix.kalamtime.repository

import android.content.Context
import com.garletix.kalamtime.util.getUserAgentData
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives every REST request the same User-Agent the sockets send (getUserAgentData).
 */
class UserAgentInterceptor(private val context: Context) : Interceptor {
    /**
     * header() replaces any User-Agent already on the request, so only one is sent;
     * getUserAgentData runs on every request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder().header("User-Agent", getUserAgentData(context)).build()
        )
}
