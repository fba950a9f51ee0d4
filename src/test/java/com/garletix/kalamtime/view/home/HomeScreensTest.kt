/*
 * Drives MainActivity's tabs, the contact list, notifications and the group screen, with one user
 * signed into the app and the other acting through a protocol client over the socket and the HTTP
 * API. Small helpers wrap TwoUsers: signedInAs signs in and connects, await hands a condition to
 * users.idle, open builds an activity through setup, and texts and rowOf find list rows by the
 * visible text they contain. RecyclerViews are measured and laid out at 1000 by 3000 before each
 * search, so their rows exist as children. Starts of other screens are read one at a time from the
 * application's started-activity queue through nextStarted.
 */
package com.garletix.kalamtime.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.ContactListActivity
import com.garletix.kalamtime.view.activities.FindsFriendsActivity
import com.garletix.kalamtime.view.activities.GroupDetailEditingActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.NotificationActivity
import com.garletix.kalamtime.view.dialogs.IntroducingPrivateChatDialog
import com.garletix.kalamtime.wrapper.SocketIO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The home screens against stubs/server: the app is one user (MainActivity and its tabs), the
 * other a ProtocolClient.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeScreensTest {
    private val users = TwoUsers()
    private val app = users.context
    private val prefs = users.prefs

    @Before
    fun setUp() {
        // Both are switched off before each test. The tests that need them turn them back on
        // explicitly.
        prefs.setShowCaseSteps(false)
        prefs.setShowPrivateChatDialog(false)
    }

    @After
    fun tearDown() = users.close()

    private fun client(token: String = "''") = users.client(token)
    private fun register(name: String) = users.register(name)
    // Signed in as the splash screen leaves it: user stored, key exchanged, socket connected.
    private fun signedInAs(user: UserData) = users.signIn(user).also { users.connect() }
    private fun await(what: String, check: () -> Boolean) = users.idle(what, check = check)

    /**
     * setup takes the activity through create, start, resume and visible, so the returned activity
     * is resumed and its views are attached.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Collects the text of every shown TextView under v, depth first, into out. A hidden view and
     * everything under it are skipped, and empty texts are left out, so a row with a name and an
     * empty time gives just the name.
     */
    private fun texts(v: View, out: ArrayList<String> = ArrayList()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun rowOf(list: RecyclerView, text: String): View? {
        // Returns the first laid-out child whose texts contain the given text as a substring, or
        // null. For example, "iv" matches a row showing "ivo".
        for (i in 0 until list.childCount) if (texts(list.getChildAt(i)).any { it.contains(text) }) return list.getChildAt(i)
        return null
    }

    /**
     * Takes one intent off the application's started-activity queue, or null when the queue is
     * empty, so each call consumes that start.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun homeListsAChatTheOtherStartedAndDeletesMutesSearchesAndOpensMyNotes() {
        val me = register("hana")
        val friend = register("ivo")
        signedInAs(me)
        val ivo = client(friend.token)
        ivo.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", me.id.toString())
            .put("message", "hi hana").put("mType", "text").put("identifier", "1").put("language", "en"))

        // The first home shows the private chat dialog, once
        app.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE).edit().remove("showPrivateChatDialog").commit()
        // The pref was removed just before, so this first home shows the dialog, and allowing it
        // stores false.
        val main = open(MainActivity::class.java)
        await("private chat dialog") { main.supportFragmentManager.fragments.any { it is IntroducingPrivateChatDialog } }
        main.supportFragmentManager.fragments.filterIsInstance<IntroducingPrivateChatDialog>().single()
            .dialog!!.findViewById<View>(R.id.btnAllow).performClick()
        assertEquals(false, prefs.getShowPrivateChatDialog())
        val list = main.findViewById<RecyclerView>(R.id.chatRecycler)
        await("ivo's chat on the list") { list.measure(0, 0); list.layout(0, 0, 1000, 3000); rowOf(list, "ivo") != null }
        // The home ViewPager has four pages.
        assertEquals(4, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter!!.count)
        // My Notes: the user's own chat id came back from startChat; its row opens it
        await("own chat id") { !prefs.getUser()?.chat_id.isNullOrEmpty() }
        // The first row is My Notes. Its intent must carry is_from_my_notes and the user's own
        // chat id.
        list.getChildAt(0).findViewById<View>(R.id.rlItem).performClick()
        nextStarted()!!.let {
            assertEquals(ChatDetailActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("is_from_my_notes", false))
            assertEquals(prefs.getUser()!!.chat_id!!.toInt(), it.getIntExtra("kalam_chat_id", 0))
        }
        // A tap on ivo's row opens that chat
        rowOf(list, "ivo")!!.performClick()
        assertEquals("ivo", nextStarted()!!.getStringExtra("chat_user_name")?.trim())

        // Search finds the chat by name
        main.findViewById<EditText>(R.id.etSearch).setText("iv")
        // Searching swaps the list's adapter away from AllChatListAdapter, which tells search
        // results apart from the plain list that also shows ivo.
        await("search result") { list.measure(0, 0); list.layout(0, 0, 1000, 3000); rowOf(list, "ivo") != null && list.adapter !is com.garletix.kalamtime.view.adapter.AllChatListAdapter }
        main.findViewById<EditText>(R.id.etSearch).setText("")

        // Long press selects it; mute through the header, then delete
        await("list back") { list.measure(0, 0); list.layout(0, 0, 1000, 3000); rowOf(list, "ivo") != null }
        // A long press starts a selection, and the header's mute acts on the selected chat. The
        // first 20 chats stored locally then show it muted.
        rowOf(list, "ivo")!!.performLongClick()
        main.findViewById<View>(R.id.llMute).performClick()
        await("muted") { SocketIO.instance.localRepo.getAllChatsFirst20().any { it.firstname == "ivo" && it.is_muted() == 1 } }
        // Muting ends the selection and hides btnRight, so the next long press starts a fresh
        // selection for the delete.
        await("selection ended") { main.findViewById<View>(R.id.btnRight).visibility != View.VISIBLE }
        rowOf(list, "ivo")!!.performLongClick()
        main.findViewById<View>(R.id.btnRight).performClick()
        // Confirms the delete with the framework AlertDialog's positive button.
        ShadowDialog.getLatestDialog().let { (it as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick() }
        await("deleted") { SocketIO.instance.localRepo.getAllChatsFirst20().none { it.firstname == "ivo" } }
        await("gone from the list") { list.measure(0, 0); list.layout(0, 0, 1000, 3000); rowOf(list, "ivo") == null }

        // No chats left: the empty state's buttons lead on
        assertEquals("Find friends", main.findViewById<TextView>(R.id.btnFindFriends).text.toString())
        main.findViewById<View>(R.id.btnFindFriends).performClick()
        assertEquals(FindsFriendsActivity::class.java.name, nextStarted()!!.component!!.className)

        // The network banner on a lost connection
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvConnectionsStatus).visibility)
        // With no active network, the connectivity broadcast must make the home screen show the
        // not connected banner.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await("offline banner") { main.findViewById<View>(R.id.tvConnectionsStatus).isShown }
        assertEquals(main.getString(R.string.not_connected_to_internet),
            main.findViewById<TextView>(R.id.tvConnectionsStatus).text.toString())
    }

    @Test
    fun anAcceptedFriendRequestMakesAContactWhomTheContactsListStartsAChatWith() {
        val me = register("jon")
        val friend = register("kim")
        signedInAs(me)
        val kim = client(friend.token)
        // A request kim sends and the app accepts makes them contacts
        kim.request("send_friend_request", JSONObject().put("receiver_id", me.id))
        // The friend_requests extra opens the screen on its friend requests list.
        val alerts = open(NotificationActivity::class.java, Intent(app, NotificationActivity::class.java).putExtra("friend_requests", true))
        val requests = alerts.findViewById<RecyclerView>(R.id.rvFriendRequests)
        await("kim's request") { requests.measure(0, 0); requests.layout(0, 0, 1000, 3000); rowOf(requests, "kim") != null }
        // Connect accepts the request, and the row leaves the list once the request is answered.
        rowOf(requests, "kim")!!.findViewById<View>(R.id.btnConnect).performClick()
        await("request answered") { requests.measure(0, 0); requests.layout(0, 0, 1000, 3000); rowOf(requests, "kim") == null }

        val contacts2 = open(ContactListActivity::class.java)
        val list2 = contacts2.findViewById<RecyclerView>(R.id.rvContacts)
        await("kim listed") { list2.measure(0, 0); list2.layout(0, 0, 1000, 3000); rowOf(list2, "kim") != null }
        rowOf(list2, "kim")!!.findViewById<View>(R.id.lrContact).performClick()
        // peek leaves the intent in the queue for nextStarted to take.
        await("chat opened") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val opened = nextStarted()!!
        assertEquals(ChatDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("kim", opened.getStringExtra("chat_user_name"))
        // A positive chat id shows that a chat was created or found for the new contact.
        assertTrue(opened.getIntExtra("kalam_chat_id", 0) > 0)
    }

    @Test
    fun notificationsListedAndClearedAndAFriendRequestRejected() {
        val me = register("lea")
        val friend = register("max")
        signedInAs(me)
        client(friend.token).request("send_friend_request", JSONObject().put("receiver_id", me.id))
        val alerts = open(NotificationActivity::class.java)
        // Searches every shown text in the window, because the notification row sits inside a
        // pager page.
        await("the notification") { texts(alerts.window.decorView).any { it.contains("sent you a friend request") } }
        // Clear empties the notifications
        shadowOf(alerts).clickMenuItem(R.id.menuClear)
        await("notifications cleared") { alerts.findViewById<View>(R.id.tvNoNotifications).isShown }
        assertEquals("No notifications yet", alerts.findViewById<TextView>(R.id.tvNoNotifications).text.toString())
        // Moves to the second page without animation, and its list is looked up once that page
        // exists.
        alerts.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        await("the requests tab") { alerts.findViewById<RecyclerView>(R.id.rvFriendRequests) != null }
        val requests = alerts.findViewById<RecyclerView>(R.id.rvFriendRequests)
        await("max's request") { requests.measure(0, 0); requests.layout(0, 0, 1000, 3000); rowOf(requests, "max") != null }
        // Ignore rejects the request, and the no-requests view shows once none remain.
        rowOf(requests, "max")!!.findViewById<View>(R.id.llIgnore).performClick()
        await("no requests left") { alerts.findViewById<View>(R.id.tvNoRequests).visibility == View.VISIBLE }
    }

    /**
     * Lays out the list and returns it, so it chains straight into rowOf and texts.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.also { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }

    // Search: the chat and the contact by name; a message by its text, found by the server, whose
    // row opens its chat.
    @Test
    fun searchFindsAChatAContactAndAMessage() {
        val me = users.register("nia"); val friend = users.register("oto")
        signedInAs(me)
        // Stored as a contact, so a search for the name matches both the chat and the contact.
        users.storeContacts(friend)
        users.client(friend.token).request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", me.id.toString())
            .put("message", "see you at the harbour").put("mType", "text").put("identifier", "1").put("language", "en"))
        val main = open(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.chatRecycler)
        await("oto's chat") { rowOf(laidOut(list), "oto") != null }
        val search = main.findViewById<EditText>(R.id.etSearch)
        search.setText("oto")
        // The Chats and Contacts section headers both show when the name matches a chat and a
        // contact.
        await("the chat and the contact") { texts(laidOut(list)).containsAll(listOf("Chats", "Contacts")) }
        // An uppercase query still finds the lowercase message, so the message search ignores
        // case.
        search.setText("HARBOUR")
        await("the message") { texts(laidOut(list)).let { "Messages" in it && "see you at the harbour" in it } }
        // A match on message text alone shows only the Messages section.
        assertTrue(texts(list).none { it == "Chats" || it == "Contacts" })
        rowOf(list, "harbour")!!.findViewById<View>(R.id.rlItem).performClick()
        assertEquals("oto", nextStarted()!!.getStringExtra("chat_user_name"))
    }

    // The group screen's add participants: the contacts list offers those not in the group; the
    // picked one joins the group on the server.
    @Test
    fun aContactPickedFromTheGroupScreenJoinsTheGroup() {
        val me = users.register("pia"); val b = users.register("quin"); val c = users.register("rae")
        signedInAs(me)
        users.storeContacts(b, c)
        val chatId = users.client(me.token).upload("api/chat/create_group", JSONObject().put("group_name", "Rowers")
            .put("users", "[${b.id}]").put("owner_id", me.id)).getJSONObject("data").getInt("chat_id")
        val group = open(GroupDetailEditingActivity::class.java,
            Intent(app, GroupDetailEditingActivity::class.java).putExtra("kalam_chat_id", chatId))
        val members = group.findViewById<RecyclerView>(R.id.rvGroupMember)
        // Two members: the owner and quin.
        await("two members") { members.adapter?.itemCount == 2 }
        group.findViewById<View>(R.id.lvAddParticipants).performClick()
        // The add participants click starts the contact list for a result, and the same intent
        // opens it here.
        val pick = shadowOf(group).nextStartedActivityForResult
        val contacts = open(ContactListActivity::class.java, pick.intent)
        val list = contacts.findViewById<RecyclerView>(R.id.rvContacts)
        await("rae offered") { rowOf(laidOut(list), "rae") != null }
        // quin is already in the group, so the list does not offer him.
        assertEquals(null, rowOf(list, "quin"))
        rowOf(list, "rae")!!.findViewById<View>(R.id.lrContact).performClick()
        contacts.findViewById<View>(R.id.btnDone).performClick()
        // Hands the contact list's result code and intent back to the group screen, as its return
        // would.
        shadowOf(group).receiveResult(pick.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        await("three members") { members.adapter?.itemCount == 3 }
        val onServer = users.client(b.token).upload("api/chat/get_group_detail", JSONObject().put("chat_id", chatId))
            .getJSONObject("data").getJSONArray("users_results")
        // Read in quin's session, so the new member must be on the server, not just on the screen.
        assertEquals(setOf(me.id, b.id, c.id), (0 until onServer.length()).map { onServer.getJSONObject(it).getInt("user_id") }.toSet())
    }

    // The first home runs the walkthrough to its end; the badge counts a friend request; selected
    // calls are deleted from the header; the bell clears the count and opens the notifications.
    @Test
    fun walkthroughBadgeCallDeletionAndTheWayToNotifications() {
        val me = users.register("sia"); val tom = users.register("tom")
        users.signIn(me)
        val t = users.client(tom.token)
        t.request("send_friend_request", JSONObject().put("receiver_id", me.id))
        // Tom's unanswered call, before the app is online: one call log
        val rang = java.util.concurrent.LinkedBlockingQueue<Any>()
        // The ack's first argument, or an empty string if it is null, goes on the queue. It is
        // polled for up to 20 seconds and cast to the call object whose chatId the hangup uses.
        t.socket.emit("startNewCall", JSONObject().put("chatId", "0").put("receiverId", "${me.id}").put("isVideo", false),
            io.socket.client.Ack { rang.add(it[0] ?: "") })
        val call = rang.poll(20, java.util.concurrent.TimeUnit.SECONDS) as JSONObject
        t.socket.emit("hangup", JSONObject().put("chatId", call.getString("chatId")).put("status", 1))
        users.connect()

        // The walkthrough is turned on for this test only.
        prefs.setShowCaseSteps(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Walks the window's views breadth first and returns the first one whose class name ends
        // with PromptView, or null.
        fun prompt(): View? {
            val all = ArrayList<View>(); val todo = arrayListOf<View>(main.window.decorView)
            while (todo.isNotEmpty()) { val v = todo.removeAt(0); all.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) todo.add(v.getChildAt(i)) }
            return all.firstOrNull { it.javaClass.name.endsWith("PromptView") }
        }
        var steps = 0
        // Each step is dismissed with a touch at 1,1 until the walkthrough clears its pref. The
        // cap of 10 ends a walkthrough that never finishes, and exactly 6 steps must have run.
        while (prefs.getShowCaseSteps() == true && steps < 10) {
            await("a walkthrough step") { prompt() != null }
            val shown = prompt()!!
            shown.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            await("step dismissed") { prompt() !== shown }
            steps++
        }
        assertEquals(6, steps)
        assertTrue(main.findViewById<View>(R.id.llCalls).isClickable)

        val badge = main.findViewById<TextView>(R.id.tvUnread)
        // The unread badge shows 1 for the one friend request.
        await("the badge counts the request") { badge.isShown && badge.text.toString() == "1" }

        await("the call stored") { SocketIO.instance.localRepo.getCallLogsFromLocal().blockingGet().size == 1 }
        // Page 2 is the calls tab, and the pause and resume follow the switch before its log list
        // is read.
        main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).setCurrentItem(2, false)
        controller.pause().resume()
        val logs = main.findViewById<RecyclerView>(R.id.rvCallLogs)
        await("tom's call listed") { rowOf(laidOut(logs), "tom") != null }
        // A long press selects the call, and btnRight with the dialog's positive button deletes
        // it. The server then returns no logs for page 1.
        rowOf(logs, "tom")!!.findViewById<View>(R.id.llLogItem).performLongClick()
        main.findViewById<View>(R.id.btnRight).performClick()
        ShadowDialog.getLatestDialog().let { (it as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick() }
        await("the call gone") { rowOf(laidOut(logs), "tom") == null }
        assertEquals(0, users.client(me.token).upload("api/chat/get_call_logs", JSONObject().put("currentPage", "1")).getJSONArray("data").length())

        // The bell must open NotificationActivity and hide the badge.
        main.findViewById<View>(R.id.llNotification).performClick()
        assertEquals(NotificationActivity::class.java.name, nextStarted()!!.component!!.className)
        await("the badge cleared") { !badge.isShown }
    }
}
