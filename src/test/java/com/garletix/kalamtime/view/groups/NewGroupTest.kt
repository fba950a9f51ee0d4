/*
 * Covers creating groups: from the contact list's new group button, through the member picker and
 * the name screen, to other clients hearing of the group. The first test walks the whole flow and
 * carries each screen's result intent back up the chain by hand with receiveResult, then reads B's
 * new_chat event. The second checks that B's open chat list picks up a group A creates through the
 * API. The third checks only that the button opens NewGroupActivity.
 */
package com.garletix.kalamtime.view.groups

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.ContactListActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.NewGroupActivity
import com.garletix.kalamtime.view.activities.NewGroupDetailActivity
import com.garletix.kalamtime.view.fragments.ChatsFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class NewGroupTest {
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    // A picks B and C from the contacts, names the group (a nameless one is refused), and B hears of it;
    // the compose screen closes on the result, so A is back on the chat list.
    @Test
    fun aCreatesAGroupWithBAndCAndItReachesB() {
        val a = users.register("ann"); val b = users.register("bob"); val c = users.register("cy")
        users.signIn(a)
        users.connect()
        // B and C are stored as A's contacts, so the picker lists exactly two rows.
        users.storeContacts(b, c)
        // B starts listening before any screen opens, so the later new_chat read can find the
        // event.
        val bob = users.client(b.token).apply { listen("new_chat") }
        val screens = users.screens

        screens.launch(Intent(users.context, ContactListActivity::class.java))
        // Kept so that its finishing can be checked at the end.
        val compose = screens.top!!
        screens.click("btnNewGroup")
        screens.settle(100)
        val group = screens.top!!
        val list = group.findViewById<RecyclerView>(R.id.rvForContacts)
        users.await("two contacts") { list.childCount == 2 }
        // Taps both rows, which gives the "2 of 2 selected" counter checked next.
        for (i in 0 until 2) list.getChildAt(i).findViewById<android.view.View>(R.id.lrContact).performClick()
        screens.settle(100)
        assertEquals("2 of 2 selected", screens.top!!.findViewById<TextView>(R.id.tvContactSize).text.toString())
        screens.click("ivCreateGroup")
        users.await("the name screen") { screens.top is NewGroupDetailActivity }

        // The first create has no name, so it must be refused with a toast, and the name screen
        // stays on top for typing.
        screens.click("btnCreateGroup")
        screens.settle(100)
        assertEquals("Please enter a group name", ShadowToast.getTextOfLatestToast())
        screens.type("etGroupName", "Hikers")
        val detail = screens.top!!
        screens.click("btnCreateGroup")
        users.await("the group created") { detail.isFinishing }
        // is_group_created in the result intent marks a successful creation.
        assertTrue(shadowOf(detail).resultIntent.getBooleanExtra("is_group_created", false))
        // Carries the result up by hand, first from the name screen to the picker and then from
        // the picker to the compose screen, which finishes on it.
        shadowOf(group).receiveResult(Intent(group, NewGroupDetailActivity::class.java), Activity.RESULT_OK, shadowOf(detail).resultIntent)
        shadowOf(compose).receiveResult(Intent(compose, NewGroupActivity::class.java), Activity.RESULT_OK, shadowOf(group).resultIntent)
        assertTrue(compose.isFinishing)

        // The group reaches B as a chat whose firstname is the group name and whose type is group.
        val chat = bob.next("new_chat")
        assertEquals("Hikers", chat.getString("firstname"))
        assertEquals("group", chat.getString("type"))
    }

    // A member's open chat list lists the group that another creates, without being shown again.
    @Test
    fun anOpenChatListListsAGroupAnotherCreates() {
        val a = users.register("ann"); val b = users.register("bob")
        users.signIn(b)
        users.connect()
        // The walkthrough steps and the private chat dialog are switched off before MainActivity
        // starts.
        users.prefs.setShowCaseSteps(false); users.prefs.setShowPrivateChatDialog(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Evaluated again on every check, and it counts only once the ChatsFragment's view exists.
        val chats = { main.supportFragmentManager.fragments.filterIsInstance<ChatsFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The list counts as loaded once its centre progress bar is gone.
        users.idle("the chat list loaded") { chats()?.run { binding.pbCenter.visibility == View.GONE } == true }
        // A creates the group with only B in users and no owner_id.
        users.client(a.token).upload("api/chat/create_group", JSONObject().put("group_name", "Hikers").put("users", "[${b.id}]"))
        val list = chats()!!.binding.chatRecycler
        // Measured and laid out at 1000 by 3000 on every check, so rows for newly arrived chats
        // exist as children to search.
        users.idle("Hikers listed") { list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text.toString().trim() == "Hikers" } }
    }

    // The compose screen's New group goes to the member picker.
    @Test
    fun theComposeScreenStartsANewGroup() {
        val a = users.register("ann")
        users.signIn(a)
        users.connect()
        users.screens.launch(Intent(users.context, ContactListActivity::class.java))
        users.screens.click("btnNewGroup")
        users.screens.settle(100)
        assertTrue(users.screens.top is NewGroupActivity)
    }
}
