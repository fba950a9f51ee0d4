package com.zenrovio

import android.os.Looper
import com.garletix.kalamtime.StubServer
import com.zenrovio.mojitokcore.MJTException
import com.zenrovio.mojitokcore.Zenrovio
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support: the SDK set up and logged in as a host app does it, against stubs/server's sticker API. */
object StickerSdk {
    const val APP_ID = "kalamtime"
    const val APP_TOKEN = "kalamtime-sticker-token"

    /** Zenrovio.setup, then Zenrovio.login (off the main thread); the error onConnected reported, if any. */
    fun setupAndLogin(userId: String, appToken: String = APP_TOKEN): MJTException? {
        // The server starts first so that setup and login reach it.
        StubServer.start()
        Zenrovio.setup(APP_ID, RuntimeEnvironment.getApplication())
        return login(userId, appToken)
    }

    fun login(userId: String, appToken: String = APP_TOKEN): MJTException? {
        var error: MJTException? = null
        // runBlocking waits for the login run on Dispatchers.IO. error stays null unless the
        // callback hands it a value.
        runBlocking { withContext(Dispatchers.IO) { Zenrovio.login(appToken, userId, { error = it }) } }
        return error
    }

    /** Waits (running the main looper) until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // The deadline is 15 seconds. Each round idles the main looper so posted work runs, then
        // sleeps so background threads can progress.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun waitForServerLine(line: String) = waitUntil("server line \"$line\"") { StubServer.logLines().contains(line) }
}
