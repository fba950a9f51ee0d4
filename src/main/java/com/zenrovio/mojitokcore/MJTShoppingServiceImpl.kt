/*
 * Validates a shopping order against the server and turns every outcome into either true or an
 * MJTException. It gets a valid user token from the token provider and sends its
 * zenrovioUserAccessToken with the order identifier through the shopping API. It then maps the
 * response status, or any exception thrown on the way, to a numeric MJTException code.
 */
package com.zenrovio.mojitokcore

import android.accounts.NetworkErrorException

import com.zenrovio.mojitokcore.service.MJTShoppingApi
import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MJTShoppingServiceImpl(
    private val shoppingApi: MJTShoppingApi,
    private val userTokenProvider: MJTUserTokenProvider
) : MJTShoppingService {

    /**
     * This never returns false: an unsuccessful response and every caught exception end in a
     * throw, so callers must catch MJTException to see the failure.
     */
    override suspend fun validate(requstShoppingOrderIdentifier: MJTShoppingOrderIdentifier): Boolean {
        DLog.d("$TAG: validate called")

        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = shoppingApi.validate(
                userToken.zenrovioUserAccessToken,
                requstShoppingOrderIdentifier
            )

            DLog.v(
                "$TAG: validate\n" +
                        "response.isSucessful=${response.isSuccessful}\n" +
                        "response.code=[${response.code()}]\n" +
                        "response.message=[${response.message()}]"
            )

            when {
                response.isSuccessful -> {
                    DLog.d("$TAG: validate success")
                    return true
                }
                else -> {
                    DLog.e("$TAG: validate failed, ${response.code()}")
                    // The HTTP status picks the code, each carrying the response message: 400
                    // gives 8001, 409 gives 8002, and any other status such as 500 gives 8003.
                    when (response.code()) {
                        400 -> throw MJTException(
                            8001,
                            response.message()
                        )
                        409 -> throw MJTException(
                            8002,
                            response.message()
                        )
                        else -> throw MJTException(
                            8003,
                            response.message()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            DLog.e("$TAG: validate error, ${e.cause}, ${e.message}")
            // The MJTExceptions thrown just above are caught here too, so the first branch
            // rethrows them unchanged; failures from getValidUserToken also end up in this block.
            when (e) {
                is MJTException -> {
                    throw e
                }
                is ConnectException,
                is NetworkErrorException,
                is UnknownHostException,
                is SocketTimeoutException -> {
                    // Connection, unknown-host, timeout and NetworkErrorException failures all
                    // become 4008, and any other exception becomes 9000 with its own message.
                    throw MJTException(4008, "Network connection failed. : ${e.message}")
                }
                else -> {
                    throw MJTException(9000, e.message)
                }
            }
        }
    }


    companion object {
        private const val TAG = "MJTShoppingService"
    }
}
