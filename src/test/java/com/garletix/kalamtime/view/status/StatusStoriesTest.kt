/*
 * Drives the status tab and the screens it opens under Robolectric, with one user signed into the
 * app and the other acting through a ProtocolClient that shares a chat with it. Each test builds a
 * Host activity holding StatusFragment and clicks its views. When a screen is started, the test
 * rebuilds it from a parcelled copy of the started intent and passes the screen's result back to
 * the host under the original intent. Server and local database state is waited on through
 * users.idle, which polls a condition. idle(ms) moves the main looper's clock forward so timed
 * steps run.
 */
package com.garletix.kalamtime.view.status

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.runWorkManager
import com.garletix.kalamtime.validateNetwork
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.view.activities.AttachmentActivity
import com.garletix.kalamtime.view.activities.MyStatusesActivity
import com.garletix.kalamtime.view.activities.OpenStatusesActivity
import com.garletix.kalamtime.view.activities.Pix
import com.garletix.kalamtime.view.activities.TextStatusActivity
import com.garletix.kalamtime.view.bottomsheets.StatusViewersSheet
import com.garletix.kalamtime.view.fragments.StatusFragment
import com.garletix.kalamtime.wrapper.ProtocolClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.io.Serializable
import java.time.Duration

/**
 * Status stories through their screens against stubs/server, with two users: the app (StatusFragment
 * on a plain host, as MainActivity's tab 1 holds it, and the screens it starts) is one, a
 * ProtocolClient the other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StatusStoriesTest {
    /** Holds the status tab the way MainActivity's pager does. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so views inflated afterwards use the app's
            // theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The frame needs an id for the transaction on the next line, and the also block
            // stores it in frame before that transaction runs.
            setContentView(android.widget.FrameLayout(this).apply { id = View.generateViewId() }.also { frame = it })
            // commitNow adds the fragment synchronously, so the tab's views exist once
            // Robolectric's setup() returns.
            supportFragmentManager.beginTransaction().add(frame.id, StatusFragment()).commitNow()
        }
        /**
         * Assigned in onCreate; reading it earlier throws.
         */
        lateinit var frame: View
        /**
         * single() throws unless exactly one StatusFragment is attached.
         */
        val status get() = supportFragmentManager.fragments.filterIsInstance<StatusFragment>().single()
    }

    private val users = TwoUsers()
    private val context = users.context

    @Before
    fun setUp() {
        runWorkManager(context)
        // The camera and media read permissions are granted up front, so permission checks in the
        // camera and gallery paths pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    @After
    fun tearDown() = users.close()

    private fun client(token: String = "''") = users.client(token)
    private fun register(name: String) = users.register(name)

    // Two users who share a chat, so each sees the other's stories; the other one's client.
    private fun pair(me: UserData, other: UserData): ProtocolClient = client(other.token).apply {
        // The other user's client starts the chat, with itself as user_id and the app's user as
        // receiver_id. The function returns that client, ready to listen or request.
        request("startChat", JSONObject().put("user_id", other.id).put("receiver_id", me.id))
    }

    /**
     * Signs the user in and returns what connect() gives; the tests use that value as the local
     * repository.
     */
    private fun appSignedInAs(user: UserData) = users.signIn(user).let { users.connect() }
    private fun await(what: String, detail: () -> Any? = { null }, check: () -> Boolean) = users.idle(what, detail, check)

    /**
     * idleFor advances the main looper's clock by ms and runs every task that falls due within
     * that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Collects every TextView's text depth-first. For a row holding a name view and a time view,
     * this gives ["cat", "<time>"]; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(host: Activity): RecyclerView = host.findViewById(R.id.storiesRecycler)

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // An exact 1080x1920 measure and layout makes the RecyclerView attach its rows; before a
        // layout pass, childCount can be 0 and no row is found.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun rowNamed(host: Activity, name: String): View? {
        val list = laidOut(rows(host))
        // The name must equal one TextView's full text. Only rows attached within the 1920 px
        // layout are searched, and null means none matched.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) }
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): Pair<Intent, ActivityController<T>> {
        // nextStartedActivityForResult removes the started intent from the shadow's queue, so each
        // start can be followed only once.
        val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing started from $from")
        assertEquals(type.name, started.intent.component?.className)
        // Extras travel parcelled, as between real screens (the screens keep no shared lists).
        val parcel = android.os.Parcel.obtain()
        // Writing the intent to a parcel and reading it back gives the new screen copies of the
        // extras, not the objects the starter put in.
        started.intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        // The original intent is returned so receiveResult can match the request that was made.
        // The copy goes to the built screen, which setup() creates, starts and resumes.
        return started.intent to Robolectric.buildActivity(type, copy).setup()
    }

    private fun stories(user: ProtocolClient): JSONArray = user.upload("api/chat/get_stories", JSONObject()).getJSONArray("data")

    @Test
    fun aPostsAPhotoAndATextStatusThatBSees_BViewsThemAndAsViewersShowB_ADeletesOne() {
        val a = register("ann")
        val b = register("bob")
        val repo = appSignedInAs(a)
        // Bob listens before anything is posted, so the later next() calls find the events.
        val bob = pair(a, b).apply { listen("story_added", "story_deleted") }
        validateNetwork(context)

        // A photo in the gallery, picked through the camera button of the own row.
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.jpg")
        photo.parentFile!!.mkdirs()
        // A 40x30 JPEG is written to the public pictures folder so the picker has a gallery image
        // to return.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val hostCtl = Robolectric.buildActivity(Host::class.java).setup()
        val host = hostCtl.get()
        idle(100)
        host.findViewById<View>(R.id.ivCamera).performClick()
        val (pickIntent, pick) = follow(host, Pix::class.java)
        // Pix's own result code and intent are delivered to the host as the answer to the pick
        // request.
        shadowOf(host).receiveResult(pickIntent, shadowOf(pick.get()).resultCode, shadowOf(pick.get()).resultIntent)
        // The preview screen hands the picked list back as it is sent (no caption).
        val preview = shadowOf(host).nextStartedActivityForResult
        // The preview screen is never built; the test only checks its intent and replies on its
        // behalf.
        assertEquals(AttachmentActivity::class.java.name, preview.intent.component?.className)
        assertTrue(preview.intent.getBooleanExtra("key_is_story", false))
        shadowOf(host).receiveResult(preview.intent, Activity.RESULT_OK, Intent()
            .putExtra("selected_images_videos", preview.intent.getSerializableExtra("selected_images_videos") as Serializable))
        // Waits until the server lists exactly one story for Bob.
        users.idle("the photo story on the server") { stories(bob).length() == 1 }
        val image = bob.next("story_added")
        assertEquals("image", image.getString("type"))
        assertTrue(image.getString("file_url").startsWith(users.url))

        // A text status with its colour.
        host.findViewById<View>(R.id.ivText).performClick()
        val (textIntent, text) = follow(host, TextStatusActivity::class.java)
        // Leading and trailing spaces are typed on purpose; the server must receive the trimmed
        // text, as checked below.
        text.get().findViewById<TextView>(R.id.tvStatus).text = "  hello from ann "
        text.get().findViewById<View>(R.id.btnSend).performClick()
        shadowOf(host).receiveResult(textIntent, shadowOf(text.get()).resultCode, shadowOf(text.get()).resultIntent)
        users.idle("the text story on the server") { stories(bob).length() == 2 }
        val story = bob.next("story_added")
        assertEquals("hello from ann", story.getString("message"))
        assertTrue(story.getString("color").startsWith("#"))
        val seen = stories(bob)
        // The server lists the stories in posting order: the photo first, then the text.
        assertEquals(listOf("image", "text"), (0 until seen.length()).map { seen.getJSONObject(it).getString("type") })

        // Both own rows carry the server's ids once uploaded.
        users.idle("uploaded rows") {
            // Waits until A's local status rows hold exactly the two server ids, so the later
            // rowOf lookups by id can succeed.
            repo.getAllStatusesListFromDB().blockingGet().filter { it.user_id == a.id.toLong() }
                .map { it.id }.toSet() == setOf(image.getLong("id"), story.getLong("id"))
        }

        // B watches the text status: back on the tab, A's list shows one view; the viewers sheet lists B.
        bob.socket.emit("view_story", JSONObject().put("story_id", story.getLong("id")).put("user_id", a.id))
        // Index 1 is the text story, by the order checked above.
        users.idle("bob's view kept") { stories(bob).getJSONObject(1).getString("story_views") == "1" }
        // Pausing and resuming the host brings the tab back to the foreground; the next wait
        // checks that the new count reached the local database.
        hostCtl.pause().resume()
        users.idle("the view count stored") { repo.getAllStatusesListFromDB().blockingGet().any { it.id == story.getLong("id") && it.story_views == "1" } }
        idle(200)
        host.findViewById<View>(R.id.ivMore).performClick()
        val (_, mine) = follow(host, MyStatusesActivity::class.java)
        val list = laidOut(mine.get().findViewById(R.id.rvStatuses))
        assertEquals(2, list.adapter!!.itemCount)
        // Finds the row's adapter position by id in the screen's statuses list. The !! fails if
        // that row is not attached in the laid-out list.
        fun rowOf(id: Long) = list.findViewHolderForAdapterPosition(mine.get().statuses.indexOfFirst { it.id == id })!!.itemView
        assertEquals("1", rowOf(story.getLong("id")).findViewById<TextView>(R.id.tvViews).text.toString())
        rowOf(story.getLong("id")).findViewById<View>(R.id.rlMainHeader).performClick()
        val (_, open) = follow(mine.get(), OpenStatusesActivity::class.java)
        idle(200)
        open.get().findViewById<View>(R.id.llViewers).performClick()
        users.idle("the viewers sheet lists bob") {
            val sheet = open.get().supportFragmentManager.fragments.filterIsInstance<StatusViewersSheet>().firstOrNull()
            // The sheet is created asynchronously, so the condition is null-safe at each step and
            // only true once a bound list shows "bob".
            sheet?.view?.let { v -> (v.findViewById<RecyclerView>(R.id.rvUsers).adapter?.itemCount ?: 0) > 0 && "bob" in texts(laidOut(v.findViewById(R.id.rvUsers))) } == true
        }

        // A deletes the photo from My statuses: it leaves B's stories.
        rowOf(image.getLong("id")).findViewById<View>(R.id.ivMore).performClick()
        // The row's overflow button opens a PopupMenu, and the test calls its click listener
        // directly with the delete item.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete))
        // The ids are compared as strings, so a numeric id on one side and a string id on the
        // other still match.
        assertEquals(image.getString("id"), bob.next("story_deleted").getString("story_id"))
        // list is the same RecyclerView read earlier, so its adapter count drops to 1 only when My
        // statuses removes the row.
        users.idle("the row gone") { list.adapter!!.itemCount == 1 }
        assertEquals(1, stories(bob).length())
    }

    @Test
    fun bSeesAsNewStoryWatchesAndRepliesThenTheDeletedStoryLeavesTheList() {
        val a = register("cat")
        val b = register("dan")
        val repo = appSignedInAs(b)
        // Cat listens for the view and reply events before the story is posted.
        val cat = pair(b, a).apply { listen("view_story", "new_message") }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        idle(100)

        // A's story reaches B's open status tab through the socket.
        val story = cat.upload("api/chat/uploadStory", JSONObject().put("type", "text").put("message", "rainy")
            .put("privacy", "all").put("identifier", "c1").put("color", "#336699")).getJSONObject("data")
        await("cat's row") { rowNamed(host, "cat") != null }

        // B opens it: A hears it viewed.
        rowNamed(host, "cat")!!.findViewById<View>(R.id.rlItemStory).performClick()
        // Tapping the row opens the viewer, which sends the view that Cat then receives.
        val (_, open) = follow(host, OpenStatusesActivity::class.java)
        idle(100)
        assertEquals(story.getLong("id"), cat.next("view_story").getLong("story_id"))
        assertTrue("rainy" in texts(open.get().window.decorView))

        // B replies: the reply is kept in B's chat and reaches A with the story it answers.
        open.get().findViewById<View>(R.id.llReply).performClick()
        open.get().findViewById<TextView>(R.id.editTextMessage).text = "nice one"
        open.get().findViewById<View>(R.id.ivSend).performClick()
        val reply = cat.next("new_message")
        assertEquals("nice one", reply.getString("message"))
        // The reply carries the answered story as a JSON string, which is parsed here to read its
        // id.
        assertEquals(story.getLong("id"), JSONObject(reply.getString("story")).getLong("id"))
        // B's own copy is kept in their chat with A.
        await("the reply kept in the chat") {
            // B's local copy must hold both the reply text and the story it answers.
            repo.getAllMessageFromDB(reply.getInt("chat_id")).any { it.message == "nice one" && it.story.orEmpty().contains("rainy") }
        }
        open.get().finish()

        // A deletes it: B's list drops A's row.
        assertTrue((cat.request("delete_story", JSONObject().put("story_id", story.getLong("id"))) as JSONObject).getBoolean("status"))
        // The row must vanish from the tab already on screen, with no reload by the test.
        await("cat's row gone") { rowNamed(host, "cat") == null }
    }

    // The tab's view made again, as when paged away and back: it lists its rows again.
    @Test
    fun theStatusTabsViewMadeAgainListsItsRowsAgain() {
        appSignedInAs(register("fay"))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        await("the own row") { (rows(host).adapter?.itemCount ?: 0) > 0 }
        val shown = rows(host).adapter!!.itemCount
        val tab = host.status
        // Detaching destroys the fragment's view and attaching creates it again, so the list must
        // be filled a second time to reach the earlier count.
        host.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        host.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        await("the rows again") { rows(host).adapter?.itemCount == shown }
    }

    @Test
    fun aVideoStatusPlaysToItsEndAndAnExpiredStatusIsNotShownAndABlankTextIsNotPosted() {
        val a = register("eli")
        val repo = appSignedInAs(a)

        // A video status plays through its progress bar (the player's length), then the viewer closes.
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4")
        video.parentFile!!.mkdirs()
        video.writeBytes(ByteArray(2048))
        // Seconds since the epoch, the unit the status time field holds as a string.
        val now = System.currentTimeMillis() / 1000
        // Every status built here uses the video file's path as its media, including the text
        // ones.
        fun status(id: Long, user: Long, name: String, type: String, time: Long) = StatusModel(
            id, user, type, "", video.path, "", "all", "", "2026-01-01 10:00:00", time.toString(), name, 0, "", "", "#000000", "0", 0
        )
        val own = AllUsersInStatuses(a.id.toString(), "eli", "", "", arrayListOf(status(7, a.id.toLong(), "eli", "video", now)))
        val viewer = Robolectric.buildActivity(OpenStatusesActivity::class.java,
            Intent(context, OpenStatusesActivity::class.java).putParcelableArrayListExtra("stories", arrayListOf(own))).setup()
        // After 1.5 s the viewer is still open. After another 3 s it has finished, so the video
        // must end within that window.
        idle(1500)
        assertFalse(viewer.get().isFinishing)
        idle(3000)
        assertTrue(viewer.get().isFinishing)

        // An expired status of another user is dropped; a live one is listed.
        repo.insertStatus(status(8, 9001, "old", "text", now - 3 * 24 * 3600))
        repo.insertStatus(status(9, 9002, "new", "text", now - 60))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        await("the live row") { rowNamed(host, "new") != null }
        assertEquals(null, rowNamed(host, "old"))
        // The expired status is dropped from the local database too, not only hidden from the
        // list.
        assertFalse(repo.getAllStatusesListFromDB().blockingGet().any { it.id == 8L })

        // A blank text status offers no send.
        val text = Robolectric.buildActivity(TextStatusActivity::class.java).setup().get()
        text.findViewById<TextView>(R.id.tvStatus).text = "   "
        // A text of only spaces hides the send button, and one visible character shows it again.
        assertEquals(View.GONE, text.findViewById<View>(R.id.btnSend).visibility)
        text.findViewById<TextView>(R.id.tvStatus).text = "x"
        assertEquals(View.VISIBLE, text.findViewById<View>(R.id.btnSend).visibility)
    }
}
