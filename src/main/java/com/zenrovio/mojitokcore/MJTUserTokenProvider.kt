/*
 * Supplies user tokens to services, with a shared flow of app token state and a suspending
 * reconnect.
 */
package com.zenrovio.mojitokcore

import com.zenrovio.mojitokcore.service.response.MJTUserToken

import kotlinx.coroutines.flow.SharedFlow

interface MJTUserTokenProvider {
    val appTokenStateFlow: SharedFlow<MJTAuthProvider.MJTAppTokenState>

    suspend fun reconnect()

    suspend fun getValidUserToken(): MJTUserToken

    suspend fun getUserAccessToken(): String?
}
