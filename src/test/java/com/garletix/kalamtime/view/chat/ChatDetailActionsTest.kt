/*
 * Each test registers two accounts, signs the app in as A and keeps a protocol client for B. It
 * then opens ChatDetailActivity on a chat created by B's first message, so every check crosses the
 * stub server in both directions. Screens are read back as text: rows, media and shown turn the
 * laid-out RecyclerView children into strings, and longPress finds a row by its text. open and
 * result run the activities the chat starts. Every opened activity goes into screens, and tearDown
 * ends them newest first before closing the two-user setup.
 */
package com.garletix.kalamtime.view.chat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fxn.pix.Pix
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.Rows
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.workOnValidatedNetwork
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.view.activities.AttachmentActivity
import com.garletix.kalamtime.view.activities.AudioFileActivity
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.DisappearingMessagesActivity
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity
import com.garletix.kalamtime.view.activities.OpenMediaActivity
import com.garletix.kalamtime.view.activities.PlacePickerActivity
import com.garletix.kalamtime.view.bottomsheets.PdfPreviewBottomSheet
import com.garletix.kalamtime.view.bottomsheets.ReactionViewersBottomSheet
import com.garletix.kalamtime.view.bottomsheets.SendContactBottomSheetFragment
import com.garletix.kalamtime.view.dialogs.UnblockUserDialog
import com.garletix.kalamtime.view.fragments.ReactionsFragment
import com.garletix.kalamtime.wrapper.ProtocolClient
import com.garletix.kalamtime.wrapper.SocketIO
import java.io.ByteArrayOutputStream
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * The chat screen's message actions, media and group header, with two users against stubs/server:
 * the app is user A, a ProtocolClient is user B.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChatDetailActionsTest {
    private val u = TwoUsers()
    /**
     * Every activity started through open is recorded here so that tearDown can end it.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Screens are ended newest first. runCatching keeps one failing teardown from skipping the
        // others or the close below.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        u.close()
    }

    /**
     * Signs in, then connects, in that order, and returns the sign-in's result.
     */
    private fun connect(user: UserData) = u.signIn(user).also { u.connect() }

    // B writes first, so that A has the chat; A opens it.
    private fun chatWith(me: UserData, bob: ProtocolClient): Pair<Int, ChatDetailActivity> {
        // chat_id "0" asks for a new chat, and the answer carries the chat id that the rest of the
        // test uses.
        val hello = bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", me.id.toString())
            .put("message", "hello ann").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject
        val chatId = hello.getInt("chat_id")
        val repo = SocketIO.instance.localRepo
        // The screen opens only after the stored chat list holds this chat id.
        u.idle("the chat row") { repo.getAllChatsFirst20().any { it.chat_id == chatId } }
        // A single chat is opened by id, with the other user's name and the type "single".
        val screen = open(ChatDetailActivity::class.java, Intent(u.context, ChatDetailActivity::class.java)
            .putExtra("kalam_chat_id", chatId).putExtra("chat_user_name", "bob").putExtra("key_chat_type", "single"))
        // Returns only once B's greeting is on screen, so every caller starts with one row.
        idle("bob's first message", { rows(screen) }) { rows(screen).isNotEmpty() }
        return chatId to screen
    }

    /**
     * Robolectric's setup takes the activity through create, start and resume before it is
     * returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * An exact 1080×8000 size lets the list lay out many rows as children; rows that are not laid
     * out cannot be read.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    private fun rowViews(screen: ChatDetailActivity): List<View> =
        laidOut(screen.binding.rvChat).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    // Each shown text message as "quote > text (reactions)", the quote and count only when shown.
    private fun rows(screen: ChatDetailActivity): List<String> = rowViews(screen).map { row ->
        val chat = row.findViewById<View>(R.id.itemChat)
        // Example: a shown quote "hello ann", the text "hi bob" and a hidden count give "hello ann
        // > hi bob".
        val quote = chat.findViewById<View>(R.id.llReplyMessage)
        val count = chat.findViewById<View>(R.id.layShowReaction)
        (if (quote.visibility == View.VISIBLE) chat.findViewById<TextView>(R.id.tvReplyMessage).text.toString() + " > " else "") +
            chat.findViewById<TextView>(R.id.tvMessage).text +
            (if (count.visibility == View.VISIBLE) " (" + chat.findViewById<TextView>(R.id.tvReactionCount).text + ")" else "")
    }

    private fun longPress(screen: ChatDetailActivity, text: String) {
        // rows and rowViews read the same children in the same order, so the index carries over.
        // If no row matches, i is -1 and the lookup throws.
        val i = rows(screen).indexOfFirst { it.contains(text) }
        rowViews(screen)[i].performLongClick()
    }

    /**
     * Passes the label, a snapshot of what is on screen and the check to the setup's idle.
     */
    private fun idle(what: String, seen: () -> Any?, check: () -> Boolean) = u.idle(what, seen, check)

    /**
     * The first stored message of the chat that passes check, or null if none does.
     */
    private fun stored(chatId: Int, check: (ChatData) -> Boolean) =
        SocketIO.instance.localRepo.getAllMessageFromDB(chatId).firstOrNull(check)

    @Test
    fun replyEditDeleteAndReactionsReachTheOtherSide() {
        val me = u.register("ann")
        val friend = u.register("bob")
        connect(me)
        val bob = u.client(friend.token).apply { listen("new_message", "edit_message", "delete_messages", "update_reactions") }
        val (chatId, screen) = chatWith(me, bob)
        // B's greeting's id, used below as the reply target, for the edit and for the reactions.
        val helloId = stored(chatId) { it.message == "hello ann" }!!.id

        // A replies to B's message: B gets it with its reply_id; A's row quotes it.
        longPress(screen, "hello ann")
        // Reply acts on the row chosen by the long press and puts its text in the reply bar.
        screen.binding.ivActionReply.performClick()
        assertEquals("hello ann", screen.binding.tvReply.text.toString())
        screen.binding.etMessage.setText("hi bob")
        screen.binding.ivSend.performClick()
        val reply = bob.next("new_message")
        assertEquals("hi bob", reply.getString("message"))
        // The reply carries the id of B's message as text.
        assertEquals(helloId.toString(), reply.getString("reply_id"))
        // Sorted, because the test does not fix the order of the rows.
        idle("A's reply quoting", { rows(screen) }) { rows(screen).sorted() == listOf("hello ann", "hello ann > hi bob") }

        // B replies to A's reply: A's screen quotes A's text (ReplyMessageAction).
        bob.request("send_message", JSONObject().put("chat_id", chatId.toString()).put("receiver_id", me.id.toString())
            .put("message", "sure").put("mType", "text").put("identifier", "2").put("language", "en")
            .put("reply_id", reply.getLong("id").toString()))
        idle("B's reply shown", { rows(screen) }) { "hi bob > sure" in rows(screen) }

        // A edits his reply: B gets edit_message; B edits his greeting: A's screen shows it.
        longPress(screen, "> hi bob")
        // Edit is offered for A's own message.
        assertEquals(View.VISIBLE, screen.binding.ivActionEdit.visibility)
        screen.binding.ivActionEdit.performClick()
        // Editing puts the message's current text back into the input.
        assertEquals("hi bob", screen.binding.etMessage.text.toString())
        screen.binding.etMessage.setText("hi bobby")
        screen.binding.ivSend.performClick()
        val edit = bob.next("edit_message")
        assertEquals(reply.getLong("id"), edit.getLong("message_id"))
        assertEquals("hi bobby", edit.getString("message"))
        // B's edit goes out with send, without waiting for an answer.
        bob.send("edit_message", JSONObject().put("message_id", helloId).put("message", "hello ann!").put("chat_id", chatId))
        // containsAll leaves out other rows, such as B's reply, whose text is not checked here.
        idle("both edits shown", { rows(screen) }) { rows(screen).containsAll(listOf("hello ann!", "hello ann > hi bobby")) }

        // A deletes his reply: B gets delete_messages; B deletes his: A's screen drops both.
        longPress(screen, "hi bobby")
        screen.binding.ivActionDelete.performClick()
        // The ids array names A's reply as its first entry.
        assertEquals(reply.getLong("id"), bob.next("delete_messages").getJSONArray("ids").getLong(0))
        val sureId = stored(chatId) { it.message == "sure" }!!.id
        // B's delete names its message in an array-text ids field.
        bob.send("delete_messages", JSONObject().put("ids", "[$sureId]").put("chat_id", chatId))
        // With both replies gone, only the edited greeting is left.
        idle("both deleted", { rows(screen) }) { rows(screen) == listOf("hello ann!") }

        // A reacts with a heart and B with a like: B hears A's, A's row counts both.
        longPress(screen, "hello ann!")
        screen.binding.ivActionReact.performClick()
        // A's reaction reaches B as a heart count of 1.
        assertEquals(1, bob.next("update_reactions").getJSONObject("reactions").getInt("heart"))
        bob.request("add_reaction", JSONObject().put("message_id", helloId).put("reaction_type", "like").put("chat_id", chatId))
        // The row's count adds A's heart and B's like.
        idle("two reactions", { rows(screen) }) { rows(screen) == listOf("hello ann! (2)") }

        // The reactions are listed (all: A first, then B); A removes his from the list.
        longPress(screen, "hello ann!")
        screen.binding.ivActionReactions.performClick()
        var listed: RecyclerView? = null
        u.idle("the reactions listed") {
            // The sheet is found by its "reactions" tag. Its list lives in a ReactionsFragment in
            // the sheet's child fragment manager and is laid out before it is read.
            val sheet = screen.supportFragmentManager.findFragmentByTag("reactions") as ReactionViewersBottomSheet?
            listed = sheet?.childFragmentManager?.fragments?.filterIsInstance<ReactionsFragment>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rvReactionUsers)?.let { laidOut(it) }
            // A is listed first as the "you" string, then B's name with a tilde.
            listed?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvReactName).text.toString() } } ==
                listOf(u.context.getString(R.string.you), "~bob")
        }
        // Tapping A's own entry removes A's reaction, and B is told through update_reactions.
        listed!!.getChildAt(0).performClick()
        val removed = bob.next("update_reactions").getJSONObject("reactions")
        assertEquals(0, removed.getInt("heart"))
        // Only A's heart is gone; B's like stays.
        assertEquals(1, removed.getInt("like"))
        idle("one reaction left", { rows(screen) }) { rows(screen) == listOf("hello ann! (1)") }
    }

    private fun png(name: String): File {
        val bytes = ByteArrayOutputStream().also {
            // An 8×8 bitmap compressed as PNG, so the file is a real image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Written under the public Pictures folder, which is created if missing.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        return File(dir, name).apply { writeBytes(bytes) }
    }

    // Runs the activity that [from] started for a result, lets [act] drive it, and hands the result back.
    private fun <T : Activity> result(from: Activity, type: Class<T>, act: (T) -> Unit = {}) {
        val started = shadowOf(from).nextStartedActivityForResult
        // Fails unless the started activity is of the expected class.
        assertEquals(type.name, started.intent.component!!.className)
        val screen = open(type, started.intent)
        act(screen)
        // Hands the started screen's result code and intent back to the activity that started it.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    // The shown media rows, each as "caption|progress|retry|download|mark" of what is visible.
    private fun media(screen: ChatDetailActivity): List<String> = rowViews(screen).map { it.findViewById<View>(R.id.imageHolder) }
        .filter { it.visibility == View.VISIBLE }.map { m ->
            fun shown(id: Int) = m.findViewById<View>(id).visibility == View.VISIBLE
            // Example: an uploading photo reads "the beach|0%|||", and once sent it reads "the
            // beach||||" followed by the sent status text.
            listOf(m.findViewById<TextView>(R.id.tvCaption).text.toString(),
                if (shown(R.id.rlProgress)) m.findViewById<TextView>(R.id.tvFileSize).text.toString() else "",
                if (shown(R.id.ivRetry)) "retry" else "", if (shown(R.id.ivDownload)) "download" else "",
                if (shown(R.id.tvMessageStatus)) m.findViewById<TextView>(R.id.tvMessageStatus).text.toString() else ""
            ).joinToString("|")
        }

    // A shown media row by its caption (own rows keep the local clock, received ones the server's).
    private fun mediaRow(screen: ChatDetailActivity, caption: String): View = rowViews(screen).map { it.findViewById<View>(R.id.imageHolder) }
        .first { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvCaption).text.toString() == caption }

    private fun pickAndSend(screen: ChatDetailActivity, caption: String) {
        screen.binding.ivAttach.performClick()
        // The Pix picker returns its result without any action.
        result(screen, Pix::class.java)
        result(screen, AttachmentActivity::class.java) { attach ->
            ((attach.binding.llItems.getChildAt(0) as LinearLayout).getChildAt(1) as EditText).setText(caption)
            attach.binding.ivSend.performClick()
        }
    }

    @Test
    fun aPhotoGoesThroughAttachmentAndTheUploadWorkerAndAReceivedOneIsDownloadedOnTap() {
        workOnValidatedNetwork(u.context)
        val me = u.register("ann")
        val friend = u.register("bob")
        connect(me)
        val bob = u.client(friend.token).apply { listen("new_message") }
        val (chatId, screen) = chatWith(me, bob)
        // The status text shown on A's own row once a message has been sent.
        val sent = u.context.getString(R.string.prompt_chat_sent)

        // A picks a photo from the gallery and captions it: the row shows its progress until the
        // worker has uploaded and sent it; B gets it with the file's URL, which serves the photo.
        val photo = png("beach.png")
        pickAndSend(screen, "the beach")
        idle("the uploading row", { media(screen) }) { media(screen) == listOf("the beach|0%|||") }
        idle("the photo sent", { media(screen) }) { media(screen) == listOf("the beach||||$sent") }
        val got = bob.next("new_message")
        assertEquals("image", got.getString("type"))
        assertEquals("the beach", got.getString("caption"))
        // The file's URL comes in audio_url even for an image, and A's stored row holds the same
        // URL.
        val url = got.getString("audio_url")
        assertEquals(url, stored(chatId) { it.type == "image" }!!.audio_url)
        // The URL must serve the same bytes as the picked photo.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertArrayEquals(photo.readBytes(), it.body!!.bytes()) }
        photo.delete()

        // A photo whose upload fails shows its retry; a tap sends it once it can be read again.
        val lost = png("lost.png")
        // The bytes are kept so that the file can be restored once the upload has failed.
        val bytes = lost.readBytes()
        pickAndSend(screen, "lost")
        // The file is deleted right after the pick, so the upload cannot read it and the row
        // offers a retry.
        lost.delete()
        idle("the retry", { media(screen) }) { "lost||retry||" in media(screen) }
        // With the file back, the retry tap below can send it.
        lost.writeBytes(bytes)
        mediaRow(screen, "lost").findViewById<View>(R.id.ivRetry).performClick()
        idle("the retried photo sent", { media(screen) }) { "lost||||$sent" in media(screen) }
        assertEquals("lost", bob.next("new_message").getString("caption"))

        // B sends a photo: A's row offers its download; a tap saves it in the KalamTime folders.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("encodedParams", bob.enc(JSONObject().put("type", "image").put("identifier", "9").toString()))
            .addFormDataPart("media", "dunes.png", bytes.toRequestBody("image/png".toMediaType())).build()
        val uploaded = OkHttpClient().newCall(Request.Builder().url(u.url + "api/chat/upload_file")
            .header("Authorization", friend.token).post(body).build()).execute().use {
            // The answer's encodedParams are decoded with B's dec; data[0] holds file_id and
            // file_url.
            JSONObject(bob.dec(JSONObject(it.body!!.string()).getString("encodedParams"))).getJSONArray("data").getJSONObject(0)
        }
        // B's photo message names the uploaded file by its id and its URL.
        bob.request("send_message", JSONObject().put("chat_id", chatId.toString()).put("receiver_id", me.id.toString())
            .put("message", "").put("mType", "image").put("identifier", "10").put("language", "en").put("caption", "dunes")
            .put("file_id", uploaded.getLong("file_id").toString()).put("custom_audio_url", uploaded.getString("file_url")))
        idle("B's photo offered", { media(screen) }) { "dunes|||download|" in media(screen) }
        mediaRow(screen, "dunes").findViewById<View>(R.id.ivDownload).performClick()
        // After the download the row shows no download mark.
        idle("B's photo saved", { media(screen) }) { "dunes||||" in media(screen) }
        val saved = File(stored(chatId) { it.caption == "dunes" }!!.local_path!!)
        // The saved file lies in the "KalamTime Images" folder and holds the same bytes.
        assertTrue(saved.path, saved.parentFile!!.name == "KalamTime Images")
        assertArrayEquals(bytes, saved.readBytes())
    }

    @Test
    fun aBlockedContactIsUnblockedFromTheChatAndTheDisappearingTimerIsSetAndReadBack() {
        val me = u.register("ann")
        val friend = u.register("bob")
        connect(me)
        // B is stored as A's contact and marked blocked with "1" before the chat opens.
        u.storeContacts(friend)
        runBlocking { SocketIO.instance.localRepo.updateUserBlockedStatus(friend.id, "1") }
        val bob = u.client(friend.token).apply { listen("new_message") }
        val (chatId, screen) = chatWith(me, bob)

        // B is blocked: the unblock prompt stands in for the input; unblocking reaches the server.
        u.idle("the unblock prompt") { screen.binding.tvBlocked.visibility == View.VISIBLE && screen.binding.llInput.visibility == View.GONE }
        // Call buttons stay hidden while B is blocked.
        assertEquals(View.GONE, screen.binding.header.llCalls.visibility)
        screen.binding.tvBlocked.performClick()
        var dialog: UnblockUserDialog? = null
        // The dialog is found by its "unblock" tag once its view exists.
        u.idle("the unblock dialog") { dialog = screen.supportFragmentManager.findFragmentByTag("unblock") as UnblockUserDialog?; dialog?.view != null }
        dialog!!.dialogBinding.btnUnblock.performClick()
        u.idle("the input back") { screen.binding.tvBlocked.visibility == View.GONE && screen.binding.llInput.visibility == View.VISIBLE }
        // The stub server's log confirms that the unblock reached it.
        assertTrue(StubServer.logLines().any { it.contains("user ${me.id} unblocked user ${friend.id}") })

        // The timer is read from the server (off), set to seven days (B is told), and read back.
        screen.binding.ivDisappear.performClick()
        // The same intent is reused below to open the timer screen a second time.
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        val timer = open(DisappearingMessagesActivity::class.java, started)
        u.idle("off read") { timer.findViewById<RadioButton>(R.id.rbOff).isChecked }
        timer.findViewById<RadioButton>(R.id.rbSevenDays).performClick()
        timer.findViewById<View>(R.id.fab).performClick()
        u.idle("the timer set") { timer.isFinishing }
        // Seven days in minutes: 7 × 24 × 60 = 10080.
        assertEquals("10080", shadowOf(timer).resultIntent.getStringExtra("duration"))
        // B hears of the change as a message of type "disappear".
        assertEquals("disappear", bob.next("new_message").getString("type"))
        // A fresh timer screen reads seven days back from the server.
        val again = open(DisappearingMessagesActivity::class.java, started)
        u.idle("seven days read back") { again.findViewById<RadioButton>(R.id.rbSevenDays).isChecked }
    }

    @Test
    fun aGroupChatsHeaderOpensTheGroupsDetails() {
        val me = u.register("ann")
        val friend = u.register("bob")
        connect(me)
        val bob = u.client(friend.token)
        // B creates a group with A as its member; the answer's data holds the group's chat_id.
        val group = bob.upload("api/chat/create_group", JSONObject().put("group_name", "the club").put("users", "[${me.id}]"))
            .getJSONObject("data")
        val screen = open(ChatDetailActivity::class.java, Intent(u.context, ChatDetailActivity::class.java)
            .putExtra("kalam_chat_id", group.getInt("chat_id")).putExtra("chat_user_name", "the club")
            .putExtra("key_chat_type", "group"))
        // Tapping the header name starts the group's details screen.
        screen.binding.header.tvName.performClick()
        val started = shadowOf(screen).nextStartedActivity
        val details = open(GroupDetailEditingActivity::class.java, started)
        u.idle("the group's details") { details.findViewById<TextView>(R.id.tvGroupName).text.toString() == "the club" }
    }

    // The text of view [text] in the rows whose part [part] is shown.
    private fun shown(screen: ChatDetailActivity, part: Int, text: Int) = rowViews(screen).map { it.findViewById<View>(part) }
        .filter { it.visibility == View.VISIBLE }.map { it.findViewById<TextView>(text).text.toString() }

    @Test
    fun aTappedPhotoOpensFullScreen() {
        val me = u.register("ann")
        val friend = u.register("bob")
        // Signs in and connects, as connect does.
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
            // The uploaded file's URL is kept to compare with what the full-screen view shows.
            uploaded.getString("file_url")
        }
        u.idle("B's photo shown") { shown(screen, R.id.imageHolder, R.id.tvCaption) == listOf("dunes") }
        // The tap goes to ivImage inside the first visible image holder.
        rowViews(screen).first { it.findViewById<View>(R.id.imageHolder).visibility == View.VISIBLE }
            .findViewById<View>(R.id.imageHolder).findViewById<View>(R.id.ivImage).performClick()
        val opened = open(OpenMediaActivity::class.java, shadowOf(screen).nextStartedActivity)
        assertEquals(View.VISIBLE, opened.binding.image.visibility)
        // The full-screen view shows the photo from its URL, which it keeps as the content
        // description.
        assertEquals(url, opened.binding.image.contentDescription)
        assertEquals("bob", opened.binding.tvName.text.toString())
        opened.binding.imgBtnShare.performClick()
        // The chooser's EXTRA_INTENT holds the send intent; a remote photo goes as its URL in
        // EXTRA_TEXT.
        val shared = shadowOf(opened).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(url, shared.getStringExtra(Intent.EXTRA_TEXT))

        // A photo kept on this device is shared as the file itself.
        val kept = File(u.context.filesDir, "dunes.png").apply { writeBytes(ByteArray(8)) }
        val local = open(OpenMediaActivity::class.java, Intent(u.context, OpenMediaActivity::class.java)
            .putExtra("chatfile", kept.path).putExtra("chattype", "image"))
        local.binding.imgBtnShare.performClick()
        val file = shadowOf(local).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://com.garletix.kalamtime/files/dunes.png", file.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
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
        u.screens.location(52.5, 13.25)
        screen.findViewById<View>(R.id.ivLocation).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val picker = open(PlacePickerActivity::class.java, started.intent)
        // The live location row is tapped on each check until the picker finishes.
        u.idle("the place sent") { picker.findViewById<View>(R.id.lvLiveLocation).performClick(); picker.isFinishing }
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val place = bob.next("new_message")
        // The place goes as "lat,lng" text, the form OpenMediaActivity parses.
        assertEquals("location" to "52.5,13.25", place.getString("type") to place.getString("message"))
        u.idle("A's own place shown", { shown(screen, R.id.location, R.id.tvLocationAddress) }) {
            shown(screen, R.id.location, R.id.tvLocationAddress) == listOf("52.5,13.25")
        }

        // A picks a contact and sends its card: B gets it.
        Rows.columns = arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        Rows.rows = listOf(arrayOf("carol", "+15550100"))
        Robolectric.setupContentProvider(Rows::class.java, ContactsContract.AUTHORITY)
        screen.findViewById<View>(R.id.ivContact).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The pick result points at that contact's phone row.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")))
        var sheet: SendContactBottomSheetFragment? = null
        // The card sheet is found by its "contact" tag once its view exists.
        u.idle("the card offered") { sheet = screen.supportFragmentManager.findFragmentByTag("contact") as SendContactBottomSheetFragment?; sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.ivSendContact).performClick()
        val card = bob.next("new_message")
        assertEquals("contact", card.getString("type"))
        // The card's message is JSON text, with the name under contactName.
        assertEquals("carol", JSONObject(card.getString("message")).getString("contactName"))
    }

    // A signs in and opens his chat with B, who listens for new messages.
    private fun annsChatWithBob(): Triple<ProtocolClient, Int, ChatDetailActivity> {
        val me = u.register("ann")
        val token = u.register("bob").token
        connect(me)
        val bob = u.client(token).apply { listen("new_message") }
        val (chatId, screen) = chatWith(me, bob)
        return Triple(bob, chatId, screen)
    }

    // A picks two photos at once, one of them a .jpeg: each goes out as its own photo message.
    @Test
    fun twoPhotosPickedAtOnceGoOutAsTwoPhotos() {
        workOnValidatedNetwork(u.context)
        val (bob, chatId, screen) = annsChatWithBob()
        png("dunes.png")
        png("sea.jpeg")
        screen.binding.ivAttach.performClick()
        result(screen, Pix::class.java)
        // Sent without captions: each picked file goes out as its own message.
        result(screen, AttachmentActivity::class.java) { it.binding.ivSend.performClick() }
        val photos = { SocketIO.instance.localRepo.getAllMessageFromDB(chatId).filter { it.type == "image" } }
        // Both image rows need a file_id, which they get once uploaded.
        u.idle("both photos uploaded", { photos() }) { photos().count { !it.file_id.isNullOrEmpty() } == 2 }
        assertEquals(listOf("image", "image"), listOf(bob.next("new_message"), bob.next("new_message")).map { it.getString("type") })
    }

    @Test
    fun anAudioFileAndAPdfGoThroughTheUploadWorkerToTheOtherSide() {
        workOnValidatedNetwork(u.context)
        val (bob, chatId, screen) = annsChatWithBob()
        // True once a stored message of that type has a file_id.
        val uploaded = { type: String -> stored(chatId) { it.type == type && !it.file_id.isNullOrEmpty() } != null }

        // A chooses a five-second song from the device's audio files: B gets it; A's row shows its length.
        val song = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).apply { mkdirs() }, "song.mp3")
            .apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // 5000 ms, which the tests expect as a duration of 5 and as "00:05" on the row.
        ShadowMediaMetadataRetriever.addMetadata(song.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        // Rows serves the song as one audio row under the media authority.
        Rows.columns = arrayOf(MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.ALBUM, MediaStore.Audio.ArtistColumns.ARTIST)
        Rows.rows = listOf(arrayOf(song.path, "", ""))
        Robolectric.setupContentProvider(Rows::class.java, MediaStore.AUTHORITY)
        screen.findViewById<View>(R.id.ivAudioFile).performClick()
        result(screen, AudioFileActivity::class.java) { pick ->
            u.idle("the song listed") { laidOut(pick.findViewById(R.id.rvAudio)).childCount == 1 }
            val row = laidOut(pick.findViewById(R.id.rvAudio)).getChildAt(0)
            assertEquals("song.mp3", row.findViewById<TextView>(R.id.tvAudioTitle).text.toString())
            row.performClick()
            pick.findViewById<View>(R.id.ivSend).performClick()
        }
        u.idle("the song uploaded") { uploaded("audio") }
        val audio = bob.next("new_message")
        assertEquals("audio" to 5L, audio.getString("type") to audio.getLong("duration"))
        u.idle("A's audio row", { shown(screen, R.id.audioPlayer, R.id.tvDuration) }) {
            shown(screen, R.id.audioPlayer, R.id.tvDuration) == listOf("00:05")
        }

        // A picks a PDF: its preview names it; sent from there, B gets the document under its name.
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).apply { mkdirs() }, "report.pdf")
            .apply { writeText("%PDF-1.4\n%%EOF\n") }
        screen.findViewById<View>(R.id.ivDocument).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Documents are picked with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        var sheet: PdfPreviewBottomSheet? = null
        u.idle("the PDF's preview") {
            // The sheet is found by its "pdf" tag; startsWith allows text after the name.
            sheet = screen.supportFragmentManager.findFragmentByTag("pdf") as PdfPreviewBottomSheet?
            sheet?.view?.findViewById<TextView>(R.id.tvPdfName)?.text?.startsWith("report.pdf") == true
        }
        sheet!!.requireView().findViewById<View>(R.id.tvPdfSend).performClick()
        u.idle("the PDF uploaded") { uploaded("document") }
        val document = bob.next("new_message")
        // A document message carries the file name as its text.
        assertEquals("document" to "report.pdf", document.getString("type") to document.getString("message"))
        u.idle("A's document row", { shown(screen, R.id.shareDocumentHolder, R.id.tvDocumentName) }) {
            shown(screen, R.id.shareDocumentHolder, R.id.tvDocumentName) == listOf("report.pdf")
        }
    }

    @Test
    fun aTypedLinkGoesOutWithItsPreview() {
        val (bob, _, screen) = annsChatWithBob()
        // Port 0 lets the system choose a free port, which the typed link then uses.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/harbour") { exchange ->
                val html = "<html><head><meta property=\"og:title\" content=\"The Harbour\">" +
                    "<meta property=\"og:description\" content=\"Boats &amp; tides\"></head></html>"
                // The page is ASCII, so its length in characters is also its byte count.
                exchange.sendResponseHeaders(200, html.length.toLong())
                exchange.responseBody.use { it.write(html.toByteArray()) }
            }
            start()
        }
        try {
            // A types a link: its page is read; the text goes out with the page's title and summary.
            screen.binding.etMessage.setText("look http://127.0.0.1:${page.address.port}/harbour")
            // The link is read before sending, so the message can carry its preview.
            u.idle("the link's preview") { screen.previewJson.isNotEmpty() }
            screen.binding.ivSend.performClick()
            val preview = JSONObject(bob.next("new_message").getString("preview_json"))
            assertEquals("The Harbour" to "Boats & tides", preview.getString("title") to preview.getString("description"))
            u.idle("A's row previews it", { shown(screen, R.id.itemChat, R.id.tvPreviewLinkTitle) }) {
                "The Harbour" in shown(screen, R.id.itemChat, R.id.tvPreviewLinkTitle)
            }
        } finally {
            // The page server stops even when a check fails.
            page.stop(0)
        }
    }
}
