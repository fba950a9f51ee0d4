/*
 * Tests sharing into the app and forwarding through SharingActivity, with A signed in and B and C
 * as protocol clients that read the resulting socket events. Share intents for text, a document
 * and a photo are launched, shareWithBob picks B's chat and presses share, and B's new_message
 * events are read until the shared item arrives. A shared file goes through upload work queued in
 * WorkManager, and runEnqueuedUploads runs that work directly. Forwarding opens the same screen
 * with forward extras and checks that both chosen chats receive the message.
 */
package com.garletix.kalamtime.view.groups

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import com.garletix.kalamtime.services.RxFirebaseShareFileWorker
import java.util.concurrent.Executors
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.runWorkManager
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.AttachmentActivity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SharingTest {
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    /**
     * A plain-text ACTION_SEND intent, as another app would send it, aimed directly at
     * SharingActivity.
     */
    private fun shareText(text: String) = Intent(users.context, SharingActivity::class.java)
        .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /** The share screen for [intent]: A picks the chat with B (the list's one chat) and shares. */
    private fun shareWithBob(intent: Intent): android.app.Activity {
        users.screens.launch(intent)
        val share = users.screens.top!!
        val chats = share.findViewById<RecyclerView>(R.id.chatRecycler)
        // Two rows are expected, and the second is clicked as B's chat, so this relies on B's chat
        // being at index 1.
        users.idle("the chat with bob") { chats.childCount == 2 }
        chats.getChildAt(1).findViewById<View>(R.id.rlItem).performClick()
        share.findViewById<View>(R.id.ivShare).performClick()
        return share
    }

    // Another app shares a text; A picks the chat with B and sends: B receives it, A goes home.
    @Test
    fun aTextSharedIntoTheAppReachesTheChosenChat() {
        val a = users.register("ann"); val b = users.register("bob")
        users.signIn(a)
        val bob = users.client(b.token).apply { listen("new_message") }
        // B messages A first with chat_id 0, which creates the chat between them that the share
        // list offers.
        bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", a.id.toString())
            .put("message", "hi ann").put("mType", "text").put("identifier", "1").put("language", "en"))

        val share = shareWithBob(shareText("hello from another app"))

        // Earlier events are skipped until the shared text arrives. It must come from A.
        var got = bob.next("new_message")
        while (got.getString("message") != "hello from another app") got = bob.next("new_message")
        assertEquals(a.id, got.getInt("sender_id"))
        users.idle("home") { share.isFinishing }
        // After sending, the share screen finishes and starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(users.context as android.app.Application).nextStartedActivity.component?.className)
    }

    @Test
    fun sharingWhileLoggedOutGoesToTheWelcomeScreen() {
        // Nobody is signed in here, so the share screen finishes at once and starts
        // WelcomeActivity.
        users.screens.launch(shareText("hello"))
        val share = users.screens.top!!
        assertTrue(share.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(users.context as android.app.Application).nextStartedActivity.component?.className)
    }

    /**
     * The upload work the share enqueued, run as WorkManager would run it once online (Robolectric
     * reports no connected network, so its network constraint never holds here).
     */
    private fun runEnqueuedUploads() {
        val wm = WorkManagerImpl.getInstance(users.context)
        // Waits until work with the share's upload tag exists, then takes all of it.
        users.idle("the upload enqueued") { wm.getWorkInfosByTag("UploadShareMediaFile").get().isNotEmpty() }
        for (info in wm.getWorkInfosByTag("UploadShareMediaFile").get()) {
            // The WorkSpec, which holds the input data the share stored, is read on a separate
            // thread and awaited.
            val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> {
                wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())
            }.get()
            // Builds WorkerParameters by hand with run attempt 0, the manager's task executor and
            // worker factory, and progress and foreground updaters whose futures are never
            // completed.
            val params = WorkerParameters(info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0,
                Executors.newSingleThreadExecutor(), wm.workTaskExecutor, wm.configuration.workerFactory,
                { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
            // Blocks on the worker's single, which must end in success for every upload with the
            // tag.
            assertEquals(ListenableWorker.Result.success(), RxFirebaseShareFileWorker(users.context, params).createWork().blockingGet())
        }
    }

    /**
     * Each client messages A with chat_id 0 to open a chat with A. The replies are returned in the
     * same order, and the forward test uses the first reply's id.
     */
    private fun chatsWith(a: com.garletix.kalamtime.repository.model.UserData, vararg others: com.garletix.kalamtime.wrapper.ProtocolClient) =
        others.map {
            it.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", a.id.toString())
                .put("message", "hi ann").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject
        }

    // Another app shares a document; A picks the chat with B: the file is uploaded by
    // RxFirebaseShareFileWorker, then sent, and B gets it with the served file.
    @Test
    fun aFileSharedIntoTheAppIsUploadedAndReachesTheChosenChat() {
        runWorkManager(users.context)
        // The shadow MimeTypeMap is given the txt mapping, so the shared file's extension resolves
        // to text/plain.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        val a = users.register("ann"); val b = users.register("bob")
        users.signIn(a)
        val bob = users.client(b.token).apply { listen("new_message") }
        chatsWith(a, bob)
        val doc = File(users.context.cacheDir, "notes.txt").apply { writeText("trail notes") }

        val share = shareWithBob(Intent(users.context, SharingActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(doc)))

        runEnqueuedUploads()
        var got = bob.next("new_message")
        // The uploaded file arrives as a message of type document, and its audio_url points at the
        // served copy.
        while (got.getString("type") != "document") got = bob.next("new_message")
        // Fetches that URL with a plain OkHttp client. The body must equal the file's text, so the
        // served file is the one that was shared.
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(got.getString("audio_url")).build()).execute()
        assertEquals("trail notes", served.body!!.string())
        users.idle("home") { share.isFinishing }
    }

    // Another app shares a photo with a caption: B gets the caption, and the photo goes on to the
    // attachment screen, which the caption's reply leaves open.
    @Test
    fun aPhotoSharedWithACaptionGoesOnToTheAttachmentScreen() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val a = users.register("ann"); val b = users.register("bob")
        users.signIn(a)
        val bob = users.client(b.token).apply { listen("new_message") }
        chatsWith(a, bob)
        // Sixteen zero bytes, not a real image. The test checks where the photo goes, not what it
        // shows.
        val photo = File(users.context.cacheDir, "dunes.png").apply { writeBytes(ByteArray(16)) }

        shareWithBob(Intent(users.context, SharingActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)).putExtra(Intent.EXTRA_TEXT, "look"))

        // The caption arrives at B as its own message.
        var got = bob.next("new_message")
        while (got.getString("message") != "look") got = bob.next("new_message")
        // Waits 1.5 seconds of wall-clock time for any reply to the caption. It then requires
        // AttachmentActivity to be the only activity started, so the screen did not also go home.
        val replied = System.currentTimeMillis() + 1500
        users.idle("the caption's reply") { System.currentTimeMillis() > replied }
        val app = users.context as android.app.Application
        assertEquals(listOf(AttachmentActivity::class.java.name),
            generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList())
    }

    // A forwards B's message to the chats with B and C: both get it forwarded; the screen closes.
    @Test
    @Config(qualifiers = "h2000dp")
    fun aMessageForwardedToTwoChats() {
        val a = users.register("ann"); val b = users.register("bob"); val c = users.register("cy")
        users.signIn(a)
        val bob = users.client(b.token).apply { listen("forward_message") }
        val cy = users.client(c.token).apply { listen("forward_message") }
        // Only B's reply is used, and its id is the message forwarded.
        val message = chatsWith(a, bob, cy)[0]

        // Forward mode: message ids go as JSON array strings, here one id and no group messages,
        // with B as caller_user_id.
        users.screens.launch(Intent(users.context, SharingActivity::class.java).putExtra("key_is_forward_message", true)
            .putExtra("key_selected_messages_list", "[${message.getLong("id")}]")
            .putExtra("key_selected_messages_group_list", "[]").putExtra("caller_user_id", b.id))
        val share = users.screens.top!!
        val chats = share.findViewById<RecyclerView>(R.id.chatRecycler)
        // Three rows are expected. Only the rows whose name starts with bob or cy are clicked.
        users.idle("the two chats") { chats.childCount == 3 }
        for (i in 0 until 3) chats.getChildAt(i).takeIf { it.findViewById<TextView>(R.id.tvName)?.text?.startsWith("bob") == true ||
            it.findViewById<TextView>(R.id.tvName)?.text?.startsWith("cy") == true }?.findViewById<View>(R.id.rlItem)?.performClick()
        share.findViewById<View>(R.id.ivShare).performClick()

        assertEquals("hi ann", bob.next("forward_message").getString("message"))
        assertEquals("hi ann", cy.next("forward_message").getString("message"))
        users.idle("closed") { share.isFinishing }
    }
}
