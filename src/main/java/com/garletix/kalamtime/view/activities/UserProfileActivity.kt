/*
 * Builds the page from three sources: the intent extras for an initial name and picture, a server
 * profile request through UserProfileViewModel, and the Room chat and contact rows read in
 * loadLocalState. Actions go over the socket through emit, which encodes the parameters and
 * decodes the acknowledgement for a callback. mChatId, userName, blocked and isContact are shared
 * state that the loaders fill and the actions read. openChat and deleteChat depend on mChatId, and
 * setBlocked depends on isContact.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityUserProfileBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.UserProfile
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.bottomsheets.ReportPostBottomSheet
import com.garletix.kalamtime.viewmodel.UserProfileViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * Another user's profile, opened from search, find friends, group members and friend requests:
 * the profile from the server, add as friend, nickname, open or delete the chat, block and report.
 * DeleteChatAction, ProfileStatusHandler and NickNameStatusHandler work on its members.
 */
class UserProfileActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    lateinit var binding: ActivityUserProfileBinding
    lateinit var viewModel: UserProfileViewModel
    /**
     * Null until loadLocalState finds a one-to-one chat with this user or openChat gets an id from
     * startChat. While it is null, deleteChat refuses to act and the nickname update sends 0.
     */
    var mChatId: Int? = null
    /**
     * Starts as the chat_user_name extra. A non-blank chat nickname replaces it, and showProfile
     * fills it from the server's names only if it is still blank at that point.
     */
    var userName: String = ""
    var userId: String = ""
    var userPicture: String? = null
    /**
     * Mirrors the contact row's blocked value, where "1" means blocked; the block button asks for
     * its opposite.
     */
    private var blocked = false
    /**
     * Set once a contact row for this user is known to exist, so setBlocked inserts at most one
     * row.
     */
    private var isContact = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)
        MyApplication.getAppComponent(this).doInjection(this)
        // Needs factory, so this line must come after doInjection.
        viewModel = ViewModelProvider(this, factory).get(UserProfileViewModel::class.java)
        userId = intent.getStringExtra("caller_user_id") ?: ""
        userName = intent.getStringExtra("chat_user_name") ?: ""
        userPicture = intent.getStringExtra("chat_user_picture")
        binding.collapsingToolbar.title = userName
        GlideDownloader.load(this, findViewById<ImageView>(R.id.ivUserProfile), userPicture,
            R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)

        // Opened from a friend request: that request is answered in the list, not here.
        binding.fabAddAsFriend.isClickable = false
        binding.fabAddAsFriend.visibility =
            if (intent.getBooleanExtra("is_from_friend_req", false)) View.GONE else View.VISIBLE
        binding.fabAddAsFriend.setOnClickListener { sendFriendRequest() }
        findViewById<View>(R.id.btnNickName).setOnClickListener { askNickName() }
        findViewById<View>(R.id.btnOpenChat).setOnClickListener { openChat() }
        findViewById<View>(R.id.btnDeleteChat).setOnClickListener { deleteChat() }
        // Asks for the opposite of the current state; blocked and the label change only when the
        // server's reply succeeds.
        findViewById<View>(R.id.btnBlock).setOnClickListener { setBlocked(!blocked) }
        findViewById<View>(R.id.btnReport).setOnClickListener {
            ReportPostBottomSheet(userId).show(supportFragmentManager, "report_user")
        }

        viewModel.userProfileResponse().observe(this) { showProfile(it) }
        viewModel.hitUserProfile(sharedPrefsHelper.user?.token.toString(), hashMapOf("user_id" to userId))
        loadLocalState()
        // Status is requested only when the add-friend button is shown, that is, not when the
        // screen is opened from a friend request. ProfileStatusHandler receives the decoded reply.
        if (binding.fabAddAsFriend.visibility == View.VISIBLE) {
            emit("get_profile_status", JsonObject().apply { addProperty("user_id", userId) }, ProfileStatusHandler(this))
        }
    }

    /**
     * Uses only the first profile in the response list. For example, username "sam", no country
     * and bio "hi" give the two lines "sam" and "hi", and blank parts leave no empty line.
     */
    private fun showProfile(response: ApiResponse<UserProfile>) {
        if (response.status != Status.SUCCESS) return
        val profile = response.data?.data?.firstOrNull() ?: return
        val details = listOf(profile.username, profile.country, profile.bio).filter { !it.isNullOrBlank() }
        findViewById<TextView>(R.id.tvUserDetails).text = details.joinToString("\n")
        if (userName.isBlank()) {
            // listOfNotNull drops a missing part, so firstname "Ana" with no lastname gives "Ana".
            // trim then strips any spaces left by blank parts.
            userName = listOfNotNull(profile.firstname, profile.lastname).joinToString(" ").trim()
            binding.collapsingToolbar.title = userName
        }
    }

    /** The chat with this user and the user's contact row (nickname, blocked state) from Room. */
    private fun loadLocalState() {
        // A user id that is not a whole number skips the Room lookup, leaving mChatId null and
        // blocked false.
        val id = userId.toIntOrNull() ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // blockingGet waits on this IO thread for the whole chat list. Group chats are
            // skipped, so only a one-to-one chat with this user can match.
            val chat = localRepo.getAllChatListFromDB().blockingGet().firstOrNull { it.user_id == id && it.type != "group" }
            val contact = localRepo.getAllContactsFromLocalDb().firstOrNull { it.id == id }
            // Fields and views are written back on the main thread, where the click handlers read
            // them.
            withContext(Dispatchers.Main) {
                mChatId = chat?.chat_id
                isContact = contact != null
                blocked = contact?.blocked == "1"
                if (!chat?.nickname.isNullOrBlank()) {
                    userName = chat!!.nickname
                    binding.collapsingToolbar.title = userName
                }
                showBlocked()
            }
        }
    }

    private fun showBlocked() {
        findViewById<TextView>(R.id.btnBlock).text = if (blocked) getString(R.string.unBlock) else "Block"
    }

    private fun sendFriendRequest() {
        // The button stays disabled while the request is pending and is re-enabled only on a
        // failed reply.
        binding.fabAddAsFriend.isClickable = false
        emit("send_friend_request", JsonObject().apply { addProperty("user_id", userId) }) { json ->
            runOnUiThread {
                if (json.optBoolean("status")) {
                    binding.fabAddAsFriend.text = "Request sent"
                } else {
                    binding.fabAddAsFriend.isClickable = true
                    toast(this, json.optString("message"))
                }
            }
        }
    }

    /**
     * Blank input closes the dialog without a request. Otherwise the nickname goes out with the
     * user id and mChatId, or 0 when no chat is known, and NickNameStatusHandler receives the
     * reply together with the input field.
     */
    private fun askNickName() {
        val input = EditText(this).apply { id = R.id.etNickName; setText(userName) }
        AlertDialog.Builder(this)
            .setTitle("Nickname")
            .setView(input)
            .setPositiveButton(R.string.prompt_btn_okay) { _, _ ->
                if (input.text.isNullOrBlank()) return@setPositiveButton
                emit("update_nickname", JsonObject().apply {
                    addProperty("user_id", userId)
                    addProperty("chat_id", mChatId ?: 0)
                    addProperty("nickname", input.text.toString())
                }, NickNameStatusHandler(this, input))
            }
            .show()
    }

    // A chat not started yet gets its id from the server first, so that its first message is kept under it.
    private fun openChat() {
        // When mChatId is null, the elvis branch asks the server to start a chat and returns at
        // once. The callback stores the new id and calls openChat again, which now passes this
        // line. A non-numeric userId is sent as 0.
        val chatId = mChatId ?: return SocketIO.getInstance().startChat(userId.toIntOrNull() ?: 0) { id ->
            runOnUiThread { mChatId = id; openChat() }
        }
        // These extras describe a one-to-one chat with this user for ChatDetailActivity.
        val intent = Intent(this, ChatDetailActivity::class.java)
        intent.putExtra("kalam_chat_id", chatId)
        intent.putExtra("is_chat_boolean", true)
        intent.putExtra("caller_user_id", userId.toIntOrNull() ?: 0)
        intent.putExtra("chat_user_name", userName)
        intent.putExtra("chat_user_picture", userPicture)
        intent.putExtra("key_chat_type", "single")
        startActivity(intent)
    }

    /**
     * There is nothing to delete without a known chat id. The deletion runs in an IO coroutine,
     * and the toast is shown back on the main thread.
     */
    private fun deleteChat() {
        if (mChatId == null) {
            toast(this, "No chat with $userName")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            deleteChatAction()
            withContext(Dispatchers.Main) { toast(this@UserProfileActivity, "Chat deleted") }
        }
    }

    /** Told to the server first; the contact's blocked state in Room follows its answer. */
    private fun setBlocked(block: Boolean) {
        // Blocked is sent as the string "1" or "0", the same values the contact row keeps.
        emit("block_user", JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("blocked", if (block) "1" else "0")
        }) { json ->
            if (!json.optBoolean("status")) return@emit
            // Runs only after a successful reply. A user with no contact row first gets one built
            // from its id, name and picture, so that the update below has a row for this id.
            CoroutineScope(Dispatchers.IO).launch {
                val id = userId.toInt()
                if (!isContact) {
                    localRepo.insertContactToIntoDB(ContactsData(id, userName, userPicture, "0", false))
                    isContact = true
                }
                localRepo.updateUserBlockedStatus(id, if (block) "1" else "0")
                // blocked is set only after Room is updated, so the label shows only a state the
                // server accepted.
                withContext(Dispatchers.Main) {
                    blocked = block
                    showBlocked()
                }
            }
        }
    }

    /**
     * Sends params encoded by EncryptionUtil.encodedJsonParams and passes the first
     * acknowledgement argument, decoded by getJSONObject, to onReply. When there is no socket,
     * nothing is sent and onReply never runs.
     */
    private fun emit(event: String, params: JsonObject, onReply: (JSONObject) -> Unit) {
        SocketIO.getInstance().getSocket()?.emit(event, EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            onReply(EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject))
        })
    }
}
