package com.garletix.kalamtime.util

import android.content.Context
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.repository.model.UserData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The session state as the sign-up, splash, home and more screens read, write and clear it, on the
 * "kalam-prefs" file that the logout wipe clears.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsHelperTest {
    /**
     * This is the same file that TwoUsers and the logout wipe use. Robolectric starts each test
     * with it empty.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE)
    private val helper = SharedPrefsHelper(prefs)

    private fun user() = UserData("Sara", null, "sara", "sara@example.com", null, "+92", "3001234567",
        null, null, "token-1", 7, "ur", 1, 11, null, null, null, null)

    @Test
    fun signUpStoresTheUserAndTheSplashRoutesOnLoginAndKey() {
        // First start: no session, no app language yet, the walkthrough still to come.
        assertFalse(helper.isLoggedIn)
        // With no app language saved, the language reads as "", not null.
        assertEquals("", helper.getApplicationLanguage())
        assertEquals(true, helper.getShowCaseSteps())

        // The register screens store the new user but leave it signed out until sign-up ends.
        helper.setUser(user())
        helper.saveLanguage("ur")
        helper.saveApplicationLanguage("en")
        // Written after setUser, so the stored user stays signed out.
        helper.saveUserLogin(false)
        assertFalse(helper.isLoggedIn)
        assertEquals("token-1", helper.getUser()?.token)

        // The picture and name screen stores the updated user: signed in, and without a key the
        // splash runs the key exchange, whose handshake stores it.
        val updated = helper.getUser()!!.apply { firstname = "Sara K" }
        helper.setUser(updated)
        // Storing the user again with a name reads as signed in, even though saveUserLogin(false)
        // came before.
        assertTrue(helper.isLoggedIn && helper.getEncryptionKey().isNullOrEmpty())
        helper.saveEncryptionKey("key-1")
        assertEquals("key-1", helper.encryptionKey)
        assertEquals("Sara K", helper.user?.firstname)
        assertEquals(7, helper.user?.id)
        // The chat language "ur" is kept apart from the app language "en".
        assertEquals("ur", helper.language)
    }

    @Test
    fun logoutWipesTheSessionButKeepsLanguageAndPrompts() {
        helper.setUser(user())
        helper.saveEncryptionKey("key-1")
        helper.saveApplicationLanguage("ar")
        helper.setContactPermission(false)
        helper.saveDraftMessageOfChat("12", "see you")
        val chat = ChatListData(12, "", 0.0, "Ali", "", "", "hi", 0, 3, "", 0L, 0, 0, "single", 0, 0,
            "text", 0L, "", 0, false, false, "", "", "", "")
        runBlocking { ChatListDataCacheManager.getInstance().saveChatList(listOf(chat)) }

        // MoreFragment.clearAllData: read what is kept, clear the file and the cache, write back.
        val applicationLanguage = helper.applicationLanguage
        val contactPermission = helper.getContactPermission()
        val showPrivateChatDialog = helper.getShowPrivateChatDialog()
        prefs.edit().clear().apply()
        // The chat-list cache is not in the prefs file, so it has to be cleared separately.
        runBlocking { ChatListDataCacheManager.getInstance().clearCache() }
        helper.saveApplicationLanguage(applicationLanguage.toString())
        // A null value was never set, so nothing is written back for it.
        contactPermission?.let { helper.setContactPermission(it) }
        showPrivateChatDialog?.let { helper.setShowPrivateChatDialog(it) }
        helper.setShowCaseSteps(false)

        assertFalse(helper.isLoggedIn)
        assertNull(helper.user)
        assertNull(helper.encryptionKey)
        assertNull(helper.getDraftMessageOfChat("12"))
        assertTrue(runBlocking { ChatListDataCacheManager.getInstance().getChatList() }.isEmpty())
        assertEquals("ar", helper.applicationLanguage)
        assertEquals(false, helper.contactPermission)
        // The private-chat prompt was never set in this test, so after the wipe it stays unset.
        assertNull(helper.getShowPrivateChatDialog())
        assertEquals(false, helper.getShowCaseSteps())
    }

    @Test
    fun draftsAreKeptPerChatAndTheFcmTokenIsSentOnceWhenItChanges() {
        helper.saveDraftMessageOfChat("12", "see you")
        assertEquals("see you", helper.getDraftMessageOfChat("12"))
        assertNull(helper.getDraftMessageOfChat("13"))
        // Saving an empty draft removes it: reading it then gives null, not "".
        helper.saveDraftMessageOfChat("12", "")
        assertNull(helper.getDraftMessageOfChat("12"))

        // The splash saves the token on every start; the home screen sends a new one, then marks it.
        helper.saveFCMToken("fcm-1")
        assertTrue(helper.isNewFcmToken())
        helper.saveIsNewFcmToken(false)
        helper.saveFCMToken("fcm-1")
        assertFalse(helper.isNewFcmToken())
        helper.saveFCMToken("fcm-2")
        assertTrue(helper.isNewFcmToken())
        assertEquals("fcm-2", helper.getFCMToken())
    }
}
