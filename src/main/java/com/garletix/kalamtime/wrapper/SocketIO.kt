package com.garletix.kalamtime.wrapper

import io.socket.client.Socket

/**
 * The logged-in chat socket, one per process. First form: only what LocalRepo calls. The socket
 * is null until a connection is made, and nothing is sent while it is not connected.
 */
class SocketIO private constructor() {

    var socket: Socket? = null

    /**
     * Tells the server that a received message (by its id) is now stored on this device.
     */
    fun sendMessageSavedInDB(id: Long) {
        val socket = socket ?: return
        if (socket.connected()) {
            socket.emit("message_saved_in_db", id)
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance: SocketIO by lazy { SocketIO() }

        @JvmStatic
        fun getInstance(): SocketIO = instance
    }
}
