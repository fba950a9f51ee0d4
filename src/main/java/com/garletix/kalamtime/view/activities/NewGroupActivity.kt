/*
 * Lets the user tick contacts, shows the tick count in the header and hands the ticked ones to the
 * group details screen for a result. Contacts arrive through ContactsViewModel's LiveData, and the
 * selection flag lives on each ContactsData in contacts. The result either closes this screen,
 * passing its data back up, or names contacts to untick.
 */
package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.OnClickNewGroupContact
import com.garletix.kalamtime.databinding.ActivityNewGroupBinding
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForKalamUsers
import com.garletix.kalamtime.viewmodel.ContactsViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Pick the members of a new group from the stored contacts, then go on to NewGroupDetailActivity
 * (name and photo) with the picked ones as kalam_contact_list. A created group finishes this
 * screen; contacts removed there are unpicked here.
 */
class NewGroupActivity : BaseActivity(), OnClickNewGroupContact {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityNewGroupBinding
    private lateinit var contactsViewModel: ContactsViewModel
    private lateinit var adapter: AdapterForKalamUsers
    /**
     * Holds contacts only after the first successful load. Before that, a create tap finds nothing
     * selected and shows the toast.
     */
    private var contacts: ArrayList<ContactsData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_group)
        MyApplication.getAppComponent(this).doInjection(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvNew.text = getString(R.string.labelAddGroupTitle)

        adapter = AdapterForKalamUsers(this, this, true)
        binding.rvForContacts.layoutManager = LinearLayoutManager(this)
        binding.rvForContacts.adapter = adapter

        contactsViewModel = ViewModelProvider(this, factory).get(ContactsViewModel::class.java)
        contactsViewModel.contactsFromRoomResponse().observe(this, {
            binding.pbCenter.visibility = View.GONE
            if (it.status == Status.SUCCESS) {
                // Only a blocked value of exactly "1" hides a contact. Any other value, including
                // null, keeps it.
                contacts = ArrayList(it.data.orEmpty().filter { c -> c.blocked != "1" })
                adapter.updateList(contacts)
                showSelectedCount()
            }
        })
        contactsViewModel.getContactsFromLocal()
        // Shows the count for the empty list until contacts arrive.
        showSelectedCount()

        binding.ivCreateGroup.setOnClickListener {
            // Wrapped in an ArrayList because putExtra needs a Serializable, which ArrayList is.
            val selected = ArrayList(contacts.filter { it.is_selected() })
            if (selected.isEmpty()) {
                toast(this, getString(R.string.toast_select_group_members))
            } else {
                startActivityForResult(
                    Intent(this, NewGroupDetailActivity::class.java).putExtra("kalam_contact_list", selected),
                    REQUEST_GROUP_DETAIL
                )
            }
        }
    }

    override fun onMyClick(position: Int, list: ArrayList<ContactsData>) {
        // The flag is flipped on the object in the list the adapter passes back. When that list
        // holds the same objects as contacts, the count below picks up the change.
        val contact = list[position]
        contact.set_selected(!contact.is_selected())
        adapter.notifyList(list, position)
        showSelectedCount()
    }

    private fun showSelectedCount() {
        binding.tvContactSize.text =
            getString(R.string.label_selected_of, contacts.count { it.is_selected() }, contacts.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, a cancel or a missing intent are ignored.
        if (requestCode != REQUEST_GROUP_DETAIL || resultCode != Activity.RESULT_OK || data == null) return
        if (data.getBooleanExtra("is_group_created", false)) {
            // The details screen's data is passed on unchanged, so the screen that opened this one
            // receives the created group's result.
            setResult(Activity.RESULT_OK, data)
            finish()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val removed = data.getSerializableExtra("removed_ids") as? ArrayList<ContactsData> ?: return
        // Matching is by id, not by object, because a list read back from an intent holds separate
        // copies.
        val removedIds = removed.map { it.id }
        contacts.filter { it.id in removedIds }.forEach { it.set_selected(false) }
        adapter.updateList(contacts)
        showSelectedCount()
    }

    companion object {
        const val REQUEST_GROUP_DETAIL = 1031
    }
}
