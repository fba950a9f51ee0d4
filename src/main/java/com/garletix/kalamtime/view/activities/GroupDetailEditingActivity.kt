/*
 * Every admin change follows one loop. An action calls edit, which sends group_id plus the changed
 * fields to hitGroupEditing. On a SUCCESS reply the screen either finishes, when leaving, or calls
 * loadDetail, whose reply goes through show to rebuild the views and store the group in detail.
 * Every edit depends on detail, so edits made before the first detail reply are dropped. Mute and
 * delete skip the view models and emit on the socket; clear chat removes stored messages on the IO
 * scheduler. A new photo takes three hops through onActivityResult (picker, crop, upload) before
 * its URL becomes an edit.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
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
import com.garletix.kalamtime.localdb.entities.GroupDetail
import com.garletix.kalamtime.repository.model.GroupUsers
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.CropHelper
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getFileBody
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForGroupMembers
import com.garletix.kalamtime.viewmodel.GroupDetailViewModel
import com.garletix.kalamtime.viewmodel.NewGroupViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.garletix.kalamtime.wrapper.SocketIO
import com.fxn.pix.Options
import com.google.gson.JsonObject
import com.yalantis.ucrop.UCrop
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Ack
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import javax.inject.Inject

/**
 * A group's details, opened from its chat screen with kalam_chat_id: name, photo, creator, date and
 * members (get_group_detail); admins rename it, remove members, change admins, add participants
 * (ContactListActivity in group_editing mode) and switch forwarding and sharing (edit_group). Any
 * member mutes it, opens its shared media or disappearing timer, and leaves it.
 * Admins change the photo (picker, crop, upload_file, then edit_group group_image) or remove it;
 * any member clears the chat's stored messages or deletes the chat (delete_chats), as the chat list does.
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
    private lateinit var uploadViewModel: NewGroupViewModel
    private lateinit var adapter: AdapterForGroupMembers
    /**
     * Stays 0 when the extra is missing; loadDetail then asks for chat_id "0".
     */
    private var chatId = 0
    /**
     * Null until the first successful detail reply; edit returns without sending anything while it
     * is null.
     */
    private var detail: GroupDetail? = null
    /**
     * Set only by Leave. Once it is true, the next SUCCESS from groupEditingResponse finishes the
     * screen instead of reloading, and nothing resets it.
     */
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
            // LOADING shows the centre spinner and every other status hides it. All three
            // observers drive the same spinner, so the last update decides.
            binding.pbCenter.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) {
                val group = it.data?.data
                // A true status with no group data also falls through to the toast, which shows
                // the server message or the text "null".
                if (it.data?.status == true && group != null) show(group)
                else toast(this, it.data?.message.toString())
            } else if (it.status == Status.ERROR) toast(this, it.error?.message.toString())
        })
        viewModel.groupEditingResponse().observe(this, {
            binding.pbCenter.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            // An ERROR reply only hides the spinner: no toast, no reload, and a pending leave does
            // not finish the screen.
            if (it.status == Status.SUCCESS) {
                // A false status still reloads, or finishes when leaving, after its toast, so the
                // views return to the server's state. For example, a rejected rename shows the old
                // name again and a rejected switch flips back.
                if (it.data?.status != true) toast(this, it.data?.message.toString())
                if (leaving) finish() else loadDetail()
            }
        })
        uploadViewModel = ViewModelProvider(this, factory).get(NewGroupViewModel::class.java)
        uploadViewModel.fileResponse().observe(this, {
            binding.pbCenter.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) {
                // Only the first uploaded file's URL is used. An empty list or a missing URL shows
                // the server message instead.
                val url = it.data?.data?.firstOrNull()?.file_url
                if (url != null) edit("group_image" to url) else toast(this, it.data?.message.toString())
            } else if (it.status == Status.ERROR) toast(this, it.error?.message.toString())
        })
        onClickListeners()
        loadDetail()
    }

    /**
     * Read fresh on every call; with no stored user it yields the text "null".
     */
    private fun token() = sharedPrefsHelper.user?.token.toString()

    private fun loadDetail() {
        // The result arrives through the groupDetailResponse observer, not as a return value.
        viewModel.hitGroupDetail(token(), hashMapOf("chat_id" to chatId.toString()))
    }

    private fun edit(vararg fields: Pair<String, String>) {
        val group = detail ?: return
        // The fields are spread after group_id, so edit("group_name" to "Team") with group id 42
        // sends {group_id: "42", group_name: "Team"}. A field that was itself named group_id would
        // replace the first, since later keys win in hashMapOf.
        viewModel.hitGroupEditing(token(), hashMapOf("group_id" to group.id.toString(), *fields))
    }

    private fun show(group: GroupDetail) {
        detail = group
        binding.tvGroupName.text = group.group_name
        GlideDownloader.load(this, binding.ivGroup, group.group_image, R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)
        binding.tvGroupCreatedBy.text = group.creator_name
        binding.tvGroupCreatedDate.text = group.created_at
        // The member count is the size of users_results, filled into the label's format argument.
        binding.tvGroupMember.text = getString(R.string.label_group_members, group.users_results.size)
        val admin = if (group.am_i_admin) View.VISIBLE else View.GONE
        binding.btnEditGroup.visibility = admin
        binding.ivEditGroupImage.visibility = admin
        // Delete photo appears only for admins and only while an image URL is set. After
        // edit("group_image" to "") the reload hides it.
        binding.deleteGroupPhoto.visibility = if (group.am_i_admin && group.group_image.isNotEmpty()) View.VISIBLE else View.GONE
        binding.lvAddParticipants.visibility = admin
        binding.llDisableForwardingMessage.visibility = admin
        binding.llDisableSharingMessage.visibility = admin
        // Switches map to server ints. is_mute 1 checks mute, while forwarding and sharing come as
        // allow flags, so a 0 checks the matching disable switch.
        binding.swMuteNotifications.isChecked = group.is_mute == 1
        binding.swDisableForwarding.isChecked = group.allow_forwarding == 0
        binding.swDisableSharing.isChecked = group.allow_sharing == 0
        adapter.updateList(group.users_results, group.am_i_admin)
    }

    private fun onClickListeners() {
        binding.btnEditGroup.setOnClickListener {
            // Prefilled with the current name, or empty when detail is null.
            val input = EditText(this).apply { id = R.id.etEditGroupName; setText(detail?.group_name) }
            AlertDialog.Builder(this).setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val name = input.text.toString().trim()
                    // A blank name is refused locally and nothing is sent.
                    if (name.isEmpty()) toast(this, getString(R.string.toast_enter_group_name))
                    else edit("group_name" to name)
                }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
        binding.swDisableForwarding.setOnClickListener {
            // A switch has already toggled when its click listener runs, so isChecked is the new
            // state. Checked (disable) sends allow_forwarding "0", and unchecked sends "1".
            edit("allow_forwarding" to if (binding.swDisableForwarding.isChecked) "0" else "1")
        }
        binding.swDisableSharing.setOnClickListener {
            edit("allow_sharing" to if (binding.swDisableSharing.isChecked) "0" else "1")
        }
        binding.swMuteNotifications.setOnClickListener {
            val params = JsonObject()
            // chat_ids is the list's text form: chatId 42 gives the string "[42]", not a JSON
            // array.
            params.addProperty("chat_ids", arrayListOf(chatId).toString())
            params.addProperty("mute", if (binding.swMuteNotifications.isChecked) 1 else 0)
            // There is no Ack and no reload, so the switch keeps its local state; when getSocket()
            // is null the emit is skipped.
            SocketIO.getInstance().getSocket()?.emit(
                "toggle_mute_notifications", EncryptionUtil.getInstance().encodedJsonParams(params)
            )
        }
        binding.lvAddParticipants.setOnClickListener {
            // The current members are passed as GROUP_MEMBERS, and the picked users come back
            // under the same key in onActivityResult.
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
        binding.ivEditGroupImage.setOnClickListener { pickPhoto() }
        // Sending an empty group_image is how the photo is removed.
        binding.deleteGroupPhoto.setOnClickListener { edit("group_image" to "") }
        binding.llClearChat.setOnClickListener {
            confirm(R.string.alert_clear_chat) {
                // Only stored messages are removed, on the IO scheduler, with no socket or API
                // call. Both the success and error callbacks are empty.
                Completable.fromAction { localRepo.removeMessages(chatId) }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
            }
        }
        binding.llDeleteGroup.setOnClickListener { confirm(R.string.alert_delete_group) { deleteChat() } }
        binding.llLeaveGroup.setOnClickListener {
            // The flag must be set before edit so the reply observer finishes the screen. The
            // user's own id goes through remove_users, just as a member removal does.
            leaving = true
            edit("remove_users" to arrayListOf(sharedPrefsHelper.user?.id).toString())
        }
    }

    private fun confirm(message: Int, action: () -> Unit) {
        // The action runs only on Yes; No just dismisses the dialog.
        AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton(R.string.prompt_yes_btn) { _, _ -> action() }
            .setNegativeButton(R.string.prompt_no_btn, null).show()
    }

    // As the chat list deletes chats: delete_chats, then the chat and its messages leave Room
    private fun deleteChat() {
        val params = JsonObject()
        params.addProperty("chat_ids", arrayListOf(chatId).toString())
        // Local rows are removed only inside the Ack, so nothing is deleted on the device unless
        // the server acknowledges. finish is posted with runOnUiThread because the Ack runs on the
        // socket's callback thread.
        SocketIO.getInstance().getSocket()?.emit(
            "delete_chats", EncryptionUtil.getInstance().encodedJsonParams(params),
            Ack {
                localRepo.removeChats(chatId)
                localRepo.removeMessages(chatId)
                runOnUiThread { finish() }
            })
    }

    private fun pickPhoto() {
        // From Android 13 (TIRAMISU), image reads need READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the requested set depends on the SDK level.
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // The picker answers in onActivityResult under REQUEST_PHOTO; the permission request
            // below reuses the same code.
            Pix.start(this, Options.init().setRequestCode(REQUEST_PHOTO).setMode(Options.Mode.Picture))
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_text_camera), REQUEST_PHOTO, *perms)
        }
    }

    /**
     * The tapped view's id picks the action. Each sends a one-element id list as text, for example
     * "[17]" for user 17.
     */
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
            val added = data?.getSerializableExtra("GROUP_MEMBERS") as? ArrayList<GroupUsers> ?: return
            // Only user ids are sent: picking members 5 and 9 gives add_users "[5, 9]".
            edit("add_users" to ArrayList(added.map { it.user_id }).toString())
        }
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // Only the first picked path goes on to cropping.
            val picked = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS)?.firstOrNull() ?: return
            CropHelper.startCropActivity(this, Uri.fromFile(File(picked)), false)
        }
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The cropped file is uploaded first; its URL reaches edit through the fileResponse
            // observer, not here.
            val path = data?.let { UCrop.getOutput(it) }?.path ?: return
            // identifier and duration are sent empty, and type marks the upload as an image.
            uploadViewModel.uploadImage(token(), hashMapOf("identifier" to "", "duration" to "", "type" to "image"),
                getFileBody(path, "file", this))
        }
    }

    companion object {
        /**
         * These codes must differ from each other and from UCrop.REQUEST_CROP, since all three
         * share onActivityResult.
         */
        const val REQUEST_ADD_PARTICIPANTS = 1032
        const val REQUEST_PHOTO = 1011
    }
}
