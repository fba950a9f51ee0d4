/*
 * Read-only view of connectivity: the current online flag and a flow of it.
 */
package com.zenrovio.mojitokcore

import kotlinx.coroutines.flow.MutableStateFlow

interface MJTConnectivityStatus {
    val isOnline: Boolean

    val stateFlow: MutableStateFlow<Boolean>
}
