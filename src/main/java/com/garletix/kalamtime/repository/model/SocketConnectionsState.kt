package com.garletix.kalamtime.repository.model

/**
 * The call-signalling socket connected (true) or disconnected (false).
 */
data class SocketConnectionsState(val isConnected: Boolean)
