package com.garletix.kalamtime.view.auth

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.services.FCMService
import com.garletix.kalamtime.services.SmsBroadcastReceiver
import com.garletix.kalamtime.util.posh.MizdahContentReaderTest
import com.garletix.kalamtime.view.activities.CreatePasswordActivity
import com.garletix.kalamtime.view.activities.EnterPinActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.NewSelectLanguageActivity
import com.garletix.kalamtime.view.activities.RecoverAccountActivity
import com.garletix.kalamtime.view.activities.RegisterWithPhoneActivity
import com.garletix.kalamtime.view.activities.SignUpImageAndNameActivity
import com.garletix.kalamtime.view.activities.SplashActivity
import com.garletix.kalamtime.view.activities.VerificationCodeActivity
import com.garletix.kalamtime.view.activities.VerifyOtpForPasswordResetActivity
import com.garletix.kalamtime.view.activities.WelcomeActivity
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.SocketIOBasic
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.random.Random

/**
 * The sign-in branches beside AuthScreensTest's main paths: the partner-app sign-in from the
 * splash, the PIN, the welcome screen's language, the resend of a code, recovery by phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AuthBranchesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own TwoUsers, which
     * tearDown closes.
     */
    private val s = TwoUsers()

    // The sockets are singletons that outlive a test's app; the next test starts signed out.
    @After
    fun tearDown() {
        s.close()
        SocketIOBasic.getInstance().disconnectSocket()
        SocketIO.getInstance().disconnectSocket()
    }

    private fun partnerAppSplash() {
        // Installed before the splash starts, since the splash looks for the partner app's record
        // as it opens.
        MizdahContentReaderTest.installPartnerApp()
        s.screens.launch(Intent(s.context, SplashActivity::class.java).putExtra("is_auto_login", true))
    }

    // The sign-up and recovery screens drop a click within a second (of the looper's clock) of the last.
    private fun clickLater(id: String) {
        // 1100 ms of looper time is just past the one-second window, so the click below is not
        // dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        s.screens.click(id)
    }

    /**
     * Runs the action, then lets the screens settle for millis so the next screen, dialog or toast
     * is in place before the next check.
     */
    private fun step(action: () -> Unit, millis: Long = 1500) {
        action(); s.screens.settle(millis)
    }

    /**
     * Waits rather than reading the toast once, because a toast that follows a server reply can
     * come after any fixed settle.
     */
    private fun awaitToast(text: String) = s.await("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * The message is the screens' description, so a failure shows what was on screen instead.
     */
    private fun assertScreen(cls: Class<*>) = assertEquals(s.screens.describe(), cls, s.screens.top?.javaClass)

    // The partner app's record with nobody stored: the key exchange, then the social login, which
    // makes the user on the server, and MainActivity.
    @Test
    fun thePartnerAppRecordSignsInToMainActivity() {
        partnerAppSplash()
        s.await("MainActivity") { s.screens.top is MainActivity }
        assertEquals("noor@example.com", s.prefs.getUser()?.email)
        assertEquals("posh", s.prefs.getUser()?.login_type)
    }

    // Another user stored: the switch dialog first; switching logs that user out and signs the
    // partner account in.
    @Test
    fun withAnotherUserStoredTheSwitchDialogShowsFirst() {
        // The random suffix (0 to 99999) keeps this user apart from users left on the server by
        // earlier runs.
        s.signIn(s.register("stored${Random.nextInt(100000)}"))
        partnerAppSplash()
        // The dialog shows over the splash, so the splash is still on top until Allow is clicked.
        s.await("the switch dialog") { s.screens.describe().contains("tvPoshUserName: Noor") }
        assertScreen(SplashActivity::class.java)
        s.screens.click("btnAllow")
        s.await("MainActivity") { s.screens.top is MainActivity }
        assertEquals("noor@example.com", s.prefs.getUser()?.email)
    }

    // EnterPinActivity: an empty PIN and a confirmation that differs are refused on the screen; the
    // PIN set (update_pin) is then the only one verify_pin accepts.
    @Test
    fun aPinIsSetThenAWrongOneIsRefused() {
        s.signIn(s.register("pin${Random.nextInt(100000)}"))
        s.screens.launch(Intent(s.context, EnterPinActivity::class.java))
        // 300 ms is enough here: the empty PIN is refused on the screen, with no server call.
        step({ s.screens.click("btnContinue") }, 300)
        awaitToast(s.context.getString(R.string.prompt_pin_empty))
        s.screens.type("etPin", "2468")
        s.screens.type("etcConfirmPin", "1357")
        step({ s.screens.click("btnContinue") }, 300)
        awaitToast(s.context.getString(R.string.prompt_pin_match))
        s.screens.type("etcConfirmPin", "2468")
        // No settle needed: awaitToast below keeps the looper running until the save reply's toast
        // shows.
        s.screens.click("btnContinue")
        awaitToast(s.context.getString(R.string.toast_pin_saved))

        // Opened again with a PIN now stored, the screen verifies the PIN instead of setting one.
        s.screens.launch(Intent(s.context, EnterPinActivity::class.java))
        s.screens.type("etPin", "1111")
        s.screens.click("btnContinue")
        awaitToast(s.context.getString(R.string.toast_pin_wrong))
        s.screens.type("etPin", "2468")
        s.screens.click("btnContinue")
        awaitToast(s.context.getString(R.string.toast_pin_verified))
    }

    // The welcome screen's language: the picker's row hands its code and name back, and the
    // welcome screen keeps the code and shows the name.
    @Test
    fun theWelcomeScreenKeepsTheLanguagePicked() {
        s.screens.launch(Intent(s.context, WelcomeActivity::class.java))
        val welcome = s.screens.top!!
        step({ s.screens.click("tvLanguage") })
        val picker = s.screens.top as NewSelectLanguageActivity
        val list = picker.findViewById<RecyclerView>(R.id.rvLanguage)
        // A RecyclerView binds no rows until it is measured and laid out; the 4000-pixel height
        // lets rows further down the list be bound.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLanguageName)?.text == "Arabic" }
            .findViewById<android.view.View>(R.id.llLanguage).performClick()
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result code and intent are handed to the welcome screen here.
        shadowOf(welcome).receiveResult(Intent(welcome, NewSelectLanguageActivity::class.java),
            shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        s.screens.settle(1000)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("ar", s.prefs.getApplicationLanguage())
        assertTrue(s.screens.describe(), s.screens.texts().contains("tvLanguage: Arabic"))
    }

    // The code screen: the SMS retriever's receiver is registered (the stand-in finds no SMS), a
    // short code is refused on the screen, a resend issues a new code that replaces the first.
    @Test
    fun aResentCodeReplacesTheFirst() {
        // "98" and eight digits makes a ten-digit number, for example 9812345678; a random one is
        // not yet taken on the server.
        val phone = "98" + Random.nextInt(10000000, 99999999)
        // ".*" lets the country code come before the number in the server's log line.
        val codeLine = Regex("phone code for .*$phone: (\\d+)")
        s.screens.launch(Intent(s.context, WelcomeActivity::class.java))
        step({ s.screens.click("btnLoginToExisting") })
        step({ s.screens.click("tvSignUp") })
        assertScreen(RegisterWithPhoneActivity::class.java)
        s.screens.type("etPhone", phone)
        s.screens.type("etPassword", "Secret123")
        // The sign-up screen drops a click within a second of the last one, so the click waits
        // past that.
        clickLater("btnContinue")
        s.await("the code screen") { s.screens.top is VerificationCodeActivity }
        assertTrue(shadowOf(s.context as Application).registeredReceivers.any {
            it.broadcastReceiver is SmsBroadcastReceiver && it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        })
        val first = StubServer.lastLogLine(codeLine)!!.groupValues[1]

        // Five digits, one short of the six the refusal asks for.
        s.screens.type("pinView", "12345")
        step({ s.screens.click("btnVerifyAccount") }, 300)
        awaitToast(s.context.getString(R.string.pleaseEnter6DigitsCode))

        // Counted before the resend, so the wait below needs a line beyond these and cannot match
        // the first code.
        val issued = StubServer.logLines().count { codeLine.containsMatchIn(it) }
        val resend = s.screens.top!!.findViewById<TextView>(R.id.tvResendCode)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        s.await("a new code") { StubServer.logLines().count { codeLine.containsMatchIn(it) } > issued }
        awaitToast(s.context.getString(R.string.verificationCodeResend))
        val second = StubServer.lastLogLine(codeLine)!!.groupValues[1]
        // The new code can equal the first by chance; only when they differ can the first be shown
        // to be refused.
        if (second != first) {
            s.screens.type("pinView", first)
            s.screens.click("btnVerifyAccount")
            awaitToast(s.context.getString(R.string.pleaseEnterValidCode))
            assertScreen(VerificationCodeActivity::class.java)
        }
        s.screens.type("pinView", second)
        s.screens.click("btnVerifyAccount")
        s.await("the name screen") { s.screens.top is SignUpImageAndNameActivity }
    }

    // Recovery by phone: a short number is refused on the screen; the code that the server issued
    // is resent after the countdown, and the resent one, arriving as a push, is verified by itself.
    @Test
    fun recoverByPhoneWithThePushedCode() {
        // Granted before the push below, so the notification permission does not stop FCMService
        // from handling it.
        shadowOf(s.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        s.screens.launch(Intent(s.context, WelcomeActivity::class.java))
        step({ s.screens.click("btnLoginToExisting") })
        step({ s.screens.click("tvForgotPassword") })
        val recover = s.screens.top as RecoverAccountActivity
        // The country code is read from the screen's picker, so the account registered below has
        // the code the screen will send with the number.
        val countryCode = recover.binding.tvPhoneCode.selectedCountryCode
        val phone = "95" + Random.nextInt(10000000, 99999999)
        // The account is made straight on the server, with this phone, so that recovery by phone
        // has someone to find.
        val reply = s.client().request("register", JSONObject().put("email", "p$phone@mail.example")
            .put("phone", phone).put("country_code", countryCode).put("password", "Secret123")
            .put("signup_type", "email").put("display_name", "Phone Person")) as JSONObject
        assertTrue(reply.toString(), reply.getBoolean("status"))

        clickLater("layRecoverUserName")
        // Five digits are too short, and the screen refuses them itself.
        s.screens.type("etPhone", "12345")
        step({ clickLater("btnRecoverUserName") }, 300)
        // Read once, not awaited: the refusal is on the screen, so the 300 ms settle above is
        // enough.
        assertEquals(s.context.getString(R.string.valid_phone_number), ShadowToast.getTextOfLatestToast())
        s.screens.type("etPhone", phone)
        clickLater("btnRecoverUserName")
        s.await("the code screen") { s.screens.top is VerifyOtpForPasswordResetActivity }
        // The server logs the number as "+", the country code, then the number.
        val otpLine = Regex("otp for \\+$countryCode$phone: (\\d+)")
        val issued = StubServer.logLines().count { otpLine.containsMatchIn(it) }
        assertTrue(issued > 0)

        val resend = s.screens.top!!.findViewById<TextView>(R.id.tvResendCode)
        // Looper time only; the resend link stays disabled until the countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62)) // the resend countdown
        assertTrue(resend.isEnabled)
        s.screens.click("tvResendCode")
        s.await("a new code") { StubServer.logLines().count { otpLine.containsMatchIn(it) } > issued }
        val otp = StubServer.lastLogLine(otpLine)!!.groupValues[1]
        // The push must come after the resend's reply, since the pushed code is checked against
        // the reset token that came with it.
        s.await("the new reset token") { !resend.isEnabled } // the reply restarts the countdown
        val push = Robolectric.buildService(FCMService::class.java).create().get()
        // The push carries the code under "otp"; it reaches the service directly, with no
        // messaging server involved.
        push.onMessageReceived(RemoteMessage(mapOf("otp" to otp)))
        s.await("the new password screen") { s.screens.top is CreatePasswordActivity }
    }
}
