/*
 * Robolectric tests that drive the settings screens of the More tab end to end, against the stub
 * server, as a freshly registered and signed-in user. Each test signs in with a fresh user and
 * drives the screens through Screens by view id names (click, type, settle). It then checks what
 * the screen shows, the prefs, the local contact table, the socket and the server's own view of
 * the sessions. Activities started for a result get their answers through Robolectric's
 * shadowOf(...).receiveResult, because the test itself plays the gallery, the cropper and the
 * callers. The pick and pickPhoto helpers do this handing back in the order the app expects.
 */
package com.garletix.kalamtime.view.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.Screens
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.view.activities.EditUserProfileActivity
import com.garletix.kalamtime.view.activities.FeedbackActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.NewSelectLanguageActivity
import com.garletix.kalamtime.view.activities.PrivacySettings
import com.garletix.kalamtime.view.activities.OpenMediaActivity
import com.garletix.kalamtime.view.activities.ProfileActivity
import com.garletix.kalamtime.view.activities.SelectLanguageActivity
import com.garletix.kalamtime.view.activities.WebViewActivity
import com.garletix.kalamtime.view.activities.WelcomeActivity
import com.garletix.kalamtime.view.activities.linkedDevices.LinkedDevicesActivity
import com.garletix.kalamtime.wrapper.SocketIO
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The More tab's jobs through their screens against stubs/server, as a signed-in user runs them.
 * Screens (the start runner's host) follows started activities; results of activities started for
 * a result are handed back here, as the system would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SettingsScreensTest {
    /**
     * JUnit makes a new instance of the test class for each test, so every test gets its own
     * TwoUsers, which tearDown closes.
     */
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    // A new user; the app signed in as that user in English, the logged-in socket connected.
    private fun signIn() = users.apply { signIn(register("Sam Reed", "settings-${System.nanoTime()}@example.com"), "en"); connect() }

    /** The plain session list the linked-devices screen reads, for the given token. */
    private fun sessions(s: TwoUsers, token: String): JSONObject {
        // The token goes into the Authorization header as it is, with no scheme prefix, and the
        // body is an empty JSON object. The tests read "code" (401 once a session has ended) and
        // the "data" array of session entries from the reply.
        val request = Request.Builder().url(s.url + "api/user/sessions").header("Authorization", token)
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        // The use block closes the response after its body is parsed; the !! fails the test if the
        // reply has no body.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /**
     * Clicks a button on the dialog shown last, so it must be called right after the click that
     * opens that dialog; the cast fails if that dialog is not an AlertDialog.
     */
    private fun button(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    // MoreFragment (tab 3): a row opens its page; log out asks the server to end the session, then
    // the tables, the session prefs and the socket are wiped and the welcome screen shows.
    @Test
    fun theMoreTabOpensAPageAndLogsOut() {
        val s = signIn()
        // A local contact is stored before the app opens so that the wipe on logout can be checked
        // against a non-empty table later.
        SocketIO.instance.localRepo.insertContactToIntoDB(ContactsData(77, "Ann Lee", "", "0", false))
        val screens = Screens()
        screens.launch(Intent(s.context, MainActivity::class.java))
        screens.settle(2500)
        screens.click("llMore")
        screens.settle(500)

        screens.click("tvTermsConditions")
        screens.settle(1500)
        val page = screens.top as WebViewActivity
        // The shadow WebView records the last URL handed to it, so the terms row is checked
        // without any page loading.
        assertEquals("https://www.messenger.example/legal/terms.html",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Finishing the page must bring MainActivity back to the top, or the logout row clicked
        // next would not be found.
        page.finish()
        screens.settle(1500)
        assertTrue(screens.top is MainActivity)

        screens.click("tvLogout")
        // In this app's logout dialog the negative button is the one that goes ahead with the
        // logout.
        button(DialogInterface.BUTTON_NEGATIVE)
        screens.settle(3000)
        assertEquals(WelcomeActivity::class.java, screens.top?.javaClass)
        assertNull(s.prefs.user)
        // The app language survives the wipe while the user entry is cleared, so the welcome
        // screen stays in English.
        assertEquals("en", s.prefs.applicationLanguage)
        assertTrue(runBlocking { SocketIO.instance.localRepo.getAllContactsFromLocalDb() }.isEmpty())
        assertNull(SocketIO.instance.socket)
        // The token used before logout now gets 401, so the session was ended on the server and
        // not only on the device.
        assertEquals(401, sessions(s, s.user.token).getInt("code"))
    }

    // The gallery pick and the crop (stand-in) as the system hands their results back.
    private fun pickPhoto(screens: Screens, activity: Activity) {
        // A real 40×40 PNG is written so the Uri handed back as the gallery result points at a
        // readable image.
        val photo = File(activity.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Runs the posted main-thread work so the gallery intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick?.intent?.action)
        // Answers the pick as the gallery would, with RESULT_OK and the photo's Uri as data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screens.settle(500)
        // The test expects the app to have written a file starting with "cropped_" in the cache
        // after the pick. The newest one is used if several exist, and the !! fails the test if
        // none does.
        val cropped = activity.cacheDir.listFiles()!!.filter { it.name.startsWith("cropped_") }.maxByOrNull { it.lastModified() }!!
        // Answers as UCrop would, passing the output Uri under UCrop.EXTRA_OUTPUT_URI; the
        // cropping itself never runs.
        shadowOf(activity).receiveResult(Intent(activity, UCropActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
    }

    // ProfileActivity shows what the server holds; EditUserProfileActivity saves the fields and a
    // picked photo (multipart) and the profile shows them back.
    @Test
    fun theProfileShowsTheServersDataAndAnEditIsShownBack() {
        val s = signIn()
        // The bio and last name are set through another client before the screen opens, so seeing
        // them proves the profile reads from the server.
        s.client(s.user.token).upload("api/user/update_profile", JSONObject().put("bio", "Bio set elsewhere").put("lastname", "Quinn"))
        shadowOf(s.context as android.app.Application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val screens = Screens()
        screens.launch(Intent(s.context, ProfileActivity::class.java))
        screens.settle(2500)
        val profile = screens.top as ProfileActivity
        // texts() gives "viewId: text" entries; the whole list is the failure message, so a
        // mismatch shows what was actually on screen.
        assertTrue(screens.texts().toString(), screens.texts().containsAll(listOf(
            "tvUsernameTop: Sam Reed", "tvDescription: Bio set elsewhere", "tvEmail: ${s.user.email}")))

        screens.click("btnEditProfile")
        screens.settle(1500)
        val edit = screens.top as EditUserProfileActivity
        shadowOf(edit).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        screens.type("etDisplayName", "Sam Reed-Jones")
        screens.type("etAboutMe", "Edited here")
        screens.click("ivProfile")
        assertTrue(screens.describe(), screens.describe().contains("Choose from gallery"))
        // In the photo source dialog the negative button is "Choose from gallery".
        button(DialogInterface.BUTTON_NEGATIVE)
        pickPhoto(screens, edit)
        screens.click("tvSave")
        screens.settle(3000)
        assertTrue(edit.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Robolectric does not deliver the edit screen's result to its caller, so RESULT_OK is
        // handed to ProfileActivity by hand, which makes it load again.
        shadowOf(profile).receiveResult(Intent(profile, EditUserProfileActivity::class.java), Activity.RESULT_OK, null)
        screens.settle(2500)
        assertTrue(screens.texts().toString(), screens.texts().containsAll(listOf(
            "tvUsernameTop: Sam Reed-Jones", "tvDescription: Edited here")))
        // The image URL kept in the prefs lies under the server's files/ path, so the multipart
        // upload was stored.
        assertTrue(s.prefs.user?.profile_image.toString(), s.prefs.user?.profile_image.orEmpty().startsWith(s.url + "files/"))

        // The photo opens full screen under the whole name.
        screens.click("ivProfile")
        screens.settle(500)
        // The full name joins the edited display name and the server-held last name: "Sam
        // Reed-Jones" + " " + "Quinn".
        assertEquals("Sam Reed-Jones Quinn", (screens.top as OpenMediaActivity).intent.getStringExtra("user_name_kalam"))
    }

    // Picks the language named in the picker's list and hands the result back to the caller.
    private fun pick(screens: Screens, caller: Activity, name: String) {
        val picker = screens.top as NewSelectLanguageActivity
        val list = picker.findViewById<RecyclerView>(R.id.rvLanguage)
        // Measuring and laying out the list at 1000×4000 makes the RecyclerView create its rows as
        // children. A row placed beyond that height would not exist, and first() would then throw.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLanguageName)?.text == name }
        // Clicking the row sets the picker's result; that result code and intent are then
        // forwarded to the caller as the system would.
        row.findViewById<android.view.View>(R.id.llLanguage).performClick()
        shadowOf(caller).receiveResult(Intent(caller, NewSelectLanguageActivity::class.java),
            shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        screens.settle(1500)
    }

    // SelectLanguageActivity: the chat language goes to the server (the user's other devices hear
    // of it); the app language restarts MainActivity in that language.
    @Test
    fun theLanguagesAreSavedAndTheAppRestartsInTheNewOne() {
        val s = signIn()
        val otherDevice = s.client(s.user.token)
        // The second client starts listening before the change, so the "language_updated" event
        // cannot be missed.
        otherDevice.listen("language_updated")
        val screens = Screens()
        screens.launch(Intent(s.context, SelectLanguageActivity::class.java))
        screens.settle(1000)
        val select = screens.top!!

        screens.click("llSelectLanguage")
        screens.settle(1000)
        pick(screens, select, "Urdu")
        // The chat language is kept in prefs.language, apart from prefs.applicationLanguage, which
        // the second pick changes.
        assertEquals("ur", s.prefs.language)
        assertTrue(screens.texts().toString(), screens.texts().contains("tvSelectedLanguage: Urdu"))
        assertEquals("ur", otherDevice.next("language_updated").getString("language"))

        screens.click("llSelectAppLanguage")
        screens.settle(1000)
        pick(screens, select, "Arabic")
        // Picking the app language replaces the screen with MainActivity, whose resources use the
        // "ar" locale.
        assertEquals(MainActivity::class.java, screens.top?.javaClass)
        assertEquals("ar", s.prefs.applicationLanguage)
        assertEquals("ar", screens.top!!.resources.configuration.locales[0].language)
    }

    // PrivacySettings: a switch turned here is kept on the server and read back on reopening; the
    // auto-download switch is kept in the prefs.
    @Test
    fun aPrivacySwitchIsKeptAcrossReopening() {
        val s = signIn()
        val screens = Screens()
        screens.launch(Intent(s.context, PrivacySettings::class.java))
        screens.settle(2000)
        val first = screens.top!!
        // Defaults on a new account: hide-from-search off, screenshots allowed.
        assertFalse(first.findViewById<CompoundButton>(R.id.switch_search).isChecked)
        assertTrue(first.findViewById<CompoundButton>(R.id.switch_allow_screenshot).isChecked)
        screens.click("switch_search")
        screens.click("switch_auto_downaload")
        screens.settle(2000)
        assertEquals("Hide from search enabled", ShadowToast.getTextOfLatestToast())
        assertTrue(s.prefs.isAutoDownloadForAllChats)
        // The first screen is finished and a new one launched, so the second instance must read
        // the switches afresh.
        first.finish()
        screens.settle(500)

        screens.launch(Intent(s.context, PrivacySettings::class.java))
        screens.settle(2000)
        val second = screens.top!!
        assertTrue(second.findViewById<CompoundButton>(R.id.switch_search).isChecked)
        assertTrue(second.findViewById<CompoundButton>(R.id.switch_auto_downaload).isChecked)
        // switch_dp was never touched and stays off, so only the clicked switches changed.
        assertFalse(second.findViewById<CompoundButton>(R.id.switch_dp).isChecked)
    }

    // LinkedDevicesActivity: another log-in is listed with its device; logging it out ends it on
    // the server. When this device's own session is ended elsewhere, reopening wipes and goes to
    // the welcome screen.
    @Test
    fun aSecondSessionIsListedAndLoggedOut() {
        val s = signIn()
        // secondSession gives the token of another login of the same user; it is later sent as
        // Authorization.
        val other = s.secondSession()
        val screens = Screens()
        screens.launch(Intent(s.context, LinkedDevicesActivity::class.java))
        screens.settle(2000)
        val list = screens.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Only the other login is listed, not this device's own session.
        assertEquals(1, list.adapter?.itemCount)
        assertEquals("Tap a device to log it out", screens.top!!.findViewById<TextView>(R.id.tvTapDeviceToLogout).text.toString())
        // Each row of this list is a TextView, with the device name at the start of its text.
        val row = list.getChildAt(0) as TextView
        assertTrue(row.text.toString(), row.text.startsWith("KalamTime for Android (Pixel 7)"))
        row.performClick()
        screens.settle(1500)
        assertTrue(screens.describe(), screens.describe().contains("tvAppName: KalamTime for Android (Pixel 7)"))
        screens.click("btnLogout")
        screens.settle(2000)
        // The logged-out token now gets 401 from the server, and the list empties in place.
        assertEquals(401, sessions(s, other).getInt("code"))
        assertEquals(0, list.adapter?.itemCount)
        assertEquals("No other devices are logged in", screens.top!!.findViewById<TextView>(R.id.tvNoDevices).text.toString())

        val third = s.secondSession()
        // The test takes the first entry of the list seen by the third session as this device's
        // session key.
        val own = sessions(s, third).getJSONArray("data").getJSONObject(0).getString("session_key")
        val request = Request.Builder().url(s.url + "api/user/deleteSession").header("Authorization", third)
            .post(JSONObject().put("session_key", own).toString().toRequestBody("application/json".toMediaType())).build()
        // Only the side effect on the server matters here, so the response is closed unread.
        OkHttpClient().newCall(request).execute().close()
        screens.top!!.finish()
        screens.settle(500)
        // Reopening makes the screen query the server with the ended session, which wipes the
        // login and opens the welcome screen.
        screens.launch(Intent(s.context, LinkedDevicesActivity::class.java))
        screens.settle(2500)
        assertEquals(WelcomeActivity::class.java, screens.top?.javaClass)
        assertNull(s.prefs.user)
    }

    // FeedbackActivity: an empty message is refused on the screen; a message reaches the server.
    @Test
    fun feedbackReachesTheServer() {
        val s = signIn()
        val screens = Screens()
        screens.launch(Intent(s.context, FeedbackActivity::class.java))
        screens.settle(1000)
        val screen = screens.top!!
        // An empty message must show a toast and keep the screen open.
        screens.click("btnSubmit")
        screens.settle(1000)
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screens.type("etFeedback", "Calls sound clear")
        screens.click("btnSubmit")
        screens.settle(2500)
        assertTrue(screen.isFinishing)
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        // The stub server logs each feedback with the sender's id; group 1 holds the message text
        // sent.
        val line = StubServer.lastLogLine(Regex("feedback from user ${s.user.id}: (.*)"))
        assertTrue(line?.value.toString(), line?.groupValues?.get(1).orEmpty().contains("Calls sound clear"))
    }
}
