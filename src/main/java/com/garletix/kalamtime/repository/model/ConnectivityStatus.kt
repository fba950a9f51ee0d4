package com.garletix.kalamtime.repository.model

/**
 * Whether the device has a network connection now.
 */
class ConnectivityStatus(private val online: Boolean) {

    /**
     * This is the state when the event was made and is never updated.
     */
    fun isOnline(): Boolean = online

    override fun toString(): String = "ConnectivityStatus(online=$online)"
}
