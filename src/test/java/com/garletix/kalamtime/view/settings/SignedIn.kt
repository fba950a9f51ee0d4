package com.garletix.kalamtime.view.settings

import android.content.Context
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.wrapper.ProtocolClient
import com.garletix.kalamtime.wrapper.SocketIO
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * The settings tests' start: a new user registered on stubs/server over the pre-login socket, and
 * the app signed in as that user (key exchanged and stored as SocketIOBasic does, the logged-in
 * socket connected as the splash screen connects it).
 */
class SignedIn {
    val context: Context = RuntimeEnvironment.getApplication()
    val url: String = StubServer.start()
    val prefs = SharedPrefsHelper(context.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE))
    private val clients = ArrayList<ProtocolClient>()
    val email = "settings-${System.nanoTime()}@example.com"
    val user: UserData

    init {
        val reply = client().request("register", JSONObject()
            .put("username", "Sam Reed").put("display_name", "Sam Reed").put("password", "secret-1")
            .put("email", email).put("signup_type", "email")) as JSONObject
        assertTrue(reply.toString(), reply.getBoolean("status"))
        user = Gson().fromJson(reply.getJSONObject("data").toString(), UserData::class.java)
        prefs.setUser(user)
        prefs.saveApplicationLanguage("en")
        prefs.saveLanguage("en")
        prefs.saveEncryptionKey(client().exchangeKeyFor(EncryptionUtil.getInstance().getPublicKeyString(context)))
        EncryptionUtil.getInstance().initialize(context)
        SocketIO.getInstance().connectSocket(user.token, context)
        await("socket connected") { SocketIO.instance.socket?.connected() == true }
    }

    fun client(token: String = "''") = ProtocolClient(url, token).also { clients.add(it) }

    /** Another log-in of the same user (a second device): its token. */
    fun secondSession(): String {
        val reply = client().upload("api/user/signin", JSONObject().put("email", email).put("password", "secret-1")
            .put("device_type", "android").put("os_name", "android").put("device_model", "Pixel 7"))
        assertTrue(reply.toString(), reply.getBoolean("status"))
        return reply.getJSONObject("data").getString("token")
    }

    fun close() {
        SocketIO.instance.disconnectSocket()
        clients.forEach { it.close() }
    }

    fun await(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(25)
        }
    }
}
