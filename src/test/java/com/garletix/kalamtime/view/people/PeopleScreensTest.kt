/*
 * Robolectric tests drive the find, profile, blocked-list and invite screens against StubServer.
 * TwoUsers registers the users, and the app signs in as one of them while another is driven
 * directly as a protocol client with its own token. Each step triggers a click and then polls with
 * await until the UI, Room (through LocalRepo) or the server log reaches the expected state. Only
 * after that do the asserts read the state. Names get a time suffix so that a search by name
 * matches just the user meant.
 */
package com.garletix.kalamtime.view.people

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.GmailContactModel
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.view.activities.BlockContactsListActivity
import com.garletix.kalamtime.view.activities.FindsFriendsActivity
import com.garletix.kalamtime.view.activities.InviteFriendsActivity
import com.garletix.kalamtime.view.activities.UserProfileActivity
import com.garletix.kalamtime.view.dialogs.FindFriendFilterDialog
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/**
 * The people screens against stubs/server with two users: the app signed in as A, B a plain
 * protocol client. A finds B, adds B as a friend, names, blocks, unblocks and reports B, and
 * deletes their chat from B's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PeopleScreensTest {
    private val users = TwoUsers()
    private val context = users.context

    @After
    fun tearDown() = users.close()

    /**
     * The default token is used only when none is passed; every call here passes a user's token.
     */
    private fun client(token: String = "''") = users.client(token)
    private fun register(name: String) = users.register(name)
    /**
     * Returns what connect() gives back, which the tests use as the app's LocalRepo.
     */
    private fun appSignedInAs(user: UserData) = users.signIn(user).let { users.connect() }
    private fun await(what: String, check: () -> Boolean) = users.idle(what, check = check)

    /**
     * RecyclerView binds rows only after a measure and layout pass. Forcing one at 1000 by 2000
     * pixels exactly binds the rows that fit, so findViewHolderForAdapterPosition can return them.
     * The !! fails for a position not laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * For example, "ann" with a nanoTime remainder of 123456789 gives "ann123456789". The
     * remainder keeps at most nine digits.
     */
    private fun unique(name: String) = name + System.nanoTime() % 1_000_000_000

    @Test
    fun aFindsBByNameAddsBAsFriendAndBSeesTheRequest() {
        val a = register(unique("ann"))
        val b = register(unique("zed"))
        appSignedInAs(a)

        val finder = Robolectric.buildActivity(FindsFriendsActivity::class.java).setup()
        var find = finder.get()
        val list = find.findViewById<RecyclerView>(R.id.rvSearchFriends)
        val notFound = find.findViewById<TextView>(R.id.tvRecordNotFound)
        find.findViewById<EditText>(R.id.etSearch).setText(b.username)
        find.findViewById<View>(R.id.btnSearch).performClick()
        // Exactly one result is expected, because the unique name matches only B.
        await("B found") { list.adapter!!.itemCount == 1 }

        // The filter narrowed to the phone number: B has none, so nobody matches.
        find.findViewById<View>(R.id.ivFilter).performClick()
        // Runs the transaction, so the filter dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val filter = find.supportFragmentManager.findFragmentByTag("find_friend_filter") as FindFriendFilterDialog
        filter.dialogBinding.laySelectPhoneNum.performClick()
        filter.dialogBinding.btnDone.performClick()
        // The filtered result is empty, so the not-found view must be visible as well.
        await("nobody found") { list.adapter!!.itemCount == 0 && notFound.visibility == View.VISIBLE }
        assertEquals("No user found", notFound.text.toString())

        // Without the filter B is back, set on the filter made again by a rotation; a tap opens B's
        // profile as one found by find friends.
        find.findViewById<View>(R.id.ivFilter).performClick()
        // Reopens the filter so that it is showing when the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // The old activity is destroyed, so find is reassigned and its views are looked up again
        // below.
        find = finder.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val again = find.supportFragmentManager.findFragmentByTag("find_friend_filter") as FindFriendFilterDialog
        // The visible tick shows that the restored dialog kept the phone-number choice.
        assertEquals(View.VISIBLE, again.dialogBinding.ivPhoneNumTick.visibility)
        // Tapping the phone row again clears that choice, and Done runs the search without it.
        again.dialogBinding.laySelectPhoneNum.performClick()
        again.dialogBinding.btnDone.performClick()
        val rotated = find.findViewById<RecyclerView>(R.id.rvSearchFriends)
        await("B found again") { rotated.adapter!!.itemCount == 1 }
        rotated.row(0).findViewById<View>(R.id.rlItem).performClick()
        // The intent the row tap started is read back, and its extras are checked.
        val opened = shadowOf(find).nextStartedActivity
        assertEquals(b.id.toString(), opened.getStringExtra("caller_user_id"))
        assertTrue(opened.getBooleanExtra("is_from_FIND_friend", false))

        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, opened).setup().get()
        // "Connect" is offered while A and B are not yet linked. After the tap, the label changes
        // once the request is sent.
        await("connect offered") { profile.binding.fabAddAsFriend.text.toString() == "Connect" }
        profile.binding.fabAddAsFriend.performClick()
        await("request sent") { profile.binding.fabAddAsFriend.text.toString() == "Request sent" }

        // B sees A's request.
        val pending = client(b.token).upload("api/user/get_pending_requests", JSONObject())
        assertEquals(a.id, pending.getJSONArray("data").getJSONObject(0).getInt("user_id"))
    }

    @Test
    fun aNamesBlocksUnblocksAndReportsBAndDeletesTheirChat() {
        val a = register(unique("amy"))
        val b = register(unique("bob"))
        val repo = appSignedInAs(a)
        val bob = client(b.token)
        val sent = bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", a.id.toString())
            .put("message", "hello").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject
        // The server's answer gives the chat id used for every later check.
        val chatId = sent.getInt("chat_id")
        // Waits until Room holds both B's message and the chat row, since the delete at the end
        // must remove messages.
        await("B's message kept") { repo.getAllMessageFromDB(chatId).isNotEmpty() && repo.getAllChatsFirst20().any { it.chat_id == chatId } }

        val intent = Intent(context, UserProfileActivity::class.java)
            .putExtra("caller_user_id", b.id.toString()).putExtra("chat_user_name", b.username)
            .putExtra("is_from_contact", true)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        // The profile learns its chat id asynchronously, and Delete chat needs it.
        await("the chat with B known") { profile.mChatId == chatId }

        // Block: told to the server, then B is a blocked contact in Room.
        val block = profile.findViewById<TextView>(R.id.btnBlock)
        block.performClick()
        await("blocked") { block.text.toString() == "Unblock" }
        // The blocked flag is a string, "1" when blocked and "0" after unblocking, and single()
        // requires exactly one contact row for B.
        assertEquals("1", repo.getContactsFromLocal().blockingGet().single { it.id == b.id }.blocked)
        // The server knows: B can no longer ask A to connect.
        fun bMayConnect() = (bob.request("get_profile_status", JSONObject().put("user_id", a.id)) as JSONObject).getBoolean("status")
        assertEquals(false, bMayConnect())

        // Nickname: the chat row and the contact take it.
        profile.findViewById<View>(R.id.btnNickName).performClick()
        // Idling lets the nickname dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etNickName)!!.setText("Bobby")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the chat row and the contact must take the nickname before the test goes on.
        await("nickname kept") {
            repo.getAllChatsFirst20().single { it.chat_id == chatId }.nickname == "Bobby" &&
                repo.getContactsFromLocal().blockingGet().single { it.id == b.id }.name == "Bobby"
        }
        assertEquals("Bobby", profile.binding.collapsingToolbar.title.toString())

        // The blocked list shows B, its search narrows, and the row unblocks B.
        val blocked = Robolectric.buildActivity(BlockContactsListActivity::class.java).setup().get()
        val rows = blocked.findViewById<RecyclerView>(R.id.rvBlockContacts)
        await("B in the blocked list") { rows.adapter!!.itemCount == 1 }
        val search = blocked.findViewById<EditText>(R.id.etSearchBlocked)
        search.setText("nobody")
        // "nobody" matches no row, and clearing the text must restore the full list.
        await("search narrows") { rows.adapter!!.itemCount == 0 }
        search.setText("")
        await("an empty search shows all") { rows.adapter!!.itemCount == 1 }
        // The row's btnInvite button unblocks the contact, and tvNoBlocked appears once the list
        // is empty.
        rows.row(0).findViewById<View>(R.id.btnInvite).performClick()
        await("unblocked") { blocked.findViewById<View>(R.id.tvNoBlocked).visibility == View.VISIBLE }
        assertEquals("0", repo.getContactsFromLocal().blockingGet().single { it.id == b.id }.blocked)
        assertEquals(true, bMayConnect())

        // Report B through the sheet.
        profile.findViewById<View>(R.id.btnReport).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The report sheet is found by the tag the profile shows it under.
        val sheet = profile.supportFragmentManager.findFragmentByTag("report_user")!!.requireView()
        sheet.findViewById<View>(R.id.btn1).performClick()
        sheet.findViewById<View>(R.id.submitBtn).performClick()
        await("report reached the server") { StubServer.lastLogLine(Regex("report: user ${a.id} reported user ${b.id}")) != null }

        // Delete the chat: its messages leave Room.
        profile.findViewById<View>(R.id.btnDeleteChat).performClick()
        // Deleting the chat must remove its messages from Room.
        await("messages removed") { repo.getAllMessageFromDB(chatId).isEmpty() }
    }

    // Two blocked contacts share a name: the row tapped, with the list searched, is the one unblocked.
    @Test
    fun theTappedOfTwoBlockedContactsOfOneNameIsUnblocked() {
        val a = register(unique("amy"))
        // These names are left without a suffix, so that both contacts share one name.
        val sams = listOf(register("sam"), register("sam"))
        val repo = appSignedInAs(a)
        // The two contacts are inserted straight into Room under the same name.
        repo.insertContactsToIntoDB(ArrayList(sams.map { ContactsData(it.id, "sam", "", "1", false) }))
        val blocked = Robolectric.buildActivity(BlockContactsListActivity::class.java).setup().get()
        val rows = blocked.findViewById<RecyclerView>(R.id.rvBlockContacts)
        await("both listed") { rows.adapter!!.itemCount == 2 }
        // "sa" matches both rows, so row 1 of the filtered list is still the second contact.
        blocked.findViewById<EditText>(R.id.etSearchBlocked).setText("sa")
        // runBlocking is needed because getAllContactsFromLocalDb suspends. The test expects the
        // row order to follow the order of this blocked list.
        val second = runBlocking { repo.getAllContactsFromLocalDb() }.filter { it.blocked == "1" }[1].id
        rows.row(1).findViewById<View>(R.id.btnInvite).performClick()
        await("one unblocked") { rows.adapter!!.itemCount == 1 }
        assertEquals("0", repo.getContactsFromLocal().blockingGet().single { it.id == second }.blocked)
        // The server log must name this second contact, not the first one.
        assertTrue(StubServer.lastLogLine(Regex("user ${a.id} unblocked user $second")) != null)
    }

    // Invite by email: the Gmail tile opens Gmail (its web page: no Gmail app here). Google's contacts
    // import can't sign in here, so its sheet is handed the contacts it would find; Done with none
    // picked sends nothing, an address the server refuses is shown, a picked contact is invited.
    @Test
    fun invitesByEmailReachTheServerAndARefusalIsShown() {
        val a = users.register(unique("ivy"))
        // Signed in without connect, as this test needs only HTTP requests.
        users.signIn(a)
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        invite.findViewById<RecyclerView>(R.id.rvInviteBySocialRecycler).row(0).performClick()
        // With no Gmail app available, the tile opens Gmail's web address.
        assertEquals("https://mail.google.com", shadowOf(invite).nextStartedActivity.dataString)

        fun sheetWith(vararg contacts: GmailContactModel): Dialog {
            // Hands the sheet the contacts it would otherwise import, and returns the dialog it
            // shows.
            invite.showBottomSheet(arrayListOf(*contacts))
            return ShadowDialog.getLatestDialog()
        }
        fun alert(text: String) = users.idle("alert: $text") {
            // getLatestAlertDialog may be null before any alert appears, so the check stays false
            // until then.
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString().contains(text) } == true
        }
        val refused = sheetWith(GmailContactModel("Wes", "wes-at-example", false))
        // Done with nothing picked keeps the sheet open and sends nothing.
        refused.findViewById<View>(R.id.tvDone).performClick()
        assertTrue(refused.isShowing)
        refused.findViewById<RecyclerView>(R.id.rvCountries1).row(0).findViewById<View>(R.id.item).performClick()
        refused.findViewById<View>(R.id.tvDone).performClick()
        // After the malformed address is picked, Done brings the server's refusal into an alert.
        alert("No valid email address")

        val sheet = sheetWith(GmailContactModel("Uma", "uma@example.com", false), GmailContactModel("Vic", "vic@example.com", false))
        // Only the first of the two contacts is picked.
        sheet.findViewById<RecyclerView>(R.id.rvCountries1).row(0).findViewById<View>(R.id.item).performClick()
        sheet.findViewById<View>(R.id.tvDone).performClick()
        alert("Invitation sent to uma@example.com")
        assertTrue(StubServer.lastLogLine(Regex("invite email to uma@example.com from user ${a.id}")) != null)
        // No invite is logged for the unpicked contact or for the refused address.
        assertTrue(StubServer.logLines().none { it.contains(Regex("invite email to (vic@example.com|wes-at-example)")) })
        // Confirming the success alert closes the invite screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        users.idle("the screen closed") { invite.isFinishing }
    }
}
