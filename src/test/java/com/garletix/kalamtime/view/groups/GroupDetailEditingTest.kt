/*
 * Exercises the group detail editing screen against accounts and a server reached through
 * TwoUsers, and checks each change from another member's API call rather than only on the screen.
 * Each test registers users, creates the group through api/chat/create_group as A, and opens
 * GroupDetailEditingActivity with the returned chat id under kalam_chat_id. It then clicks views
 * and hands conditions to users.idle until the screen or the server shows the change. The second
 * test answers the picker and cropper by hand with receiveResult, visits the media list and
 * viewer, and then clears and deletes the chat.
 */
package com.garletix.kalamtime.view.groups

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity
import com.garletix.kalamtime.view.activities.GroupMediaDetailsActivity
import com.garletix.kalamtime.view.activities.GroupMediaListActivity
import com.garletix.kalamtime.view.activities.Pix
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Gives the screen a height of 2000dp, so the member RecyclerView has room to lay out every row
 * that the childCount checks below count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "h2000dp")
class GroupDetailEditingTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own TwoUsers,
     * which tearDown closes.
     */
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    // A, the group's admin, renames it and removes C from its detail screen; B sees both.
    @Test
    fun theAdminRenamesTheGroupAndRemovesAMember() {
        val a = users.register("ann"); val b = users.register("bob"); val c = users.register("cy")
        users.signIn(a)
        // The users field is a string that holds a JSON array, such as "[2, 3]" for ids 2 and 3.
        // The chat_id under data in the response identifies the group for the launch and for later
        // API calls.
        val chatId = users.client(a.token).upload("api/chat/create_group", JSONObject().put("group_name", "Hikers")
            .put("users", "[${b.id}, ${c.id}]").put("owner_id", a.id)).getJSONObject("data").getInt("chat_id")

        users.screens.launch(Intent(users.context, GroupDetailEditingActivity::class.java).putExtra("kalam_chat_id", chatId))
        val screen = users.screens.top!!
        val members = screen.findViewById<RecyclerView>(R.id.rvGroupMember)
        val name = screen.findViewById<TextView>(R.id.tvGroupName)
        // Both waits are wrapped so that a timeout reports the latest toast, the shown name, and
        // laid-out rows against adapter items. This tells a failed load apart from rows that are
        // not yet laid out.
        try {
            // Three adapter items: A plus the two members passed at creation.
            users.idle("the group") { name.text.toString() == "Hikers" && members.adapter!!.itemCount == 3 }
            // Laid-out rows can lag behind adapter items, and the row lookup below reads laid-out
            // children.
            users.idle("three rows") { members.childCount == 3 }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; name ${name.text}; rows ${members.childCount}/${members.adapter!!.itemCount}")
        }

        screen.findViewById<View>(R.id.btnEditGroup).performClick()
        // The cast fails the test if the edit click did not show an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etEditGroupName)!!.setText("Trail Hikers")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        users.idle("the new name") { name.text.toString() == "Trail Hikers" }

        // Finds C's row by its shown name among the laid-out children. single fails when no row or
        // more than one row matches.
        val cyRow = (0 until members.childCount).map { members.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvContactName).text.toString() == "cy" }
        cyRow.findViewById<View>(R.id.rlRemove).performClick()
        users.idle("two members") { members.childCount == 2 }

        // Read in B's session, so the rename and the removal must have reached the server, not
        // just A's screen.
        val seenByBob = users.client(b.token).upload("api/chat/get_group_detail", JSONObject().put("chat_id", chatId))
            .getJSONObject("data")
        assertEquals("Trail Hikers", seenByBob.getString("group_name"))
        val ids = seenByBob.getJSONArray("users_results").let { l -> (0 until l.length()).map { l.getJSONObject(it).getInt("user_id") } }
        // Compared as sets, so the order of users_results does not matter.
        assertEquals(setOf(a.id, b.id), ids.toSet())
    }

    // A changes the group's photo (picker, crop, upload) and removes it; a file B sent in the group
    // shows in its media list and opens in the viewer; A clears the chat, then deletes it.
    @Test
    fun photoMediaClearAndDeleteFromTheGroupScreen() {
        val a = users.register("ann"); val b = users.register("bob")
        users.signIn(a)
        // repo is used below to read the group files and messages stored on the device.
        val repo = users.connect()
        val chatId = users.client(a.token).upload("api/chat/create_group", JSONObject().put("group_name", "Hikers")
            .put("users", "[${b.id}]").put("owner_id", a.id)).getJSONObject("data").getInt("chat_id")
        val fileUrl = "${users.url}files/1/view.jpg"
        // B sends an image message into the group. chat_id goes as a string, and the same URL
        // fills both message and custom_audio_url.
        users.client(b.token).request("send_message", JSONObject().put("chat_id", chatId.toString()).put("is_group", true)
            .put("group_id", "g-1").put("mType", "image").put("message", fileUrl).put("custom_audio_url", fileUrl)
            .put("file_id", "1").put("identifier", "1").put("language", "en"))
        // Waits until exactly one group file is stored, so the media list later has one cell.
        users.idle("the group file stored") { repo.getAllGroupFiles(chatId).size == 1 }
        // Reads the group image as B sees it. optString gives an empty string when the key is
        // absent.
        fun groupImage() = users.client(b.token).upload("api/chat/get_group_detail", JSONObject().put("chat_id", chatId))
            .getJSONObject("data").optString("group_image")

        // Granted up front, so no permission prompt comes between the photo click and the picker
        // start that the test expects.
        shadowOf(users.context as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        users.screens.launch(Intent(users.context, GroupDetailEditingActivity::class.java).putExtra("kalam_chat_id", chatId))
        val screen = users.screens.top!!
        users.idle("the group") { screen.findViewById<TextView>(R.id.tvGroupName).text.toString() == "Hikers" }

        // A real 40 by 40 PNG in the cache. Its path is returned both as the picked image and as
        // the cropped output.
        val photo = File(screen.cacheDir, "group.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.findViewById<View>(R.id.ivEditGroupImage).performClick()
        // Robolectric records the activity started for a result instead of launching it, and its
        // result is fed back by hand.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(com.fxn.pix.Pix::class.java.name, pick.intent.component?.className)
        // Answers the picker with the photo path under Pix.IMAGE_RESULTS, after which the next
        // started activity must be UCrop.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, arrayListOf(photo.path)))
        assertEquals(UCropActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
        // Answers the crop with the same file as the output URI. The upload that follows makes the
        // remove button visible.
        shadowOf(screen).receiveResult(Intent(screen, UCropActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        users.idle("the photo's remove shown") { screen.findViewById<View>(R.id.deleteGroupPhoto).visibility == View.VISIBLE }
        // The assertion message is the image value itself, so a failure shows what the server
        // returned.
        assertTrue(groupImage(), groupImage().contains("/files/"))
        screen.findViewById<View>(R.id.deleteGroupPhoto).performClick()
        users.idle("the photo removed") { screen.findViewById<View>(R.id.deleteGroupPhoto).visibility == View.GONE }
        // A removed photo may come back either as an empty string or as the text null.
        assertTrue(groupImage().let { it.isEmpty() || it == "null" })

        val app = users.context as android.app.Application
        // Empties the application's queue of started activities before the media screens are
        // opened.
        while (shadowOf(app).nextStartedActivity != null) Unit
        screen.findViewById<View>(R.id.llMediaShared).performClick()
        users.screens.settle(100)
        val media = users.screens.top as GroupMediaListActivity
        val grid = media.findViewById<RecyclerView>(R.id.rvGroupMediaList)
        // One cell for the one stored file.
        users.idle("the file listed") { grid.childCount == 1 }
        grid.getChildAt(0).findViewById<View>(R.id.ivImage).performClick()
        users.screens.settle(100)
        val viewer = users.screens.top as GroupMediaDetailsActivity
        users.idle("the file shown") { viewer.findViewById<RecyclerView>(R.id.rvMediaDetails).adapter!!.itemCount == 1 }
        // Backs out of the viewer and then the media list, returning to the detail screen.
        users.screens.back(); users.screens.settle(100); users.screens.back(); users.screens.settle(100)

        // Messages must be stored before the clear, so the empty check afterwards shows that the
        // clear took effect.
        assertTrue(repo.getAllMessageFromDB(chatId).isNotEmpty())
        screen.findViewById<View>(R.id.llClearChat).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        users.idle("the chat cleared") { repo.getAllMessageFromDB(chatId).isEmpty() }

        screen.findViewById<View>(R.id.llDeleteGroup).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting the group finishes the screen. After that, A's conversation list from the
        // server must no longer contain the chat id.
        users.idle("the screen closed") { screen.isFinishing }
        val chats = users.client(a.token).upload("api/chat/get_all_conversations", JSONObject()).getJSONArray("data")
        assertTrue((0 until chats.length()).none { chats.getJSONObject(it).getInt("chat_id") == chatId })
    }
}
