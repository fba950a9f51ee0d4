/*
 * Lists the user's contacts in one of two modes, chosen by the group_editing extra: a tap opens a
 * one-to-one chat, or taps toggle contacts and Done returns them. onCreate reads the extras, sets
 * up the adapter and the two buttons, and asks MainViewModel to fetch contacts from the server. It
 * then reads the local store now and again 1500 ms later. loadContacts rebuilds the shared
 * contacts list, and returnPicks later reads its selection flags. Selections kept by id survive
 * the second load.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.OnClickNewGroupContact
import com.garletix.kalamtime.databinding.ActivityContactListBinding
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.AddParticipantsListEvent
import com.garletix.kalamtime.repository.model.GroupUsers
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.AdapterForKalamUsers
import com.garletix.kalamtime.viewmodel.MainViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Contact picker: compose a new chat (MainActivity: a tap starts the chat with the contact and
 * opens it; New group goes to NewGroupActivity, and back to the chat list once the group is created)
 * or, with group_editing, pick people (SFUService's ADD_PARTICIPANTS, for result 1025:
 * the picks go back as GROUP_MEMBERS and as the AddParticipantsListEvent the call service reads).
 */
class ContactListActivity : BaseActivity(), OnClickNewGroupContact {
    /**
     * Used only to build MainViewModel in onCreate. It is set by doInjection, so it cannot be read
     * before that call.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityContactListBinding
    var chatUserName: String? = null
    /**
     * Fixed in onCreate and also handed to the adapter. It decides whether a tap toggles a contact
     * or opens a chat, and which button is shown.
     */
    var isGroupEditing: Boolean = false
    /**
     * Only the value "ADD_PARTICIPANTS" makes returnPicks post the EventBus event; any other value
     * or null skips it.
     */
    var contactsState: String? = null
    private lateinit var adapter: AdapterForKalamUsers
    /**
     * Replaced as a whole on every loadContacts call. Selection state lives on its ContactsData
     * items, not in a separate set.
     */
    private var contacts = ArrayList<ContactsData>()
    /**
     * Existing group members. Their user_id values are removed from the shown contacts.
     */
    private var members: ArrayList<GroupUsers> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list)
        // Must run before the view-model lookup and loadContacts below, because both read injected
        // fields.
        MyApplication.getAppComponent(this).doInjection(this)
        chatUserName = intent.getStringExtra("chat_user_name")
        isGroupEditing = intent.getBooleanExtra("group_editing", false)
        contactsState = intent.getStringExtra("key_to_check_contacts_state")
        // The safe cast leaves members empty when the extra is missing or is not an ArrayList. The
        // element type is not checked.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("GROUP_MEMBERS") as? ArrayList<GroupUsers>)?.let { members = it }
        chatUserName?.let { title = it }

        adapter = AdapterForKalamUsers(this, this, isGroupEditing)
        val list = findViewById<RecyclerView>(R.id.rvContacts)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val done = findViewById<Button>(R.id.btnDone)
        // The two buttons exclude each other. In group editing only Done shows, and otherwise only
        // New group.
        done.visibility = if (isGroupEditing) View.VISIBLE else View.GONE
        done.setOnClickListener { returnPicks() }
        val newGroup = findViewById<Button>(R.id.btnNewGroup)
        newGroup.visibility = if (isGroupEditing) View.GONE else View.VISIBLE
        // onActivityResult does not check this request code. It looks only at the returned
        // is_group_created flag.
        newGroup.setOnClickListener { startActivityForResult(Intent(this, NewGroupActivity::class.java), 1032) }

        // The user's contacts: those stored, then those the server lists (MainViewModel stores them)
        ViewModelProvider(this, factory).get(MainViewModel::class.java)
            .hitGetUserContacts(sharedPrefsHelper.getUser()?.token.toString())
        loadContacts()
        // The second read runs 1500 ms later through the view's handler, so contacts the fetch
        // stored after the first read can appear.
        list.postDelayed({ loadContacts() }, 1500)
    }

    private fun loadContacts() {
        SocketIO.getInstance().localRepo.getContactsFromLocal().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ rows ->
                val memberIds = members.map { it.user_id }.toSet()
                // Taken before contacts is replaced so ticks carry over by id. For example, if
                // contact 7 was ticked and the reload returns a new row 7, that row is ticked
                // again.
                val picked = contacts.filter { it.is_selected() }.map { it.id }.toSet()
                // Drops the signed-in user and anyone already in members, so neither can be picked
                // twice.
                contacts = ArrayList(rows.filter { it.id != sharedPrefsHelper.getUser()?.id && it.id !in memberIds })
                contacts.forEach { if (it.id in picked) it.set_selected(true) }
                // The empty error handler ignores failures, so the adapter keeps the list it last
                // received.
                adapter.updateList(contacts)
            }, {})
    }

    /**
     * position indexes the list the adapter passes in. The toggle flips the flag on that item and
     * redraws only that row.
     */
    override fun onMyClick(position: Int, list: ArrayList<ContactsData>) {
        val contact = list[position]
        if (isGroupEditing) {
            contact.set_selected(!contact.is_selected())
            adapter.notifyList(list, position)
        } else startChat(contact)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with is_group_created true closes this screen, whatever the request or result
        // code. Other results leave it open.
        if (data?.getBooleanExtra("is_group_created", false) == true) finish()
    }

    private fun returnPicks() {
        // Each selected contact becomes a GroupUsers. With nothing ticked, RESULT_OK still goes
        // back with an empty list.
        val picks = ArrayList(contacts.filter { it.is_selected() }
            .map { GroupUsers(0, it.id, it.name, it.profile_image, 1, 1) })
        // The event is posted before finishing, and only in ADD_PARTICIPANTS mode. The
        // GROUP_MEMBERS result is set in every mode.
        if (contactsState == "ADD_PARTICIPANTS") EventBus.getDefault().post(AddParticipantsListEvent(picks))
        setResult(RESULT_OK, Intent().putExtra("GROUP_MEMBERS", picks))
        finish()
    }

    // Opens (or finds) the chat with the contact on the server, then opens it
    private fun startChat(contact: ContactsData) {
        // The callback's thread is not assumed. runOnUiThread moves the intent building,
        // startActivity and finish onto the main thread.
        SocketIO.getInstance().startChat(contact.id) { chatId ->
            runOnUiThread {
                val intent = Intent(this, ChatDetailActivity::class.java)
                // The chat id comes from the server callback. The other extras describe the
                // contact and mark the chat as single.
                intent.putExtra("kalam_chat_id", chatId)
                intent.putExtra("is_chat_boolean", true)
                intent.putExtra("caller_user_id", contact.id)
                intent.putExtra("chat_user_name", contact.name)
                intent.putExtra("chat_user_picture", contact.profile_image)
                intent.putExtra("key_chat_type", "single")
                startActivity(intent)
                // The picker closes, so Back from the chat skips it.
                finish()
            }
        }
    }
}
