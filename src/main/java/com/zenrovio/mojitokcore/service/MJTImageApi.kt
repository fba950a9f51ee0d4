/*
 * Downloads a file from a caller-supplied URL and returns the raw OkHttp body.
 */
package com.zenrovio.mojitokcore.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface MJTImageApi {
    @GET
    suspend fun downloadFileWithUrl(@Url fileUrl: String): ResponseBody
}
