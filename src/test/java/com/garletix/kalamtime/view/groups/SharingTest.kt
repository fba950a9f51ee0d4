package com.garletix.kalamtime.view.groups

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.SharingActivity
import com.garletix.kalamtime.view.activities.WelcomeActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SharingTest {
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    private fun shareText(text: String) = Intent(users.context, SharingActivity::class.java)
        .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    // Another app shares a text; A picks the chat with B and sends: B receives it, A goes home.
    @Test
    fun aTextSharedIntoTheAppReachesTheChosenChat() {
        val a = users.register("ann"); val b = users.register("bob")
        users.signIn(a)
        val bob = users.client(b.token).apply { listen("new_message") }
        bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", a.id.toString())
            .put("message", "hi ann").put("mType", "text").put("identifier", "1").put("language", "en"))

        users.screens.launch(shareText("hello from another app"))
        val share = users.screens.top!!
        val chats = share.findViewById<RecyclerView>(R.id.chatRecycler)
        users.idle("the chat with bob") { chats.childCount == 2 }
        chats.getChildAt(1).findViewById<View>(R.id.rlItem).performClick()
        share.findViewById<View>(R.id.ivShare).performClick()

        var got = bob.next("new_message")
        while (got.getString("message") != "hello from another app") got = bob.next("new_message")
        assertEquals(a.id, got.getInt("sender_id"))
        users.idle("home") { share.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(users.context as android.app.Application).nextStartedActivity.component?.className)
    }

    @Test
    fun sharingWhileLoggedOutGoesToTheWelcomeScreen() {
        users.screens.launch(shareText("hello"))
        val share = users.screens.top!!
        assertTrue(share.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(users.context as android.app.Application).nextStartedActivity.component?.className)
    }
}
