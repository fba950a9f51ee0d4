package com.garletix.kalamtime.view.groups

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "h2000dp")
class GroupDetailEditingTest {
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    // A, the group's admin, renames it and removes C from its detail screen; B sees both.
    @Test
    fun theAdminRenamesTheGroupAndRemovesAMember() {
        val a = users.register("ann"); val b = users.register("bob"); val c = users.register("cy")
        users.signIn(a)
        val chatId = users.client(a.token).upload("api/chat/create_group", JSONObject().put("group_name", "Hikers")
            .put("users", "[${b.id}, ${c.id}]").put("owner_id", a.id)).getJSONObject("data").getInt("chat_id")

        users.screens.launch(Intent(users.context, GroupDetailEditingActivity::class.java).putExtra("kalam_chat_id", chatId))
        val screen = users.screens.top!!
        val members = screen.findViewById<RecyclerView>(R.id.rvGroupMember)
        val name = screen.findViewById<TextView>(R.id.tvGroupName)
        try {
            users.idle("the group") { name.text.toString() == "Hikers" && members.adapter!!.itemCount == 3 }
            users.idle("three rows") { members.childCount == 3 }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; name ${name.text}; rows ${members.childCount}/${members.adapter!!.itemCount}")
        }

        screen.findViewById<View>(R.id.btnEditGroup).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etEditGroupName)!!.setText("Trail Hikers")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        users.idle("the new name") { name.text.toString() == "Trail Hikers" }

        val cyRow = (0 until members.childCount).map { members.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvContactName).text.toString() == "cy" }
        cyRow.findViewById<View>(R.id.rlRemove).performClick()
        users.idle("two members") { members.childCount == 2 }

        val seenByBob = users.client(b.token).upload("api/chat/get_group_detail", JSONObject().put("chat_id", chatId))
            .getJSONObject("data")
        assertEquals("Trail Hikers", seenByBob.getString("group_name"))
        val ids = seenByBob.getJSONArray("users_results").let { l -> (0 until l.length()).map { l.getJSONObject(it).getInt("user_id") } }
        assertEquals(setOf(a.id, b.id), ids.toSet())
    }
}
