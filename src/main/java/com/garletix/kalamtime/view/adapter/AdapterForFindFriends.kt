/*
 * Shows people found by a friend search in a RecyclerView, one row per person with full name,
 * username plus optional country, and a profile image loaded through GlideDownloader. updateList
 * replaces the whole list and redraws every row. Tapping a row opens UserProfileActivity with a
 * shared-element transition on the row image, passing name, image and id as extras and asking for
 * a result with request code 1008.
 */
package com.garletix.kalamtime.view.adapter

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
import com.garletix.kalamtime.databinding.ItemForFindFriendsBinding
import com.garletix.kalamtime.repository.model.FindFriendList
import com.garletix.kalamtime.view.activities.UserProfileActivity
import com.garletix.kalamtime.wrapper.GlideDownloader
import java.util.concurrent.CopyOnWriteArrayList

class AdapterForFindFriends(val context: Context, val userId: Int) : RecyclerView.Adapter<AdapterForFindFriends.FindFriendsVH>() {
    /**
     * Starts as an empty list, so getItemCount returns 0 until updateList supplies data.
     */
    private var friendList: CopyOnWriteArrayList<FindFriendList>? = CopyOnWriteArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindFriendsVH {
        val dataBinding = DataBindingUtil.inflate<ItemForFindFriendsBinding>(LayoutInflater.from(parent.context), R.layout.item_for_find_friends, parent, false)
        return FindFriendsVH(dataBinding)
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows, since no per-item
     * change is reported.
     */
    fun updateList(list: CopyOnWriteArrayList<FindFriendList>) {
        this.friendList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return friendList?.size ?: 0
    }

    override fun onBindViewHolder(holder: FindFriendsVH, position: Int) {
        val list = friendList?.get(position)
        holder.binding.tvName.text = "${list?.firstname} ${list?.lastname}"
        // Builds the location line as the username, followed by the country in spaced parentheses
        // only when a country is present. For example, username "sam" with country "India" gives
        // "sam ( India )", and with an empty country gives "sam".
        val builder = StringBuilder(list?.username.toString())
        if (!list?.country.isNullOrEmpty()) {
            builder.append(" ( ")
            builder.append(list?.country)
            builder.append(" )")
        }
        holder.binding.tvLocation.text = builder
        GlideDownloader.load(context, holder.binding.ivImage, list?.profile_image
                ?: null, R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)

        // The listener captures the item read for this position at bind time, so rebinding the
        // holder replaces it with the new row's data.
        holder.binding.rlItem.setOnClickListener {
            startActivityUserForProfile(holder.binding.ivImage,"${list?.firstname} ${list?.lastname}",list?.profile_image.toString(),list?.id.toString())

        }
    }

    private fun startActivityUserForProfile(v: View, userRealName: String, profileImage: String, callerID: String) {
        val intent = Intent(context, UserProfileActivity::class.java)
        intent.putExtra("chat_user_name", userRealName)
        intent.putExtra("chat_user_picture", profileImage)
        intent.putExtra("caller_user_id", callerID)
        intent.putExtra("is_from_contact", true)
        intent.putExtra("is_from_FIND_friend", true)

        val transitionName = context.resources.getString(R.string.profile_trans)
        // The context must be an Activity for this cast to succeed. The row image is the shared
        // element, matched by the profile_trans transition name.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, v, transitionName)
        ActivityCompat.startActivityForResult(context,intent!!, 1008,options.toBundle())
    }
    inner class FindFriendsVH(val binding: ItemForFindFriendsBinding) : RecyclerView.ViewHolder(binding.root)
}
