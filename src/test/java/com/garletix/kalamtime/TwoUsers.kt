package com.garletix.kalamtime

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.wrapper.ProtocolClient
import com.garletix.kalamtime.wrapper.SocketIO
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * WorkManager with its schedulers, for this application: they run only in the app's own process,
 * which Robolectric names otherwise, and WorkManager keeps one instance per JVM.
 */
fun runWorkManager(context: Context) {
    // Set before WorkManagerImpl is built below, so it sees the app's own process name and starts
    // its schedulers.
    context.applicationInfo.processName = Application.getProcessName()
    val config = (context as MyApplication).workManagerConfiguration
    // setDelegate replaces the one instance per JVM, so every later WorkManager.getInstance call
    // in this test gets this one.
    WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor)))
}

/** The device online: its network validated, as the upload work's network constraint asks. */
fun validateNetwork(context: Context) {
    val network = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // Internet alone is not enough: only a network that is also validated meets the upload work's
    // network constraint.
    shadowOf(network).setNetworkCapabilities(network.activeNetwork, capabilities)
}

/** WorkManager run on a validated network, so that queued uploads run. */
fun workOnValidatedNetwork(context: Context) {
    validateNetwork(context)
    runWorkManager(context)
}

/**
 * A content provider standing in for the phone's contacts or media, or the partner app: each query
 * is answered with [columns] and [rows].
 */
class Rows : ContentProvider() {
    companion object {
        /**
         * These are held in the companion, so every Rows instance answers with them and they last
         * for the whole JVM; set them before the provider is queried.
         */
        var columns = arrayOf<String>()
        var rows = listOf<Array<Any?>>()
    }
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort order are ignored, so every query gets all rows; a
     * new cursor is built each time, so each caller starts at its own first row.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(columns).apply { rows.forEach { addRow(it) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/**
 * The users of a test: registered over the pre-login socket; the app signed in as one of them (its
 * key exchanged as the handshake does, the logged-in socket connected as the splash screen does);
 * the others are ProtocolClients.
 */
class TwoUsers {
    val context: Context = RuntimeEnvironment.getApplication()
    val url = StubServer.start()
    val prefs = SharedPrefsHelper(context.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE))
    val clients = ArrayList<ProtocolClient>()
    val screens = Screens()
    /** The user the app is signed in as. */
    lateinit var user: UserData

    /**
     * Every client is kept, so that close() shuts it.
     */
    fun client(token: String = "''") = ProtocolClient(url, token).also { clients.add(it) }

    /**
     * The nanoTime in the default email keeps two registrations of the same name distinct on one
     * server. secondSession signs in with "secret-1", so it works only for users registered with
     * the default password.
     */
    fun register(name: String, email: String = "$name-${System.nanoTime()}@example.com", password: String = "secret-1"): UserData {
        val reply = client().request("register", JSONObject()
            .put("username", name).put("display_name", name).put("password", password)
            .put("email", email).put("signup_type", "email")) as JSONObject
        assertTrue(reply.toString(), reply.getBoolean("status"))
        return Gson().fromJson(reply.getJSONObject("data").toString(), UserData::class.java)
    }

    /** The app signed in as user; [language], when given, is its app and chat language. */
    fun signIn(user: UserData, language: String? = null) {
        this.user = user
        prefs.setUser(user)
        prefs.saveUserLogin(true)
        language?.let { prefs.saveApplicationLanguage(it); prefs.saveLanguage(it) }
        // The app's own public key goes to the server, and the server's answer is stored as the
        // encryption key.
        prefs.saveEncryptionKey(client().exchangeKeyFor(EncryptionUtil.getInstance().getPublicKeyString(context)))
        EncryptionUtil.getInstance().initialize(context)
    }

    /** The logged-in socket connected for the signed-in user; the app's LocalRepo. */
    fun connect(): LocalRepo {
        SocketIO.getInstance().connectSocket(user.token, context)
        // connectSocket returns before the socket is up, so the main looper is run until it
        // reports connected.
        idle("socket connected") { SocketIO.instance.socket?.connected() == true }
        return SocketIO.instance.localRepo
    }

    /** Another log-in of the signed-in user (a second device): its token. */
    fun secondSession(): String {
        // The password is fixed to register's default.
        val reply = client().upload("api/user/signin", JSONObject().put("email", user.email).put("password", "secret-1")
            .put("device_type", "android").put("os_name", "android").put("device_model", "Pixel 7"))
        assertTrue(reply.toString(), reply.getBoolean("status"))
        return reply.getJSONObject("data").getString("token")
    }

    /** The contacts as the contact sync stores them. */
    fun storeContacts(vararg users: UserData) {
        (context as MyApplication).localRepo.insertContactsToIntoDB(
            ArrayList(users.map { ContactsData(it.id, it.firstname, "", "0", false) })
        )
    }

    fun await(what: String, check: () -> Boolean) {
        // Each wait is given up after 20 seconds.
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Unlike idle, this goes through Screens, so started activities are followed.
            screens.settle(50)
        }
    }

    /** Runs the main looper until check holds, without following started activities; [seen] explains a time-out. */
    fun idle(what: String, seen: () -> Any? = { null }, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what" + (seen()?.let { "; seen $it" } ?: ""))
            // Real time passes so that socket and server threads can answer, then the main looper
            // is advanced by the same 20 ms.
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    fun close() {
        // SocketIO is a single instance, so its connection outlives this object unless it is
        // closed here.
        SocketIO.getInstance().disconnectSocket()
        clients.forEach { it.close() }
    }
}
