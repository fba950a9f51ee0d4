package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.SettingsListener
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.util.reactionsEmptyObject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The logged-in socket as the screens use it, against stubs/server: the app (SocketIO, its actions
 * and LocalRepo) is one user, the other is a ProtocolClient driven by the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SocketIOTest {
    /**
     * Each test gets its own pair of users. tearDown closes them even when the test fails.
     */
    private val users = TwoUsers()
    /**
     * Set only by appSignedInAs. A test that reads repo before signing in fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var repo: LocalRepo

    @After
    fun tearDown() = users.close()

    private fun client(token: String = "''") = users.client(token)
    private fun register(name: String) = users.register(name)
    private fun appSignedInAs(user: UserData) = users.signIn(user).also { repo = users.connect() }
    private fun await(what: String, check: () -> Boolean) = users.idle(what, check = check)

    /**
     * Null both when no row has this id and when more than one does, so a duplicated row keeps the
     * wait from passing.
     */
    private fun row(chatId: Int, id: Long) = repo.getAllMessageFromDB(chatId).singleOrNull { it.id == id }

    @Test
    fun messagesReachTheOtherUserAndDeliveredAndReadComeBack() {
        val me = register("ann")
        val friend = register("bob")
        appSignedInAs(me)
        // The listen comes before Bob's first send, so the delivered event that send causes can
        // still be taken by next.
        val bob = client(friend.token).apply { listen("new_message", "message_delivered") }

        // Bob writes first: the message reaches the app's socket and is kept through its actions.
        val sent = bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", me.id.toString())
            .put("message", "hello ann").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject
        // Every later lookup uses the chat id from the server's answer.
        val chatId = sent.getInt("chat_id")
        await("bob's message in the database") { row(chatId, sent.getLong("message_id"))?.message == "hello ann" }
        await("the chat row") { repo.getAllChatsFirst20().any { it.chat_id == chatId && it.firstname == "bob" } }
        // Stored means delivered: Bob's socket hears it.
        assertEquals(chatId, bob.next("message_delivered").getInt("chat_id"))

        // The app answers as the share screen does: its own row first, then the socket message.
        val identifier = System.currentTimeMillis()
        // The row goes in before the socket message. The ack later gives this row the server's id,
        // so the row must exist by then.
        repo.insertChatMessagesIntoDB(ownMessage(identifier, chatId, me.id, friend.id, "hi bob"), true)
        // The emit waits for the stored row, so the ack cannot arrive ahead of the insert.
        await("own row") { row(chatId, identifier) != null }
        // identifier and timeStamp carry the same millisecond value the row was stored under.
        SocketIO.getInstance().emitNewMessage(
            sender_user_id = me.id.toString(), receiver_chat_id = chatId.toString(), message_body = "hi bob",
            message_type = "text", fullName = "ann", gender = "", universityName = 0L, departmentOrSubjectName = "",
            identifier = identifier.toString(), lang = "en", timeStamp = identifier.toString(), profileLink = "",
            universityId = 0L, receiverId = friend.id
        )
        val received = bob.next("new_message")
        assertEquals("hi bob", received.getString("message"))
        // The ack gave the own row the server's id.
        val messageId = received.getLong("id")
        // From here on the row is found by the server's id. A lookup by the send time would no
        // longer match.
        await("server id on the own row") { row(chatId, messageId)?.message == "hi bob" }

        // Bob's device stores it, then reads the chat: the app's row turns delivered, then read.
        bob.socket.emit("message_saved_in_db", messageId)
        // An is_read of 1 marks delivered. 2 marks read.
        await("delivered") { row(chatId, messageId)?.is_read == 1 }
        bob.send("read_messages", JSONObject().put("chat_id", chatId))
        await("read") { row(chatId, messageId)?.is_read == 2 }
    }

    @Test
    fun privacySettingsRoundTrip() {
        val me = register("cyd")
        appSignedInAs(me)
        // The listener may answer on another thread. The queue hands each answer to the test in
        // arrival order.
        val answers = LinkedBlockingQueue<Pair<String, JSONObject>>()
        SocketIO.instance.setSettingsListener(object : SettingsListener {
            override fun onSettingsListener(jsonObject: JSONObject, type: String) {
                answers.add(type to jsonObject)
            }
        })
        // Waits at most 20 seconds per answer. A missing answer fails with a message instead of
        // hanging.
        fun next() = answers.poll(20, TimeUnit.SECONDS) ?: error("no settings answer")

        SocketIO.instance.getSettings(me.id.toString())
        next().let { (type, json) -> assertEquals("get_privacy_settings", type); assertEquals(0, json.getInt("hide_email")) }
        // Only the field is named. The next read expects 1, so this call switches the field on.
        SocketIO.instance.updateUserSettings(me.id.toString(), "hide_email")
        next().let { (type, json) ->
            assertEquals("update_privacy_setting", type)
            assertEquals("hide_email", json.getString("field"))
            assertTrue(json.getBoolean("status"))
        }
        SocketIO.instance.getSettings(me.id.toString())
        // hide_phone staying 0 shows the update touched only the named field.
        next().let { (_, json) -> assertEquals(1, json.getInt("hide_email")); assertEquals(0, json.getInt("hide_phone")) }
    }

    @Test
    fun aStoryItsOwnerDeletesLeavesTheOthersDatabase() {
        val me = register("dee")
        val friend = register("eve")
        appSignedInAs(me)
        val eve = client(friend.token)
        // A shared chat lets each see the other's stories.
        eve.request("startChat", JSONObject().put("user_id", friend.id).put("receiver_id", me.id))
        val story = eve.upload("api/chat/uploadStory", JSONObject().put("type", "text").put("message", "sunny")
            .put("privacy", "all").put("identifier", "s1")).getJSONObject("data").getLong("id")
        // Matches by id, so other stories in the database do not count.
        fun stored() = repo.getAllStatusesListFromDB().blockingGet().any { it.id == story }
        await("the story in the database") { stored() }

        assertTrue((eve.request("delete_story", JSONObject().put("story_id", story)) as JSONObject).getBoolean("status"))
        await("the story gone") { !stored() }
    }

    // The row SharingActivity.createChatObject stores before sending: id and identifier are the send time.
    private fun ownMessage(id: Long, chatId: Int, senderId: Int, receiverId: Int, text: String) = ChatData(
        "", "", "", "ann", id, chatId, senderId, receiverId, text, 0, 0, "text", 0, 0L, text, id.toString(),
        id / 1000.0, "en", "", "", "", "", "single", "", "", "-1", "", 1, "", "", "", "", "",
        1, "", false, "", 0, "", reactionsEmptyObject(), identifier = id.toString()
    )
}
