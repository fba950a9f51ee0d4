/*
 * Fetches the current user's inventory through the inventory API and returns the decoded body, or
 * throws MJTException. A valid user token is requested first, and its access token is sent with
 * the call. The raw status and message are logged at verbose level before the success check.
 * Failures use the shared mapping: 4xx to 4101, 5xx to 5000, network exceptions to 4008 and
 * everything else to 9000.
 */
package com.zenrovio.mojitokcore

import android.accounts.NetworkErrorException
import com.zenrovio.mojitokcore.service.MJTInventoryApi
import com.zenrovio.mojitokcore.service.response.MJTInventory
import com.zenrovio.mojitokcore.service.response.ResponseBody
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * ZENROVIO API 서비스를 사용하기위한 구현 클래스
 */

class MJTInventoryServiceImpl(
    private val inventoryApi: MJTInventoryApi,
    private val userTokenProvider: MJTUserTokenProvider
) : MJTInventoryService {

    @Throws(MJTException::class)
    override suspend fun getInventory(): ResponseBody<MJTInventory> {
        try {
            DLog.d("$TAG: getInventory start")

            val response = userTokenProvider.getValidUserToken().let { userToken ->
                inventoryApi.getInventory(userToken.zenrovioUserAccessToken)
            }

            // Logs the success flag, code and message for every response, including successful
            // ones.
            DLog.v(
                "$TAG: getInventory\n" +
                        "response.isSucessful=${response.isSuccessful}\n" +
                        "response.code=[${response.code()}]\n" +
                        "response.message=[${response.message()}]"
            )

            if (response.isSuccessful) {
                DLog.d("$TAG: getInventory success")
                // A null body here throws NullPointerException, which the catch converts to code
                // 9000.
                return response.body()!!
            } else {
                DLog.e("$TAG: getInventory failed")
                // For example, a 401 gives 4101 and a 502 gives 5000, while any other unsuccessful
                // status falls to 9000.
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
        } catch (e: java.lang.Exception) {
            DLog.e("$TAG: getInventory error, ${e.cause} , ${e.message}")
            // Rethrows the codes set above unchanged, and lets coroutine cancellation propagate
            // rather than be reported as code 9000.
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

    companion object {
        private const val TAG = "MJTInventoryService"
    }
}
