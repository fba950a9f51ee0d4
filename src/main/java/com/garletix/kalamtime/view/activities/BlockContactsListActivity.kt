/*
 * Reads all contacts from LocalRepo on the IO dispatcher, keeps the ones marked blocked and shows
 * them through AdapterForBlockContact, whose filter the search box drives. blockedContacts and
 * blockedRows are parallel lists rebuilt together on the main thread, so an adapter row can be
 * traced back to its contact. An unblock is emitted over the socket. Only a reply with status true
 * updates Room, after which loadBlocked rebuilds both lists and the adapter.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ActivityBlockContactsListBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.BlockContact
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.AdapterForBlockContact
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * The blocked contacts, started from MoreFragment: the contacts LocalRepo keeps as blocked, with a
 * search over them; a row's button unblocks (told to the server, then kept in Room).
 */
class BlockContactsListActivity : BaseActivity(), MyClickListener {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var localRepo: LocalRepo

    lateinit var binding: ActivityBlockContactsListBinding
    private lateinit var adapter: AdapterForBlockContact
    /**
     * Parallel to blockedRows: index i of each describes the same contact. Both are replaced only
     * together, in loadBlocked.
     */
    private var blockedContacts: List<ContactsData> = emptyList()
    private var blockedRows: List<BlockContact> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_contacts_list)
        MyApplication.getAppComponent(this).doInjection(this)
        adapter = AdapterForBlockContact(this, this)
        findViewById<RecyclerView>(R.id.rvBlockContacts).apply {
            layoutManager = LinearLayoutManager(this@BlockContactsListActivity)
            adapter = this@BlockContactsListActivity.adapter
        }
        findViewById<EditText>(R.id.etSearchBlocked).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters again by the whole text of the box.
                adapter.filter.filter(s.toString())
            }
        })
        loadBlocked()
    }

    private fun loadBlocked() {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the string "1" counts as blocked; any other value, null included, leaves the
            // contact out.
            val list = localRepo.getAllContactsFromLocalDb().filter { it.blocked == "1" }
            withContext(Dispatchers.Main) {
                blockedContacts = list
                // Rows carry only the name and picture, with an empty second field. The contact
                // itself, id included, stays in blockedContacts at the same index.
                blockedRows = list.map { BlockContact(it.name, "", it.profile_image) }
                // A copy is passed, so the adapter does not hold blockedRows itself.
                adapter.updateList(ArrayList(blockedRows))
                findViewById<TextView>(R.id.tvNoBlocked).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val query = findViewById<EditText>(R.id.etSearchBlocked).text.toString()
                // The new list is unfiltered, so a search still in the box is applied again.
                if (query.isNotEmpty()) adapter.filter.filter(query)
            }
        }
    }

    /** The row's unblock button: the adapter's row at that position (the list may be filtered) is one of blockedRows, made from its contact. */
    override fun myOnClick(view: View, position: Int) {
        val row = adapter.contactAt(position) ?: return
        // The identity match finds the exact row object, which stays right even when two contacts
        // share a name. A row not found gives -1, getOrNull gives null and the tap is ignored.
        val contact = blockedContacts.getOrNull(blockedRows.indexOfFirst { it === row }) ?: return
        val params = JsonObject().apply {
            addProperty("user_id", contact.id.toString())
            // Sending "0" asks the server to unblock this user.
            addProperty("blocked", "0")
        }
        // Params are encoded before the emit. With no socket the call is skipped and nothing
        // changes.
        SocketIO.getInstance().getSocket()?.emit("block_user", EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            val json = EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)
            // A missing or false status leaves Room and the list as they were.
            if (json.optBoolean("status")) {
                CoroutineScope(Dispatchers.IO).launch {
                    localRepo.updateUserBlockedStatus(contact.id, "0")
                    // The reload runs on Main after the Room write, so the unblocked contact drops
                    // out of the list.
                    withContext(Dispatchers.Main) { loadBlocked() }
                }
            }
        })
    }
}
