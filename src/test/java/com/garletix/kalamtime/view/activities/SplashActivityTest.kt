/*
 * Two splash starts are checked: one with nothing stored and one with a stored, signed-in user who
 * has no encryption key. The first reads the welcome screen's button texts. The second waits for
 * the key to be stored and the splash to finish, then lets more time pass. After that it checks
 * every activity start Robolectric recorded, so an extra or repeated screen would fail.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import com.garletix.kalamtime.Screens
import com.garletix.kalamtime.TwoUsers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    // The start with no stored user: the splash routes to the welcome screen and finishes itself.
    @Test
    fun withNoStoredUserTheSplashOpensTheWelcomeScreen() {
        val screens = Screens()
        screens.launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        // The top screen is read only after screens.settle(2500), so the splash's routing has had
        // 2.5 s to start the welcome screen.
        screens.settle(2500)
        assertEquals(WelcomeActivity::class.java, screens.top?.javaClass)
        val texts = screens.texts()
        // Entries are "viewId: text"; the whole list is the assertion message, so a failure shows
        // what was on screen.
        assertTrue(texts.toString(), texts.contains("btnLoginToExisting: Log in to an existing account"))
        assertTrue(texts.toString(), texts.contains("btnRegisterAsNew: Register as a new user"))
    }

    // A stored user without a key: the splash exchanges one, then opens the main screen, and only it.
    @Test
    fun withAStoredUserButNoKeyTheSplashExchangesOneAndOpensOnlyTheMainScreen() {
        val users = TwoUsers()
        try {
            val user = users.register("ann")
            users.prefs.setUser(user)
            // Both the user and the login flag are stored before the splash is built, so its first
            // start finds a session with no key.
            users.prefs.saveUserLogin(true)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The key alone is not enough: the wait also needs the splash to be finishing, which
            // means it has routed onward.
            users.idle("the key exchanged") { !users.prefs.getEncryptionKey().isNullOrEmpty() && splash.isFinishing }
            val settled = System.currentTimeMillis() + 1500
            // About 1.5 s more of looper time lets a late second start be recorded before the
            // starts are listed.
            users.idle("settled") { System.currentTimeMillis() > settled }
            val app = RuntimeEnvironment.getApplication()
            // nextStartedActivity hands out each recorded start once until it returns null, so the
            // list holds all of them and must be exactly MainActivity.
            assertEquals(listOf(MainActivity::class.java.name),
                generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList())
        } finally {
            // close runs in finally, so a wait that times out still closes what TwoUsers opened.
            users.close()
        }
    }
}
