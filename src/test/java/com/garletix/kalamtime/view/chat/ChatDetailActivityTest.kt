/*
 * Drives the chat screen end to end under Robolectric, with the app signed in as one registered
 * user and a protocol client speaking for the other. Each test sends requests through that client,
 * then polls the app's repository or the laid-out message list until the expected state appears.
 * Every test follows the same order: register both users, sign the app in, connect to get the
 * repository, then let the client listen and send. Opened chat screens are collected so that
 * tearDown can pause, stop and destroy them before the shared users fixture is closed.
 */
package com.garletix.kalamtime.view.chat

import com.garletix.kalamtime.TwoUsers
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.UserProfileActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The chat screen with two users against stubs/server: the app under Robolectric is user A, a
 * ProtocolClient is user B.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChatDetailActivityTest {
    /**
     * Supplies the registered accounts, the app context, preferences and client factory for both
     * tests, and is closed last in tearDown.
     */
    private val users = TwoUsers()
    private val context = users.context
    /**
     * A test that closes a screen itself removes it from this list first, so tearDown does not
     * tear it down a second time.
     */
    private val screens = ArrayList<ActivityController<ChatDetailActivity>>()

    @After
    fun tearDown() {
        // runCatching stops one failing teardown from skipping the remaining screens and the
        // users.close call.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        users.close()
    }

    private fun client(token: String = "''") = users.client(token)
    private fun register(name: String) = users.register(name)
    /**
     * The result of signIn is discarded by let, and the repository returned by connect is what
     * callers receive.
     */
    private fun appSignedInAs(user: UserData) = users.signIn(user).let { users.connect() }

    /**
     * A chatId of 0 sets is_chat_boolean to false, and caller_user_id is only added when
     * receiverId is positive.
     */
    private fun open(chatId: Int, name: String, receiverId: Int = 0): ChatDetailActivity {
        val intent = Intent(context, ChatDetailActivity::class.java)
            .putExtra("kalam_chat_id", chatId).putExtra("chat_user_name", name)
            .putExtra("key_chat_type", "single").putExtra("is_chat_boolean", chatId > 0)
        if (receiverId > 0) intent.putExtra("caller_user_id", receiverId)
        // The controller is added to screens before setup, so a screen that fails while starting
        // is still torn down.
        return Robolectric.buildActivity(ChatDetailActivity::class.java, intent).also { screens.add(it) }.setup().get()
    }

    /**
     * Forwards to users.idle, and seen defaults to a lambda that yields null.
     */
    private fun await(what: String, seen: () -> Any? = { null }, check: () -> Boolean) = users.idle(what, seen, check)

    // Each shown message as "text|mark" (the mark is empty for the other user's messages).
    private fun shown(screen: ChatDetailActivity): List<String> {
        val list = screen.binding.rvChat
        // RecyclerView only creates and binds child rows during layout, so without measure and
        // layout childCount would be 0; the 5000-pixel height lets a short conversation's rows all
        // be attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // For example, the app's sent text gives "hi bob|" followed by the sent string, and bob's
        // message gives "hello ann|".
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i).findViewById<View>(R.id.itemChat)
            val mark = row.findViewById<TextView>(R.id.tvMessageStatus)
            row.findViewById<TextView>(R.id.tvMessage).text.toString() + "|" +
                (if (mark.visibility == View.VISIBLE) mark.text else "")
        }
    }

    @Test
    fun textChatBetweenTwoUsersWithDeliveredAndReadMarks() {
        val me = register("ann")
        val friend = register("bob")
        val repo = appSignedInAs(me)
        val bob = client(friend.token).apply { listen("new_message", "message_read") }
        // With chat_id "0" the server starts a new chat, and its reply carries the chat_id that
        // the rest of the test uses.
        val first = bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", me.id.toString())
            .put("message", "hello ann").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject
        val chatId = first.getInt("chat_id")
        // Waits for the chat row in the repository before opening the screen, so the screen opens
        // a chat the app already knows.
        await("the chat row") { repo.getAllChatsFirst20().any { it.chat_id == chatId } }

        // A opens the chat: B's message is shown, and B hears that it was read.
        val screen = open(chatId, "bob")
        assertEquals("bob", screen.binding.header.tvName.text.toString())
        await("bob's message shown") { shown(screen) == listOf("hello ann|") }
        // The read event reaches bob only because the screen showed his message; nothing else in
        // the test sends it.
        assertEquals(chatId, bob.next("message_read").getInt("chat_id"))

        // An empty message is not sent.
        screen.binding.etMessage.setText("   ")
        screen.binding.ivSend.performClick()
        // Idling the main looper for 300 ms gives any queued send a chance to run before the check
        // that nothing from ann was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(repo.getAllMessageFromDB(chatId).none { it.sender_id == me.id })

        // A sends a text: B receives it, and A's row goes sent, delivered, read.
        screen.binding.etMessage.setText("hi bob")
        screen.binding.ivSend.performClick()
        // The input field is expected to be cleared straight after the click, before any reply
        // arrives.
        assertEquals("", screen.binding.etMessage.text.toString())
        val received = bob.next("new_message")
        assertEquals("hi bob", received.getString("message"))
        assertEquals(me.id, received.getInt("sender_id"))
        await("sent mark", { shown(screen) }) { shown(screen).last() == "hi bob|" + context.getString(R.string.prompt_chat_sent) }
        // Bob acknowledges with the received message id, which moves ann's mark from sent to
        // delivered.
        bob.socket.emit("message_saved_in_db", received.getLong("id"))
        await("delivered mark", { shown(screen) }) { shown(screen).last() == "hi bob|" + context.getString(R.string.prompt_chat_delivered) }
        bob.send("read_messages", JSONObject().put("chat_id", chatId))
        await("read mark", { shown(screen) }) { shown(screen).last() == "hi bob|" + context.getString(R.string.prompt_chat_seen) }

        // B writes again while the chat is open: A's screen shows it.
        bob.request("send_message", JSONObject().put("chat_id", chatId.toString()).put("receiver_id", me.id.toString())
            .put("message", "how are you").put("mType", "text").put("identifier", "2").put("language", "en"))
        await("bob's second message shown") { shown(screen).last() == "how are you|" }

        // A draft survives leaving the chat.
        screen.binding.etMessage.setText("half a thought")
        // The only open screen is destroyed, and a fresh screen for the same chat must restore the
        // unsent draft.
        screens.removeAt(0).pause().stop().destroy()
        assertEquals("half a thought", open(chatId, "bob").binding.etMessage.text.toString())
    }

    @Test
    fun aChatOpenedFromAProfileReachesTheOtherAndItsRowFollowsReadsAndDeletes() {
        val me = register("alice")
        val friend = register("bob")
        val repo = appSignedInAs(me)
        users.prefs.setShowCaseSteps(false)
        users.prefs.setShowPrivateChatDialog(false)
        val bob = client(friend.token).apply { listen("new_message") }

        // Open chat on B's profile: the chat is started on the server, then opened with B's id.
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, Intent(context, UserProfileActivity::class.java)
            .putExtra("caller_user_id", friend.id.toString()).putExtra("chat_user_name", "bob")).setup().get()
        profile.findViewById<View>(R.id.btnOpenChat).performClick()
        var opened: Intent? = null
        // nextStartedActivity hands out each started intent once, so the first non-null one is
        // kept in opened.
        await("the chat opened") { shadowOf(profile).nextStartedActivity?.also { opened = it } != null }
        val chatId = opened!!.getIntExtra("kalam_chat_id", 0)
        assertEquals(friend.id, opened!!.getIntExtra("caller_user_id", 0))
        // The chat is built from the intent that the profile screen actually started, not from one
        // made by open.
        val chat = Robolectric.buildActivity(ChatDetailActivity::class.java, opened).also { screens.add(it) }.setup().get()

        // The first message reaches B, and stays on A's screen and on A's chat list.
        chat.binding.etMessage.setText("Hello Bob, first message")
        chat.binding.ivSend.performClick()
        bob.next("new_message").let {
            assertEquals("Hello Bob, first message", it.getString("message"))
            assertEquals(chatId, it.getInt("chat_id"))
        }
        val sent = "Hello Bob, first message|" + context.getString(R.string.prompt_chat_sent)
        await("first message shown", { shown(chat) }) { shown(chat) == listOf(sent) }
        screens.removeAt(0).pause().stop().destroy()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = home.get().findViewById<RecyclerView>(R.id.chatRecycler)
        // measure(0, 0) passes unspecified specs, and layout then attaches the rows whose texts
        // are searched.
        fun rowShows(text: String) = list.run { measure(0, 0); layout(0, 0, 1000, 3000); users.screens.texts(this).any { it.contains(text) } }
        await("A's row with it") { rowShows("Hello Bob, first message") }

        // B's replies count as unread until A opens the chat; B's deleted last reply leaves A's open list.
        fun row() = repo.getAllChatsFirst20().single { it.chat_id == chatId }
        // Each reply raises the unread count by one, so after reply i the row expects i + 1 and
        // shows that reply as its last message.
        val ids = listOf("Hi Alice", "Glad it works").mapIndexed { i, text ->
            val sent = bob.request("send_message", JSONObject().put("chat_id", chatId.toString()).put("receiver_id", me.id.toString())
                .put("message", text).put("mType", "text").put("identifier", "${i + 1}").put("language", "en"))
            await("$text unread", { row() }) { row().un_read_count == i + 1 && row().message == text }
            (sent as JSONObject).getLong("message_id")
        }
        await("B's replies kept") { repo.getAllMessageFromDB(chatId).any { it.id == ids[1] } }
        // The ids value is a JSON array written as a string, holding only the second reply's id.
        bob.send("delete_messages", JSONObject().put("ids", "[${ids[1]}]").put("chat_id", chatId))
        // Once the last message is deleted, the chat row falls back to the reply before it.
        await("the reply before it on the row", { row() }) { row().message == "Hi Alice" }
        await("the open list showing it") { rowShows("Hi Alice") && !rowShows("Glad it works") }
        home.pause().stop().destroy()
        // Opening the chat is what resets the unread count to 0; the screen is registered through
        // open and torn down later.
        open(chatId, "bob")
        await("read", { row() }) { row().un_read_count == 0 }
    }
}
