/*
 * Keeps one process-wide Socket.IO connection and wraps the request/acknowledgement calls for
 * account, phone and PIN operations. connectSocket must run first, since every request method
 * emits only when the socket exists. On connect, if no encryption key is stored, it sends a
 * handshake with the device public key and user token. The server's "handshake" reply stores the
 * key, re-initializes EncryptionUtil and notifies the registered ExchangeKeysCallback. Each
 * request method encodes its Gson params through EncryptionUtil, emits a named event, and hands
 * the acknowledgement object, or one boolean field of it, to a callback tagged with that event
 * name.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import com.google.gson.JsonObject
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getUserAgentData
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import javax.inject.Inject

/**
 * Private constructor, so callers reach the shared connection only through getInstance.
 */
class SocketIOBasic private constructor() {

    /**
     * Filled in by the injection call in connectSocket. Being lateinit, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private val TAG = SocketIOBasic::class.java.simpleName
    /**
     * Null until connectSocket runs and again after disconnectSocket. While it is null, the safe
     * calls make every request method a silent no-op with no callback.
     */
    var socket: Socket? = null
    /**
     * Set through setExchangeKeyCallback and invoked only after a "handshake" reply has been
     * stored.
     */
    private var exchangeKeysCallback: ExchangeKeysCallback? = null

    fun connectSocket(context: Context) {
        // Only a fully connected socket is kept. One that exists but is still connecting falls
        // through and is replaced below.
        if (socket?.connected() == true) {
            return
        }


        // Runs before any handler is registered, because the connect and handshake handlers read
        // sharedPrefsHelper.
        MyApplication.getAppComponent(context).doInjection(this)

        val options = IO.Options()
        // forceNew makes IO.socket build a new Manager rather than reuse a cached one for the same
        // URL.
        options.forceNew = true
        val userAgent = getUserAgentData(context)
        options.extraHeaders = mutableMapOf<String, List<String>>(
            "User-Agent" to mutableListOf(userAgent)
        )
        options.query = "token=''"
        // Websocket only, so there is no HTTP long-polling fallback.
        options.transports = arrayOf("websocket")


            val BASE_URL = com.garletix.kalamtime.repository.net.Urls.host("https://public-api.example/")

        // Removes the old socket's listeners and closes it before the reference is overwritten, so
        // stale handlers cannot fire for the replaced connection.
        socket?.off()
        socket?.close()
        socket = IO.socket(BASE_URL, options)
        socket?.connect()


        socket?.on(Socket.EVENT_CONNECT) { args ->
            logE("===============NEW SOCKET IOBasic CONNECTED===============")
            // Without a stored key, start the key exchange with the server
            if (sharedPrefsHelper.getEncryptionKey().isNullOrEmpty())
                // A missing user or token reaches exchangeKeys as the string "null", because
                // toString is called on a nullable value.
                exchangeKeys(
                    EncryptionUtil.getInstance().getPublicKeyString(context),
                    sharedPrefsHelper.getUser()?.token.toString()
                )
        }?.on(Socket.EVENT_DISCONNECT) { logE("===============NEW Socket IOBasic DISCONNECTED===============") }
            ?.on("handshake"){ args ->
                val jsonObject = args[0] as JSONObject
                // Throws JSONException if the reply lacks "encryptionKey". The cast above throws
                // if the first argument is not a JSONObject.
                val encryptionKey = jsonObject.getString("encryptionKey")
                Debugger.e("onExchange", "key received")
                sharedPrefsHelper.saveEncryptionKey(encryptionKey)
                // Ordered after saveEncryptionKey so the new key is already stored when
                // EncryptionUtil is re-initialized.
                EncryptionUtil.getInstance().initialize(context)
                exchangeKeysCallback?.let { it.onExchange() }
            }

        logE("New Socket is connected")
    }


    fun checkEmailExists(
        context: Context,
        params: JsonObject,
        onEmailExistsCallBack: (String?, Boolean) -> Unit
    ) {
        logE("checkEmailExists Params:" + params.toString())
        val encodedParams = EncryptionUtil.getInstance().encodedJsonParamsWithPublicKey(
            params, context
        )
        // Ack handlers run on the Socket.IO client's event thread, not the Android main thread, so
        // callers must switch threads before touching views.
        socket?.emit("email_exists", encodedParams, Ack { args ->
            val jsonObjectResponse: JSONObject = EncryptionUtil.getInstance().getJSONObject(
            args[0] as JSONObject
        )
            logE("checkEmailExists :" + jsonObjectResponse.toString())
            // getBoolean throws if "is_available" is absent, and the callback is then never
            // called.
            onEmailExistsCallBack(
                "email_exists",
                jsonObjectResponse.getBoolean("is_available")
            )
        })
    }


    fun checkPhoneNumExists(
        context: Context,
        params: JsonObject,
        onPhoneExistsCallBack: (String?, JSONObject?) -> Unit
    ) {
        logE("checkPhoneNumExists Params:$params")
        val encodedParams = EncryptionUtil.getInstance()
            .encodedJsonParamsWithPublicKey(params, context)
        socket?.emit(
            "phone_exists", encodedParams, Ack { args ->
                val jsonObjectResponse: JSONObject = EncryptionUtil.getInstance()
                    .getJSONObject(args[0] as JSONObject)

                logE("checkPhoneNumExists :$jsonObjectResponse")
                // Unlike the boolean-returning calls, this passes the whole response object and
                // leaves field parsing to the caller.
                onPhoneExistsCallBack("phone_exists", jsonObjectResponse)
            })
    }


    fun verifyPhoneCode(
        context: Context,
        params: JsonObject,
        verifyPhoneCallBack: (String, Boolean) -> Unit
    ) {
        logE("verifyPhoneCode Params:$params")
        val encodedParams = EncryptionUtil.getInstance()
            .encodedJsonParamsWithPublicKey(params, context)
        socket?.emit(
            "verify_phone_code", encodedParams, Ack { args ->
                val jsonObjectResponse: JSONObject = EncryptionUtil.getInstance()
                    .getJSONObject(args[0] as JSONObject)

                logE("verifyPhoneCode :$jsonObjectResponse")
                verifyPhoneCallBack(
                    "verify_phone_code",
                    jsonObjectResponse.getBoolean("verified")
                )
            })
    }


    fun registerWithSocket(
        context: Context,
        params: JsonObject,
        onRegisterCallBack: (String, JSONObject) -> Unit
    ) {
        logE("registerWithSocket Params:" + params.toString())
        val encodedParams = EncryptionUtil.getInstance().encodedJsonParamsWithPublicKey(
            params, context
        )
        socket?.emit("register", encodedParams, Ack { args ->
            val response: JSONObject = EncryptionUtil.getInstance().getJSONObject(
            args[0] as JSONObject
        )
            logE("registerWithSocket :" + response.toString())
            onRegisterCallBack("register", response)
        })
    }


    fun signInWithSocket(
        context: Context,
        params: JsonObject,
        onSignInCallBack: (String, JSONObject) -> Unit
    ) {
        val encodedParams = EncryptionUtil.getInstance().encodedJsonParamsWithPublicKey(
            params, context
        )
        // Here the params are logged after encoding, but the log still shows the plain Gson
        // params.
        logE("signInWithSocket Params:" + params.toString())
        socket?.emit("signin", encodedParams, Ack { args ->
            val response: JSONObject = EncryptionUtil.getInstance().getJSONObject(
            args[0] as JSONObject
        )
            logE("signInWithSocket :" + response.toString())
            onSignInCallBack("signin", response)
        })
    }


    fun updateProfileImage(
        context: Context,
        params: JsonObject,
        onUpdateProfileImageCallBack: (String?, Boolean) -> Unit
    ) {
        logE("UPDATE_PROFILE_IMAGE Params:" + params.toString())
        val encodedParams = EncryptionUtil.getInstance()
            .encodedJsonParamsWithPublicKey(params, context)
        socket?.emit("update_profile_image", encodedParams, Ack { args ->
            val jsonObjectResponse: JSONObject = EncryptionUtil.getInstance()
                .getJSONObject(args[0] as JSONObject)

            logE("UPDATE_PROFILE_IMAGE :$jsonObjectResponse")
            onUpdateProfileImageCallBack(
                "update_profile_image",
                jsonObjectResponse.getBoolean("updated")
            )
        })
    }


    fun updatePin(
        context: Context,
        params: JsonObject,
        onUpdateProfileImageCallBack: (String?, Boolean) -> Unit
    ) {
        logE("UPDATE_PIN Params:" + params.toString())
        val encodedParams = EncryptionUtil.getInstance()
            .encodedJsonParamsWithPublicKey(params, context)
        socket?.emit("update_pin", encodedParams, Ack { args ->
            val jsonObjectResponse: JSONObject = EncryptionUtil.getInstance()
                .getJSONObject(args[0] as JSONObject)

            logE("UPDATE_PIN :$jsonObjectResponse")
            // Reports the response's "status" field; the callback name is shared with
            // updateProfileImage.
            onUpdateProfileImageCallBack(
                "update_pin",
                jsonObjectResponse.getBoolean("status")
            )
        })
    }





    fun verifyPin(
        context: Context,
        params: JsonObject,
        onUpdateProfileImageCallBack: (String?, JSONObject?) -> Unit
    ) {
        logE("VERIFY_PIN Params:" + params.toString())
        val encodedParams = EncryptionUtil.getInstance()
            .encodedJsonParamsWithPublicKey(params, context)
        socket?.emit(
            "verify_pin", encodedParams, Ack { args ->
                val jsonObjectResponse: JSONObject = EncryptionUtil.getInstance()
                    .getJSONObject(args[0] as JSONObject)

                logE("VERIFY_PIN :$jsonObjectResponse")
                // Returns the full response object, as checkPhoneNumExists does.
                onUpdateProfileImageCallBack("verify_pin", jsonObjectResponse)
            })
    }


    fun disconnectSocket() {
        // Cleanup runs whenever a socket exists, whether it is connected, connecting or
        // reconnecting.
        if (socket != null) {
            // The "handshake" listener is removed explicitly before close. The reference is then
            // nulled so the next connectSocket builds a new socket.
            socket?.disconnect()
            socket?.off("handshake")
            socket?.close()
            socket = null
            Debugger.e("SocketIO", "Socket disconnectSocket")
        }
    }

    fun setExchangeKeyCallback(exchangeKeysCallback: ExchangeKeysCallback?) {
        // Assigns only when the listener differs; passing null clears it.
        if (this@SocketIOBasic.exchangeKeysCallback != exchangeKeysCallback) this@SocketIOBasic.exchangeKeysCallback =
            exchangeKeysCallback
    }




    /**
     * The payload is sent as a plain Gson object, not passed through
     * encodedJsonParamsWithPublicKey.
     */
    private fun exchangeKeys(publicKey: String, token: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("publicKey", publicKey)
        jsonObject.addProperty("token", token.toString())
        logE("exchangeKeys :" + publicKey)
        // Emitted without an Ack. The server's answer arrives as a separate "handshake" event
        // handled in connectSocket.
        socket?.emit("handshake", jsonObject)
    }

    private fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

    companion object {
        private var instance: SocketIOBasic? = null

        @Synchronized
        fun getInstance(): SocketIOBasic {
            if (instance == null) {
                instance = SocketIOBasic()
            }
            return instance as SocketIOBasic
        }
    }
}
