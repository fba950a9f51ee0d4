/*
 * The tests sign up by phone and by email, log in, and recover a password by tapping and typing
 * through the real screens. Each test uses random addresses or numbers, so it never meets an
 * account from an earlier run. One-time codes are read from the server's log lines, and failures
 * report the screen by passing screens.describe() as the assertion message. All tests share one
 * TwoUsers instance for its screen driver and the server's users, and tearDown disconnects the
 * basic socket before closing it.
 */
package com.garletix.kalamtime.view.auth

import android.content.Context
import android.content.Intent
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.CreatePasswordActivity
import com.garletix.kalamtime.view.activities.LoginActivity
import com.garletix.kalamtime.view.activities.RecoverAccountActivity
import com.garletix.kalamtime.view.activities.RegisterWithEmailOrPhoneActivity
import com.garletix.kalamtime.view.activities.SignUpActivity
import com.garletix.kalamtime.view.activities.SplashActivity
import com.garletix.kalamtime.view.activities.VerifyOtpForPasswordResetActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.RegisterWithPhoneActivity
import com.garletix.kalamtime.view.activities.SignUpImageAndNameActivity
import com.garletix.kalamtime.view.activities.VerificationCodeActivity
import com.garletix.kalamtime.view.activities.WelcomeActivity
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.SocketIOBasic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.random.Random

/** Sign-up, log-in and recovery, driven through the screens against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AuthScreensTest {
    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val users = TwoUsers()
    /**
     * The same screen driver that TwoUsers owns, so its close also covers the screens opened here.
     */
    private val screens = users.screens

    // The sockets are singletons that outlive a test's app; the next test starts signed out.
    @After
    fun tearDown() {
        SocketIOBasic.getInstance().disconnectSocket()
        users.close()
    }

    /**
     * Raw access to the session file, used to check the stored "user" string directly.
     */
    private fun prefs() = app.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE)

    /**
     * Launches the screen and then runs it for 1.5 s, so its first layout and any server reply are
     * in place before clicks.
     */
    private fun start(cls: Class<*>) {
        screens.launch(Intent(app, cls))
        screens.settle(1500)
    }

    /**
     * Every action is followed by a settle. Screen-local checks pass shorter times, and server
     * round trips pass 2500–3000 ms.
     */
    private fun step(action: () -> Unit, millis: Long = 2000) {
        action(); screens.settle(millis)
    }

    /**
     * Every registered user gets the same display name; only the email and password vary.
     */
    private fun register(email: String, password: String) = users.register("Some Person", email, password)

    private fun assertScreen(cls: Class<*>) = assertEquals(screens.describe(), cls, screens.top?.javaClass)

    /**
     * Only the latest toast is compared, so an earlier toast with the same text can't satisfy a
     * later check.
     */
    private fun assertToast(text: String) = assertEquals(text, ShadowToast.getTextOfLatestToast())

    // Phone sign-up from the welcome screen: the number, a wrong code refused, the printed code,
    // the display name, MainActivity with the user stored; the same number is then taken.
    @Test
    fun signUpByPhoneReachesMainActivity() {
        // "98" plus eight random digits, e.g. "98" + 12345678 gives "9812345678". The email test
        // uses "97", so the two tests' numbers never collide.
        val phone = "98" + Random.nextInt(10000000, 99999999)
        start(WelcomeActivity::class.java)
        step({ screens.click("btnLoginToExisting") })
        step({ screens.click("tvSignUp") })
        assertEquals(RegisterWithPhoneActivity::class.java, screens.top?.javaClass)
        screens.type("etPhone", phone)
        screens.type("etPassword", "Secret123")
        step({ screens.click("btnContinue") }, 3000)
        assertEquals(screens.describe(), VerificationCodeActivity::class.java, screens.top?.javaClass)
        // ".*" between "for" and the number allows for a country code printed before it. The first
        // group is the digits of the code.
        val code = StubServer.lastLogLine(Regex("phone code for .*$phone: (\\d+)"))!!.groupValues[1]

        // The wrong code is chosen to differ from the real one: "111111" if the code is "000000",
        // otherwise "000000".
        screens.type("pinView", if (code == "000000") "111111" else "000000")
        step({ screens.click("btnVerifyAccount") })
        assertEquals(VerificationCodeActivity::class.java, screens.top?.javaClass)

        screens.type("pinView", code)
        step({ screens.click("btnVerifyAccount") }, 3000)
        assertEquals(screens.describe(), SignUpImageAndNameActivity::class.java, screens.top?.javaClass)
        screens.type("etDisplayName", "Phone Person")
        step({ screens.click("btnFinishSignUp") }, 3000)
        assertEquals(screens.describe(), MainActivity::class.java, screens.top?.javaClass)
        // The stored user is a string, and the display name typed on the last screen must be in
        // it.
        assertTrue(prefs().getString("user", "")!!.contains("Phone Person"))

        start(WelcomeActivity::class.java)
        step({ screens.click("btnLoginToExisting") })
        step({ screens.click("tvSignUp") })
        screens.type("etPhone", phone)
        screens.type("etPassword", "Secret123")
        step({ screens.click("btnContinue") })
        // The second sign-up with the same number stops at Continue with the server's "already
        // exists" toast.
        assertToast(app.getString(com.garletix.kalamtime.R.string.phoneNumberAlreadyExists))
    }

    // Log in: an empty field is checked on the screen, a wrong password shows the server's
    // message, the right one signs in to MainActivity.
    @Test
    fun logInRefusedThenAccepted() {
        val email = "login" + Random.nextInt(100000) + "@mail.example"
        register(email, "Secret123")
        start(WelcomeActivity::class.java)
        step({ screens.click("btnLoginToExisting") })
        assertEquals(LoginActivity::class.java, screens.top?.javaClass)
        screens.type("etEmailOrPhone", email)
        // The empty password is checked on the screen, so half a second is enough.
        step({ screens.click("btnLogin") }, 500)
        assertToast("Please enter a password")

        screens.type("etPassword", "Wrong1234")
        step({ screens.click("btnLogin") }, 3000)
        assertTrue(screens.describe(), screens.describe().contains("Invalid credentials"))
        // The server's message is dismissed before the right password is typed.
        screens.back()

        screens.type("etPassword", "Secret123")
        step({ screens.click("btnLogin") }, 3000)
        assertEquals(screens.describe(), MainActivity::class.java, screens.top?.javaClass)
        assertTrue(prefs().getString("user", "")!!.contains(email))

        // The start with a stored user and key: the splash opens MainActivity and the logged-in
        // socket connects again.
        SocketIO.getInstance().disconnectSocket()
        // Connects are counted before the restart, so only a new "socket: user" log line can make
        // the final check pass.
        val connects = StubServer.logLines().count { it.startsWith("socket: user ") }
        start(SplashActivity::class.java)
        // A further 2.5 s after start's 1.5 s gives the splash's routing and the socket connect
        // time to finish.
        screens.settle(2500)
        assertScreen(MainActivity::class.java)
        assertTrue(StubServer.logLines().count { it.startsWith("socket: user ") } > connects)
    }

    // Sign-up by email: the address and password, then name, phone and terms on SignUpActivity
    // (the profile update), the display name, MainActivity; the same address is then taken.
    @Test
    fun signUpByEmailReachesMainActivity() {
        val email = "new" + Random.nextInt(100000) + "@mail.example"
        start(WelcomeActivity::class.java)
        step({ screens.click("btnRegisterAsNew") })
        assertScreen(RegisterWithEmailOrPhoneActivity::class.java)
        // The email form is switched in on the same screen, so 200 ms is enough.
        step({ screens.click("btnEmail") }, 200)
        screens.type("etEmail", email)
        screens.type("etPassword", "Secret123")
        step({ screens.click("btnNext") }, 3000)
        assertScreen(SignUpActivity::class.java)
        screens.type("etProfileName", "Mail Person")
        screens.type("etPhone", "97" + Random.nextInt(10000000, 99999999))
        // The terms box is ticked before Next sends the profile update.
        step({ screens.click("cbTermsCon") }, 200)
        step({ screens.click("btnNext") }, 3000)
        assertScreen(SignUpImageAndNameActivity::class.java)
        screens.type("etDisplayName", "Mail Person")
        step({ screens.click("btnFinishSignUp") }, 3000)
        assertScreen(MainActivity::class.java)
        assertTrue(prefs().getString("user", "")!!.contains(email))

        start(WelcomeActivity::class.java)
        step({ screens.click("btnRegisterAsNew") })
        step({ screens.click("btnEmail") }, 200)
        screens.type("etEmail", email)
        screens.type("etPassword", "Secret123")
        step({ screens.click("btnNext") })
        // Registering the same address again ends on the server's "already exists" toast.
        assertToast(app.getString(com.garletix.kalamtime.R.string.emailAlreadyExists))
    }

    // Recovery by email from the log-in screen: the printed OTP (a wrong one refused), a new
    // password, then log-in with it.
    @Test
    fun recoverAccountThenLogInWithTheNewPassword() {
        val email = "lost" + Random.nextInt(100000) + "@mail.example"
        register(email, "Secret123")
        start(WelcomeActivity::class.java)
        step({ screens.click("btnLoginToExisting") })
        step({ screens.click("tvForgotPassword") })
        assertScreen(RecoverAccountActivity::class.java)
        step({ screens.click("layRecoverEmail") }, 1200) // the screen drops clicks within a second
        screens.type("etUserEmail", email)
        step({ screens.click("btnRecoverEmail") }, 3000)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        screens.settle(1500)
        assertScreen(VerifyOtpForPasswordResetActivity::class.java)
        // The OTP is printed in the server log under the recovery email's address.
        val otp = StubServer.lastLogLine(Regex("otp for $email: (\\d+)"))!!.groupValues[1]

        // The same wrong-code choice as in the phone sign-up, so the refusal is certain.
        screens.type("pinView", if (otp == "000000") "111111" else "000000")
        step({ screens.click("btnVerifyAccount") }, 2500)
        assertScreen(VerifyOtpForPasswordResetActivity::class.java)
        screens.type("pinView", otp)
        step({ screens.click("btnVerifyAccount") }, 2500)
        assertScreen(CreatePasswordActivity::class.java)
        screens.type("etPassword", "Newpass123")
        screens.type("etConfirmPassword", "Newpass123")
        step({ screens.click("btnSubmit") }, 2500)
        // After the new password is submitted, the flow returns to the log-in screen, where the
        // new password is then used.
        assertScreen(LoginActivity::class.java)

        screens.type("etEmailOrPhone", email)
        screens.type("etPassword", "Newpass123")
        step({ screens.click("btnLogin") }, 3000)
        assertScreen(MainActivity::class.java)
    }
}
