package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.RemoveMemberFromGroup
import com.garletix.kalamtime.databinding.ActivityGroupDetailEditingBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.localdb.entities.GroupDetail
import com.garletix.kalamtime.repository.model.GroupUsers
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForGroupMembers
import com.garletix.kalamtime.viewmodel.GroupDetailViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.garletix.kalamtime.wrapper.SocketIO
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * A group's details, opened from its chat screen with kalam_chat_id: name, photo, creator, date and
 * members (get_group_detail); admins rename it, remove members, change admins, add participants
 * (ContactListActivity in group_editing mode) and switch forwarding and sharing (edit_group). Any
 * member mutes it, opens its shared media or disappearing timer, and leaves it.
 */
class GroupDetailEditingActivity : BaseActivity(), RemoveMemberFromGroup {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    lateinit var binding: ActivityGroupDetailEditingBinding
    private lateinit var viewModel: GroupDetailViewModel
    private lateinit var adapter: AdapterForGroupMembers
    private var chatId = 0
    private var detail: GroupDetail? = null
    private var leaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_detail_editing)
        MyApplication.getAppComponent(this).doInjection(this)
        chatId = intent.getIntExtra("kalam_chat_id", 0)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter = AdapterForGroupMembers(this, this, sharedPrefsHelper.user?.id)
        binding.rvGroupMember.layoutManager = LinearLayoutManager(this)
        binding.rvGroupMember.adapter = adapter

        viewModel = ViewModelProvider(this, factory).get(GroupDetailViewModel::class.java)
        viewModel.groupDetailResponse().observe(this, {
            binding.pbCenter.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) {
                val group = it.data?.data
                if (it.data?.status == true && group != null) show(group)
                else toast(this, it.data?.message.toString())
            } else if (it.status == Status.ERROR) toast(this, it.error?.message.toString())
        })
        viewModel.groupEditingResponse().observe(this, {
            binding.pbCenter.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) {
                if (it.data?.status != true) toast(this, it.data?.message.toString())
                if (leaving) finish() else loadDetail()
            }
        })
        onClickListeners()
        loadDetail()
    }

    private fun token() = sharedPrefsHelper.user?.token.toString()

    private fun loadDetail() {
        viewModel.hitGroupDetail(token(), hashMapOf("chat_id" to chatId.toString()))
    }

    private fun edit(vararg fields: Pair<String, String>) {
        val group = detail ?: return
        viewModel.hitGroupEditing(token(), hashMapOf("group_id" to group.id.toString(), *fields))
    }

    private fun show(group: GroupDetail) {
        detail = group
        binding.tvGroupName.text = group.group_name
        GlideDownloader.load(this, binding.ivGroup, group.group_image, R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)
        binding.tvGroupCreatedBy.text = group.creator_name
        binding.tvGroupCreatedDate.text = group.created_at
        binding.tvGroupMember.text = getString(R.string.label_group_members, group.users_results.size)
        val admin = if (group.am_i_admin) View.VISIBLE else View.GONE
        binding.btnEditGroup.visibility = admin
        binding.lvAddParticipants.visibility = admin
        binding.llDisableForwardingMessage.visibility = admin
        binding.llDisableSharingMessage.visibility = admin
        binding.swMuteNotifications.isChecked = group.is_mute == 1
        binding.swDisableForwarding.isChecked = group.allow_forwarding == 0
        binding.swDisableSharing.isChecked = group.allow_sharing == 0
        adapter.updateList(group.users_results, group.am_i_admin)
    }

    private fun onClickListeners() {
        binding.btnEditGroup.setOnClickListener {
            val input = EditText(this).apply { id = R.id.etEditGroupName; setText(detail?.group_name) }
            AlertDialog.Builder(this).setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val name = input.text.toString().trim()
                    if (name.isEmpty()) toast(this, getString(R.string.toast_enter_group_name))
                    else edit("group_name" to name)
                }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
        binding.swDisableForwarding.setOnClickListener {
            edit("allow_forwarding" to if (binding.swDisableForwarding.isChecked) "0" else "1")
        }
        binding.swDisableSharing.setOnClickListener {
            edit("allow_sharing" to if (binding.swDisableSharing.isChecked) "0" else "1")
        }
        binding.swMuteNotifications.setOnClickListener {
            val params = JsonObject()
            params.addProperty("chat_ids", arrayListOf(chatId).toString())
            params.addProperty("mute", if (binding.swMuteNotifications.isChecked) 1 else 0)
            SocketIO.getInstance().getSocket()?.emit(
                "toggle_mute_notifications", EncryptionUtil.getInstance().encodedJsonParams(params)
            )
        }
        binding.lvAddParticipants.setOnClickListener {
            startActivityForResult(
                Intent(this, ContactListActivity::class.java)
                    .putExtra("group_editing", true)
                    .putExtra("GROUP_MEMBERS", detail?.users_results),
                REQUEST_ADD_PARTICIPANTS
            )
        }
        binding.llMediaShared.setOnClickListener {
            startActivity(Intent(this, GroupMediaListActivity::class.java).putExtra("kalam_chat_id", chatId))
        }
        binding.llDisappearMsg.setOnClickListener {
            startActivity(Intent(this, DisappearingMessagesActivity::class.java).putExtra("chat_id", chatId.toString()))
        }
        binding.llLeaveGroup.setOnClickListener {
            leaving = true
            edit("remove_users" to arrayListOf(sharedPrefsHelper.user?.id).toString())
        }
    }

    override fun removeMember(member: GroupUsers, view: View) {
        when (view.id) {
            R.id.rlRemove -> edit("remove_users" to arrayListOf(member.user_id).toString())
            R.id.btnMakeAdmin -> edit("make_admin" to arrayListOf(member.user_id).toString())
            R.id.btnRemoveAdmin -> edit("remove_admin" to arrayListOf(member.user_id).toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_PARTICIPANTS && resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            val added = data?.getSerializableExtra("kalam_contact_list") as? ArrayList<ContactsData> ?: return
            edit("add_users" to ArrayList(added.map { it.id }).toString())
        }
    }

    companion object {
        const val REQUEST_ADD_PARTICIPANTS = 1032
    }
}
