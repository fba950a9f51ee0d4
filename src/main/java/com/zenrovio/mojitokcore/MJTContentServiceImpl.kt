/*
 * Fetches emotion-tag sticker groups and trending stickers from the contents API, and turns every
 * outcome into either the decoded body or an MJTException. Each call first asks the user token
 * provider for a valid token, then passes its access token to the API. Both methods map errors the
 * same way: HTTP failures by status range, network exceptions to 4008 and anything else to 9000.
 * MJTException and coroutine cancellation pass through the catch block unchanged.
 */
package com.zenrovio.mojitokcore

import android.accounts.NetworkErrorException
import com.zenrovio.mojitokcore.service.MJTContentsApi
import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokcore.service.response.MJTTag2Stickers
import com.zenrovio.mojitokcore.service.response.ResponseBody
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class MJTContentServiceImpl(
    private val contentsApiCached: MJTContentsApi,
    private val userTokenProvider: MJTUserTokenProvider
) : MJTContentService {
    override suspend fun getEmotionTag2Stickers(lang: String): ResponseBody<List<MJTTag2Stickers>> {
        try {
            DLog.d("$TAG: getEmotionTag2Stickers start")

            // A fresh token is requested on every call, so a failure while getting it is raised
            // inside the try and mapped like any other error. The lang value and MJTManager's
            // disabled emotion tag list are sent with the token as request parameters.
            val response = userTokenProvider.getValidUserToken().let { userToken ->
                contentsApiCached.getEmotionTag2Stickers(
                    userToken.zenrovioUserAccessToken,
                    lang,
                    MJTManager.disableEmotionTagList
                )
            }

            if (response.isSuccessful) {
                DLog.d("$TAG: getEmotionTag2Stickers success")
                // A successful response with no body throws NullPointerException here, and the
                // catch below turns it into code 9000.
                return response.body()!!
            } else {
                DLog.e("$TAG: getEmotionTag2Stickers failed ${response.message()}")
                // The status range picks the code, and each carries the response message: a 404
                // gives 4101, a 503 gives 5000, and any other unsuccessful status gives 9000.
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(
                            4101,
                            response.message()
                        )
                    }
                    in 500..599 -> {
                        throw MJTException(
                            5000,
                            response.message()
                        )
                    }
                    else -> {
                        // 알 수 없는 에러가 발생했습니다.
                        throw MJTException(
                            9000,
                            response.message()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            DLog.e("$TAG: getEmotionTag2Stickers error, ${e.cause}, ${e.message}")
            // The MJTExceptions thrown just above land in this same catch, so they are rethrown to
            // keep their codes. CancellationException is rethrown so coroutine cancellation
            // propagates instead of becoming an error code.
            if (e is MJTException || e is CancellationException) {
                throw e
            }
            // Connection, unknown-host and timeout failures become 4008, with the original message
            // appended after the fixed prefix.
            if (e is ConnectException
                || e is NetworkErrorException
                || e is UnknownHostException
                || e is SocketTimeoutException
            ) {
                // 네트워크 연결에 문제가 있습니다.
                throw MJTException(
                    4008,
                    "Network connection failed. : ${e.message}"
                )
            }
            // 알 수 없는 에러가 발생했습니다.
            throw MJTException(
                9000,
                e.message
            )
        }
    }

    /**
     * Follows the same flow and error mapping as getEmotionTag2Stickers, but the request sends
     * only the access token.
     */
    override suspend fun getTrendingStickers(): ResponseBody<List<MJTSticker>> {
        try {
            DLog.d("$TAG: getTrendingStickers start")

            val response = userTokenProvider.getValidUserToken().let { userToken ->
                contentsApiCached.getTrendingStickers(userToken.zenrovioUserAccessToken)
            }

            if (response.isSuccessful) {
                DLog.d("$TAG: getTrendingStickers success")
                return response.body()!!
            } else {
                DLog.e("$TAG: getTrendingStickers failed ${response.message()}")
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(
                            4101,
                            response.message()
                        )
                    }
                    in 500..599 -> {
                        throw MJTException(
                            5000,
                            response.message()
                        )
                    }
                    else -> {
                        // 알 수 없는 에러가 발생했습니다.
                        throw MJTException(
                            9000,
                            response.message()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Network-level exceptions get code 4008 and all other non-MJT exceptions get 9000; an
            // MJTException raised for a 4xx or 5xx response keeps its code.
            DLog.e("$TAG: getTop20KeywordTags error, ${e.cause}, ${e.message}")
            if (e is MJTException || e is CancellationException) {
                throw e
            }
            if (e is ConnectException
                || e is NetworkErrorException
                || e is UnknownHostException
                || e is SocketTimeoutException
            ) {
                // 네트워크 연결에 문제가 있습니다.
                throw MJTException(
                    4008,
                    "Network connection failed. : ${e.message}"
                )
            }
            // 알 수 없는 에러가 발생했습니다.
            throw MJTException(
                9000,
                e.message
            )
        }
    }

    /**
     * TAG prefixes every log line written by this class.
     */
    companion object {
        private const val TAG = "MJTContentService"
    }
}
