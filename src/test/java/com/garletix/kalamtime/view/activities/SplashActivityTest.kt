package com.garletix.kalamtime.view.activities

import android.content.Intent
import com.garletix.kalamtime.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    // The start with no stored user: the splash routes to the welcome screen and finishes itself.
    @Test
    fun withNoStoredUserTheSplashOpensTheWelcomeScreen() {
        val screens = Screens()
        screens.launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        screens.settle(2500)
        assertEquals(WelcomeActivity::class.java, screens.top?.javaClass)
        val texts = screens.texts()
        assertTrue(texts.toString(), texts.contains("btnLoginToExisting: Log in to an existing account"))
        assertTrue(texts.toString(), texts.contains("btnRegisterAsNew: Register as a new user"))
    }
}
