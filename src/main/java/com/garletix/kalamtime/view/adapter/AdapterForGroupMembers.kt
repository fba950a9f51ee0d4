/*
 * Shows a group's members as rows with avatar, display name and role controls, and sends row
 * actions either to a RemoveMemberFromGroup callback or to a profile screen. Callers push state
 * through updateList, which stores the member list and whether the viewer is an admin, then
 * triggers a rebind. onBindViewHolder combines that shared state with the userId given at
 * construction to decide which of the remove, make-admin and admin-label views each row shows,
 * applying the choice through setAdminViews. The context must be an Activity, because opening a
 * profile casts it to one.
 */
package com.garletix.kalamtime.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.RemoveMemberFromGroup
import com.garletix.kalamtime.databinding.ItemForGroupMembersBinding
import com.garletix.kalamtime.repository.model.GroupUsers
import com.garletix.kalamtime.view.activities.UserProfileActivity
import com.garletix.kalamtime.wrapper.GlideDownloader

class AdapterForGroupMembers(
    val context: Context,
    private val removeMemberFromGroup: RemoveMemberFromGroup,
    private val userId : Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateList replaces this with the caller's own list object, so later edits to that list
     * appear only after a notify call.
     */
    private var memberList = ArrayList<GroupUsers>()
    /**
     * Whether the viewing user administers the group; it selects which set of controls every row
     * gets.
     */
    private var iAmAdmin = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemForGroupMembersBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_for_group_members,
            parent, false
        )
        return GroupMembersViewHolder(binding)
    }

    /**
     * Full refresh: swaps in a new list and admin flag, then rebinds every row.
     */
    fun updateList(memberList: ArrayList<GroupUsers>, iAmAdmin: Boolean) {
        this.memberList = memberList
        this.iAmAdmin = iAmAdmin
        notifyDataSetChanged()
    }

    fun updateList(position : Int) {
        iAmAdmin = iAmAdmin
        notifyItemChanged(position)
    }
    /**
     * Changes only the admin flag, and rebinds every row rather than just the one at position,
     * since each row's controls depend on the flag.
     */
    fun updateList(position : Int, iAmAdmin: Boolean) {
        this.iAmAdmin = iAmAdmin
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a GroupMembersViewHolder.
        val holder = holder as GroupMembersViewHolder
        GlideDownloader.load(
            context,
            holder.binding.ivContactImage,
            memberList[position].profile_image,
            R.drawable.dummy_placeholder,
            R.drawable.dummy_placeholder
        )
        // A null or blank nickname falls back to the member's name; the profile click below
        // repeats the same rule.
        if(memberList[position].nickname.isNullOrEmpty()){
            holder.binding.tvContactName.text = memberList[position].name
        }else{
            holder.binding.tvContactName.text = memberList[position].nickname.toString()
        }
        // Remove, make-admin and remove-admin all call the same removeMember with this row's
        // member, and the clicked view passed along is the only thing that tells them apart. Each
        // listener uses the position captured at this bind.
        holder.binding.rlRemove.setOnClickListener {
            removeMemberFromGroup.removeMember(memberList[position],it)
        }
        holder.binding.btnMakeAdmin.setOnClickListener {
            removeMemberFromGroup.removeMember(memberList[position],it)
        }
        holder.binding.btnRemoveAdmin.setOnClickListener {
            // This button also serves as a plain label. It acts only while its text is the
            // remove-admin prompt, so when it shows the admin label (the viewer's own row, or an
            // admin seen by a non-admin) clicks do nothing.
            if ( holder.binding.btnRemoveAdmin.text == context.getString(R.string.prompt_group_item_remove_admin))
                removeMemberFromGroup.removeMember(memberList[position],it)
        }
        holder.binding.llSelectContact.setOnClickListener {
            val contactName = if(memberList[position].nickname.isNullOrEmpty()){
                memberList[position].name
            } else{
                memberList[position].nickname.toString()
            }
            startActivityUserForProfile(
                holder.binding.ivContactImage,
                contactName, memberList[position].profile_image,
                memberList[position].user_id.toString()
            )
        }

        // An admin viewer sees only the admin label on their own row, remove plus remove-admin on
        // other admins, and remove plus make-admin on non-admins. A non-admin viewer sees no
        // controls, except an admin label on other admins' rows. If is_admin() returns neither 0
        // nor 1, nothing is set and the row keeps the visibility its recycled view last had.
        if (iAmAdmin){
            if (memberList[position].user_id==userId){
                holder.binding.btnRemoveAdmin.text = context.getString(R.string.prompt_group_item_admin)
                setAdminViews(holder.binding,View.GONE,View.GONE,View.VISIBLE)
            }else{
                if (memberList[position].is_admin() == 1){
                    holder.binding.btnRemoveAdmin.text = context.getString(R.string.prompt_group_item_remove_admin)
                    setAdminViews(holder.binding,View.VISIBLE,View.GONE,View.VISIBLE)
                }else if(memberList[position].is_admin() == 0) {
                    setAdminViews(holder.binding,View.VISIBLE,View.VISIBLE,View.GONE)
                }
            }
        } else{
            if (memberList[position].user_id==userId){
                setAdminViews(holder.binding,View.GONE,View.GONE,View.GONE)
            }
            else{
                if (memberList[position].is_admin() == 1){
                    holder.binding.btnRemoveAdmin.text = context.getString(R.string.prompt_group_item_admin)
                    setAdminViews(holder.binding,View.GONE,View.GONE,View.VISIBLE)
                }else if (memberList[position].is_admin() == 0){
                    setAdminViews(holder.binding,View.GONE,View.GONE,View.GONE)
                }
            }
        }
    }

    /**
     * The three arguments map in order to the remove row, the make-admin card and the remove-admin
     * card. For example, (VISIBLE, VISIBLE, GONE) shows remove and make-admin and hides the admin
     * badge.
     */
    fun setAdminViews(binding: ItemForGroupMembersBinding,rlRemoveVisibility : Int,
                              rlMakeAdminVisibility : Int, cvAdminVisibility : Int){
        binding.rlRemove.visibility = rlRemoveVisibility
        binding.cvMakeAdmin.visibility = rlMakeAdminVisibility
        binding.cvRemoveAdmin.visibility = cvAdminVisibility
    }

    // Opens the member's profile with a shared-element transition on the avatar
    private fun startActivityUserForProfile(
        view: View,
        userRealName: String?,
        profileImage: String?,
        callerID: String?
    ) {
        val intent = Intent(context, UserProfileActivity::class.java)
        intent.putExtra("chat_user_name", userRealName)
        intent.putExtra("chat_user_picture", profileImage)
        intent.putExtra("caller_user_id", callerID)
        intent.putExtra("is_from_contact", true)
        // The shared-element pairing uses this string resource as the transition name for the
        // avatar.
        val transitionName = context.resources.getString(R.string.profile_trans)
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            context as Activity,
            view,
            transitionName
        )
        // The result comes back to the hosting Activity under request code 100452, not to this
        // adapter.
        ActivityCompat.startActivityForResult(
            context as Activity, intent,
            100452,
            options.toBundle()
        )
    }

    class GroupMembersViewHolder : RecyclerView.ViewHolder {
        val binding: ItemForGroupMembersBinding

        constructor(itemView: ItemForGroupMembersBinding) : super(itemView.root) {
            binding = itemView
        }
    }
}
