/*
 * Keeps one process-wide Socket.IO client for a room media server and turns its traffic into
 * EventBus posts. connectSocket opens a websocket-only connection that carries the user id and
 * attaches listeners. These post connection state as SocketConnectionsState and most room events
 * as SFUEventBus. The other methods build JSONObject payloads and emit them, some passing the
 * server's first acknowledgment argument to a callback. Every emit goes through the nullable
 * socket, so calls made before connectSocket or after disconnectSocket send nothing.
 */
package com.garletix.kalamtime.sfu

import android.util.Log
import com.garletix.kalamtime.repository.model.SFUEventBus
import com.garletix.kalamtime.repository.model.SocketConnectionsState
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SocketSFU private constructor() {
    /**
     * Taken from the runtime class, so logE lines are tagged with the class's simple name.
     */
    private val TAG = javaClass.simpleName
    /**
     * Null until connectSocket runs and again after disconnectSocket, and callers can also replace
     * it since it is public and mutable.
     */
    var socket: Socket? = null

    fun connectSocket(userId: String) {
        // A second call while connected is a no-op. A call while the socket exists but is not
        // connected unsubscribes and closes the old socket, then replaces it with a new socket.
        if (socket != null && socket?.connected() == true) return
        // Removing every listener before closing stops the replaced socket's handlers from posting
        // events alongside the new socket's.
        socket?.off()
        socket?.close()
        socket = IO.socket(com.garletix.kalamtime.repository.net.Urls.host("https://room-server.example/"), IO.Options().apply {
            // forceNew makes IO.socket build its own Manager instead of reusing a cached
            // connection for the same URL.
            forceNew = true
            query = "user_id=$userId"
            // Only the websocket transport is allowed, so there is no long-polling fallback.
            transports = arrayOf("websocket")
        })

        // Each on() call below returns the same socket, so the chain attaches every handler to it,
        // and ?. keeps the chain null-safe.
        socket?.connect()

        socket?.on(Socket.EVENT_CONNECT) {
            logE("===============SFU SOCKET CONNECTED===============")
            EventBus.getDefault().post(SocketConnectionsState(true))

        }?.on(Socket.EVENT_DISCONNECT) {
            logE("===============SFU SOCKET DISCONNECTED===============")
            EventBus.getDefault().post(SocketConnectionsState(false))

        }?.on("room:can-make-connection"){
            // Each handler casts its first argument to JSONObject, so an event with no arguments
            // or a non-object payload throws inside the listener.
            val data = (it[0] as JSONObject)
            logE("canMakeConnections :$data")
            // The event name travels as a string inside SFUEventBus, so subscribers must compare
            // it to tell events apart.
            EventBus.getDefault().post(SFUEventBus("room:can-make-connection", data))

        }?.on("room:joined"){
            val data = (it[0] as JSONObject)
            EventBus.getDefault().post(SFUEventBus("room:joined", data))
            logE("roomJoined :$data")

        }?.on("room:created"){
            // room:created is only logged and is never posted to EventBus.
            val data = (it[0] as JSONObject)
            logE("roomCreated :$data")

        }?.on("room:new-producer") {
            val data = (it[0] as JSONObject)
            EventBus.getDefault().post(SFUEventBus("room:new-producer", data))
            logE("newProducer :$data")

        }?.on("room:left"){
            val data = (it[0] as JSONObject)
            EventBus.getDefault().post(SFUEventBus("room:left", data))
            logE("roomLeft :$data")

        }?.on("room:video-switched"){
            val data = (it[0] as JSONObject)
            EventBus.getDefault().post(SFUEventBus("room:video-switched", data))
            logE("video_switched :$data")

        }?.on("room:connection-reconnecting"){
            // Both connection-reconnecting events are only logged, unlike room:reconnecting and
            // room:reconnected, which are posted.
            val data = (it[0] as JSONObject)
            logE("room:connection-Reconnecting :$data")

        }?.on("room:connection-reconnected"){
            val data = (it[0] as JSONObject)
            logE("room:connection-Reconnected :$data")

        }?.on("room:reconnecting"){
            val data = (it[0] as JSONObject)
            logE("room:Reconnecting :$data")
            EventBus.getDefault().post(SFUEventBus("room:reconnecting", data))

        }?.on("room:reconnected"){
            val data = (it[0] as JSONObject)
            logE("room:Reconnecting :$data")
            EventBus.getDefault().post(SFUEventBus("room:reconnected", data))

        }

        // Logged once setup returns, before EVENT_CONNECT has necessarily fired, so this line does
        // not confirm a connection.
        logE("SFU Socket is connected")

    }

    fun disconnectSocket() {
        socket?.disconnect()

        // Only the room events are removed by name, while the connect and disconnect listeners
        // remain on the old socket object until it is dropped below.
        socket?.off("room:can-make-connection")
        socket?.off("room:joined")
        socket?.off("room:created")
        socket?.off("room:new-producer")
        socket?.off("room:reconnected")
        socket?.off("room:left")
        socket?.off("room:video-switched")
        socket?.off("room:connection-reconnecting")
        socket?.off("room:connection-reconnected")
        socket?.off("room:reconnecting")
        socket?.close()
        // Clearing the field lets the next connectSocket build a fresh socket and turns later
        // emits into no-ops.
        socket = null
        Log.e("SocketIO", "Socket disconnectSocket")
    }

    fun createTransport(
        connectionId: String,
        roomId: String,
        userId: Int?,
        transportType: String,
        roomType: String,
        onCreateTransport: (JSONObject) -> Unit
    ) {

        // Android's JSONObject.put removes the key when the value is null, so a null userId leaves
        // user_id out of the payload.
        val data = JSONObject().apply {
            put("connection_id", connectionId)
            put("room_id", roomId)
            put("user_id", userId)
            put("room_type", roomType)
            put("transport_type", transportType)
        }

        Log.e("RoomClient", "onNewConsumer sent data: $data")
        // The acknowledgment's first argument is cast to JSONObject, so a reply with no arguments
        // or a non-object reply throws before onCreateTransport runs.
        socket?.emit("room:create-transport", data, Ack { args ->
            onCreateTransport((args[0] as JSONObject))

        })

    }

    fun consumeTransport(
        transportId: String,
        producerId: String,
        producerTransportId: String,
        deviceRtpCapabilities: String,
        roomId: String,
        userId: Int?,
        onConsumeTransport: (JSONObject) -> Unit
    ) {

        val data = JSONObject().apply {
            put("transport_id", transportId)
            put("producer_id", producerId)
            put("producer_transport_id", producerTransportId)
            // The capabilities string is parsed into a nested object, so malformed JSON throws
            // JSONException and nothing is emitted.
            put("device_rtp_capabilities", JSONObject(deviceRtpCapabilities))
            put("room_id", roomId)
            put("user_id", userId)
        }
        logE("consumeTransport :$data")

        socket?.emit("room:consume-transport", data, Ack { args ->
            onConsumeTransport((args[0] as JSONObject))

        })

    }

    /**
     * No acknowledgment is requested, so the caller gets no result, and the DTLS data is nested as
     * connect_parameters.dtls_parameters.
     */
    fun connectTransport(transportId: String,roomId: String,userId: Int?, dtlsParameters: String) {


        val parameters = JSONObject().apply {
            put("dtls_parameters", JSONObject(dtlsParameters))
        }

        val data = JSONObject().apply {
            put("transport_id", transportId)
            put("room_id", roomId)
            put("user_id", userId)
            put("connect_parameters", parameters)
        }
        Log.e("RoomClient", "OnConnect : $data")
        socket?.emit("room:connect-transport", data)
    }

    fun produceTransport(
        appData: String,
        kind: String,
        rtpParameters: String,
        roomId: String,
        userId: Int?,
        transportId: String,
        roomType:String,
        onProduceTransport: (JSONObject) -> Unit
    ) {
        val parameters = JSONObject().apply {
            put("kind", kind)
            // produce_parameters carries kind next to the parsed RTP parameters, so the RTP string
            // must be valid JSON.
            put("rtp_parameters", JSONObject(rtpParameters))
        }

        // appData must be a JSON object with string fields track_type and producer_name, otherwise
        // getString throws and no emit happens.
        val jsonAppData = JSONObject(appData)
        val data = JSONObject().apply {
            put("room_id", roomId)
            put("transport_id", transportId)
            put("track_type", jsonAppData.getString("track_type"))
            put("user_id", userId)
            put("room_type", roomType)
            put("producer_name", jsonAppData.getString("producer_name"))
            put("produce_parameters", parameters)
        }
        Log.e("RoomClient", "OnSendTransport produce data sending : $data")

        socket?.emit("room:produce-transport", data, Ack { args ->
            onProduceTransport((args[0] as JSONObject))

        })

    }

    /**
     * The video and audio flags are sent as strings here, while switchVideo sends a boolean.
     */
    fun roomJoined(
        userId: Int?,
        name: String,
        profilePic: String,
        roomId: String,
        roomType:String,
        isVideoOn:String,
        isAudioOn:String
    ) {

        val user = JSONObject().apply {
            // The user id appears twice, as user.id and as top-level user_id, and a null userId
            // drops it from both places.
            put("id", userId)
            put("name", name)
            put("profile_pic", profilePic)
        }

        val data = JSONObject().apply {
            put("user", user)
            put("room_id", roomId)
            put("room_type", roomType)
            put("user_id", userId)
            put("is_video_on", isVideoOn)
            put("is_audio_on", isAudioOn)

        }
        Log.e("JoinImpl", "room Joined :$data")

        socket?.emit("room:joined", data)


    }

    /**
     * Sends the same user and room fields as roomJoined but without the media flags.
     */
    fun roomReconnected(
        userId: Int?,
        name: String,
        profilePic: String,
        roomId: String,
        roomType:String
    ) {

        val user = JSONObject().apply {
            put("id", userId)
            put("name", name)
            put("profile_pic", profilePic)
        }

        val data = JSONObject().apply {
            put("user", user)
            put("room_id", roomId)
            put("room_type", roomType)
            put("user_id", userId)
        }
        Log.e("JoinImpl", "room reconnected :$data")

        socket?.emit("room:reconnected", data)


    }

    // emitter is the event name the leave message is sent under
    fun leftRoom(
        emitter:String,
        roomId: String,
        userId: Int?,
        roomType:String
    ) {

        val data = JSONObject().apply {
            put("room_id", roomId)
            put("room_type", roomType)
            put("user_id", userId)
        }
        Log.e("JoinImpl", "room Left :$data, $emitter")
        // The event name comes from the caller, so one payload shape serves whichever leave event
        // is passed in.
        socket?.emit(emitter, data)

    }

    fun switchVideo(
        is_video_on:Boolean,
        roomId: String,
        userId: Int?,
        roomType:String
    ) {

        val data = JSONObject().apply {
            put("is_video_on", is_video_on)
            put("room_id", roomId)
            put("room_type", roomType)
            put("user_id", userId)
        }
        Log.e("JoinImpl", "switchVideo :$data")
        socket?.emit("room:video-switched", data)

    }

    /**
     * The server's reply arrives through the acknowledgment and is handed to onPostJoinData as a
     * JSONObject.
     */
    fun getPostJoinData(
        roomId: String,
        userId: Int?,
        roomType: String,
        onPostJoinData: (JSONObject) -> Unit
    ) {
        val data = JSONObject().apply {
            put("room_id", roomId)
            put("user_id", userId)
           put("room_type", roomType)
        }

        logE("GetPostData request sent :$data")
        socket?.emit("room:get-post-join-data", data, Ack { args ->
            onPostJoinData((args[0] as JSONObject))

        })

    }

    /**
     * No acknowledgment is requested, so nothing confirms to the caller that the producer was
     * closed.
     */
    fun sendProducerClosed(
        producerId:String,
        transportId:String,
        roomId: String,
        userId: Int?,
        roomType: String,
    ) {
        val data = JSONObject().apply {
            put("producer_id", producerId)
            put("transport_id", transportId)
            put("room_id", roomId)
            put("user_id", userId)
            put("room_type", roomType)
        }

        logE("sendProducerClosed :$data")
        socket?.emit("room:close-producer", data)

    }

    companion object {
        private var instance: SocketSFU? = null
        /**
         * Synchronizing on the companion lets concurrent first calls create only one instance, and
         * since instance is never reset, every caller shares the same socket field.
         */
        @Synchronized
        fun getInstance(): SocketSFU {
            if (instance == null)
                instance = SocketSFU()
            return instance as SocketSFU
        }
    }

    /**
     * Every message is logged at error level, whatever its content.
     */
    private fun logE(msg: String) {
        Log.e(TAG, msg)
    }

}
