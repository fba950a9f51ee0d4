package com.garletix.kalamtime

import android.content.Context
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.wrapper.ProtocolClient
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * The users of a group or sharing test: registered over the pre-login socket; the app signed in as
 * the first (its key exchanged as the handshake does); the others are ProtocolClients.
 */
class TwoUsers {
    val context: Context = RuntimeEnvironment.getApplication()
    val url = StubServer.start()
    val prefs = SharedPrefsHelper(context.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE))
    val clients = ArrayList<ProtocolClient>()
    val screens = Screens()

    fun client(token: String = "''") = ProtocolClient(url, token).also { clients.add(it) }

    fun register(name: String): UserData {
        val reply = client().request("register", JSONObject()
            .put("username", name).put("display_name", name).put("password", "secret-1")
            .put("email", "$name-${System.nanoTime()}@example.com").put("signup_type", "email")) as JSONObject
        assertTrue(reply.toString(), reply.getBoolean("status"))
        return Gson().fromJson(reply.getJSONObject("data").toString(), UserData::class.java)
    }

    fun signIn(user: UserData) {
        prefs.setUser(user)
        prefs.saveUserLogin(true)
        prefs.saveEncryptionKey(client().exchangeKeyFor(EncryptionUtil.getInstance().getPublicKeyString(context)))
        EncryptionUtil.getInstance().initialize(context)
    }

    /** The contacts as the contact sync stores them. */
    fun storeContacts(vararg users: UserData) {
        (context as MyApplication).localRepo.insertContactsToIntoDB(
            ArrayList(users.map { ContactsData(it.id, it.firstname, "", "0", false) })
        )
    }

    fun await(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            screens.settle(50)
        }
    }

    /** Runs the main looper until check holds, without following started activities. */
    fun idle(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    fun close() = clients.forEach { it.close() }
}
