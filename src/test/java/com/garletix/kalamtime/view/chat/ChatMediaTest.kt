package com.garletix.kalamtime.view.chat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.OpenMediaActivity
import com.garletix.kalamtime.view.activities.PlacePickerActivity
import com.garletix.kalamtime.view.bottomsheets.SendContactBottomSheetFragment
import com.garletix.kalamtime.wrapper.ProtocolClient
import com.garletix.kalamtime.wrapper.SocketIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The chat screen's media, places and contact cards, with two users against stubs/server: the app
 * is user A, a ProtocolClient is user B.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChatMediaTest {
    private val u = TwoUsers()
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        u.close()
    }

    // B writes first, so that A has the chat; A opens it.
    private fun chatWith(me: UserData, bob: ProtocolClient): Pair<Int, ChatDetailActivity> {
        val hello = bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", me.id.toString())
            .put("message", "hello ann").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject
        val chatId = hello.getInt("chat_id")
        u.idle("the chat row") { SocketIO.instance.localRepo.getAllChatsFirst20().any { it.chat_id == chatId } }
        val screen = open(ChatDetailActivity::class.java, Intent(u.context, ChatDetailActivity::class.java)
            .putExtra("kalam_chat_id", chatId).putExtra("chat_user_name", "bob").putExtra("key_chat_type", "single"))
        u.idle("bob's first message") { rows(screen).isNotEmpty() }
        return chatId to screen
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    private fun rows(screen: ChatDetailActivity): List<View> = screen.binding.rvChat.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    // The text of view [text] in the rows whose part [part] is shown.
    private fun shown(screen: ChatDetailActivity, part: Int, text: Int) = rows(screen).map { it.findViewById<View>(part) }
        .filter { it.visibility == View.VISIBLE }.map { it.findViewById<TextView>(text).text.toString() }

    @Test
    fun aTappedPhotoOpensFullScreen() {
        val me = u.register("ann")
        val friend = u.register("bob")
        u.signIn(me).also { u.connect() }
        val bob = u.client(friend.token)
        val (chatId, screen) = chatWith(me, bob)

        // B sends a photo; A taps it: OpenMediaActivity shows that photo, from its URL, by B.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("encodedParams", bob.enc(JSONObject().put("type", "image").put("identifier", "9").toString()))
            .addFormDataPart("media", "dunes.png", ByteArray(8).toRequestBody("image/png".toMediaType())).build()
        val url = OkHttpClient().newCall(Request.Builder().url(u.url + "api/chat/upload_file")
            .header("Authorization", friend.token).post(body).build()).execute().use {
            JSONObject(bob.dec(JSONObject(it.body!!.string()).getString("encodedParams"))).getJSONArray("data").getJSONObject(0)
        }.let { uploaded ->
            bob.request("send_message", JSONObject().put("chat_id", chatId.toString()).put("receiver_id", me.id.toString())
                .put("message", "").put("mType", "image").put("identifier", "10").put("language", "en").put("caption", "dunes")
                .put("file_id", uploaded.getLong("file_id").toString()).put("custom_audio_url", uploaded.getString("file_url")))
            uploaded.getString("file_url")
        }
        u.idle("B's photo shown") { shown(screen, R.id.imageHolder, R.id.tvCaption) == listOf("dunes") }
        rows(screen).first { it.findViewById<View>(R.id.imageHolder).visibility == View.VISIBLE }
            .findViewById<View>(R.id.imageHolder).findViewById<View>(R.id.ivImage).performClick()
        val opened = open(OpenMediaActivity::class.java, shadowOf(screen).nextStartedActivity)
        assertEquals(View.VISIBLE, opened.binding.image.visibility)
        assertEquals(url, opened.binding.image.contentDescription)
        assertEquals("bob", opened.binding.tvName.text.toString())
        opened.binding.imgBtnShare.performClick()
        val shared = shadowOf(opened).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(url, shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    // The phone's contacts: one number.
    class Phones : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf("carol", "+15550100")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun aPlaceAndAContactCardReachTheOtherSide() {
        val me = u.register("ann")
        val friend = u.register("bob")
        u.signIn(me).also { u.connect() }
        val bob = u.client(friend.token).apply { listen("new_message") }
        val (_, screen) = chatWith(me, bob)

        // The device is at a place; A sends it from the place picker: B gets it.
        shadowOf(u.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(u.context.getSystemService(LocationManager::class.java))
        gps.setLocationEnabled(true)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.25; time = 1 })
        screen.findViewById<View>(R.id.ivLocation).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val picker = open(PlacePickerActivity::class.java, started.intent)
        u.idle("the place sent") { picker.findViewById<View>(R.id.lvLiveLocation).performClick(); picker.isFinishing }
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val place = bob.next("new_message")
        assertEquals("location" to "52.5,13.25", place.getString("type") to place.getString("message"))

        // A picks a contact and sends its card: B gets it.
        Robolectric.setupContentProvider(Phones::class.java, ContactsContract.AUTHORITY)
        screen.findViewById<View>(R.id.ivContact).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")))
        var sheet: SendContactBottomSheetFragment? = null
        u.idle("the card offered") { sheet = screen.supportFragmentManager.findFragmentByTag("contact") as SendContactBottomSheetFragment?; sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.ivSendContact).performClick()
        val card = bob.next("new_message")
        assertEquals("contact", card.getString("type"))
        assertEquals("carol", JSONObject(card.getString("message")).getString("contactName"))
    }
}
