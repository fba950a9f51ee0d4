package com.garletix.kalamtime.wrapper

import android.content.Context
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Sign-up over the pre-login socket, as RegisterWithPhoneActivity, VerificationCodeActivity and
 * SignUpImageAndNameActivity call SocketIOBasic, against stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SocketIOBasicTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = SocketIOBasic.getInstance().disconnectSocket()

    private fun <T> answer(call: ((T) -> Unit) -> Unit): T {
        val queue = LinkedBlockingQueue<Any>()
        call { queue.add(it as Any) }
        @Suppress("UNCHECKED_CAST")
        return queue.poll(20, TimeUnit.SECONDS) as T? ?: error("no answer")
    }

    @Test
    fun signUpWithAPhoneNumber() {
        StubServer.start()
        val basic = SocketIOBasic.getInstance()
        val exchanged = CountDownLatch(1)
        basic.setExchangeKeyCallback(object : ExchangeKeysCallback {
            override fun onExchange() = exchanged.countDown()
        })
        basic.connectSocket(context)
        assertTrue("key exchange", exchanged.await(20, TimeUnit.SECONDS))

        val phone = "555" + (1_000_000 + (System.nanoTime() % 8_999_999)).toString()
        fun exists() = answer<org.json.JSONObject> { done ->
            basic.checkPhoneNumExists(context, JsonObject().apply {
                addProperty("phone", "+1$phone"); addProperty("country_code", "US")
            }) { _, data -> done(data!!) }
        }
        fun verify(code: String) = answer<Boolean> { done ->
            basic.verifyPhoneCode(context, JsonObject().apply {
                addProperty("code", code); addProperty("phone", "+1$phone")
            }) { _, ok -> done(ok) }
        }
        fun register() = answer<org.json.JSONObject> { done ->
            basic.registerWithSocket(context, JsonObject().apply {
                addProperty("display_name", ""); addProperty("password", "secret-1"); addProperty("country", "US")
                addProperty("country_code", "1"); addProperty("phone", phone); addProperty("username", "+1$phone")
                addProperty("signup_type", "phone"); addProperty("device_type", "android")
            }) { _, json -> done(json) }
        }

        // A new number: available, and a code is issued (printed to the server's log, no SMS).
        exists().let { assertTrue(it.getBoolean("is_available")); assertFalse(it.getBoolean("skip_verification")) }
        val code = StubServer.lastLogLine(Regex("phone code for 1$phone: (\\d{6})"))!!.groupValues[1]
        // Unverified, the number can't register; a wrong code is refused, the issued one accepted.
        assertFalse(register().getBoolean("status"))
        assertFalse(verify(((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')))
        assertTrue(verify(code))

        val created = Gson().fromJson(register().toString(), CreateProfileResponse::class.java)
        assertTrue(created.message, created.status)
        assertNotNull(created.data?.token)
        assertFalse(exists().getBoolean("is_available"))

        // The last sign-up step names the user and picks a picture.
        val updated = answer<Boolean> { done ->
            basic.updateProfileImage(context, JsonObject().apply {
                addProperty("user_id", created.data!!.id.toString()); addProperty("profile_image", "")
                addProperty("display_name", "Nadia")
            }) { _, ok -> done(ok) }
        }
        assertEquals(true, updated)
    }
}
