/*
 * Lists search results made of header rows and item rows, picking the layout from is_header and
 * then shaping each item row by its list_type. "Contacts" rows open UserProfileActivity with a
 * shared-element transition. "Chats" rows show a chat timestamp and read status, and all other
 * rows show a plain timestamp; both of these pass the tapped SearchModel to
 * OnChatItemSelectedListener. updateList replaces the whole backing list and redraws.
 */
package com.garletix.kalamtime.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemForContactHeaderBinding
import com.garletix.kalamtime.databinding.ItemSearchMessagesBinding
import com.garletix.kalamtime.repository.model.SearchModel
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.getChatTimeStamp
import com.garletix.kalamtime.util.getTimeStamp
import com.garletix.kalamtime.view.activities.UserProfileActivity
import com.garletix.kalamtime.wrapper.GlideDownloader

class SearchAdapter(val context: Context,
                    val onChatItemSelectedListener: OnChatItemSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = javaClass.simpleName
    private var searchList: ArrayList<SearchModel> = ArrayList()
    private var HEADER_VIEW = 0
    private val ITEM_VIEW = 1


    /**
     * fromChat is true for taps on "Chats" rows and false for rows whose list_type is neither
     * "Chats" nor "Contacts". Taps on contact rows do not reach this listener.
     */
    interface OnChatItemSelectedListener {
        fun onChatItemSelected(item: SearchModel, fromChat: Boolean)
    }

    fun updateList(searchList: ArrayList<SearchModel>) {
        this.searchList = searchList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == HEADER_VIEW) {
            viewHolder = HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_for_contact_header, parent, false))
        } else if (viewType == ITEM_VIEW) {
            viewHolder = ItemVM(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_search_messages, parent, false))
        } else {
            throw IllegalArgumentException("Invalid type of data")
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    /**
     * is_header is checked first. Every other row is ITEM_VIEW whatever its chat_type, so only
     * list_type in onBindViewHolder changes how an item row looks.
     */
    override fun getItemViewType(position: Int): Int {
        return if (searchList[position].is_header) {
            HEADER_VIEW
        } else if (searchList[position].chat_type == "Contacts") {
            ITEM_VIEW
        } else if (searchList[position].chat_type == "Chats") {
            ITEM_VIEW
        } else {
            ITEM_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = searchList[position]
        // The view type is worked out again from the data, so it matches the holder that
        // onCreateViewHolder made for this position.
        val viewType = getItemViewType(position)
        if (viewType == HEADER_VIEW) {
            val vm = holder as HeaderHolder
            vm.binding.tvHeaderName.text = item.list_type
        } else if (viewType == ITEM_VIEW) {
            val vm = holder as ItemVM
            // Contact rows hide the time and status and open the profile screen instead of calling
            // the listener. Each branch sets visibility because a recycled holder may keep the
            // previous row's state.
            if (item.list_type == "Contacts") {
                vm.binding.tvAgo.visibility = View.GONE
                vm.binding.tvStatus.visibility = View.GONE
                vm.binding.rlItem.setOnClickListener {
                    // A null name, picture or user_id becomes the text "null" through toString
                    // before it goes into the intent.
                    startActivityUserForProfile(
                            vm.binding.ivImage,
                            item.name.toString(),
                            item.profile_image.toString(),
                            item.user_id.toString()
                    )
                }
            } else if (item.list_type == "Chats") {
                vm.binding.tvStatus.visibility = View.VISIBLE
                vm.binding.tvAgo.visibility = View.VISIBLE
                // time is held as a numeric string. A null time leaves the label empty, and a
                // non-numeric one makes toLong throw NumberFormatException.
                vm.binding.tvAgo.text = (item.time)?.let { getChatTimeStamp(it.toLong()) }
                applyReadStatus(item.user_id, item.sender_id, vm.binding.tvStatus, item.is_read)
                vm.binding.rlItem.setOnClickListener {
                    onChatItemSelectedListener.onChatItemSelected(item, true)
                }
            } else {
                vm.binding.tvStatus.visibility = View.GONE
                vm.binding.tvAgo.text = (item.time)?.let { getTimeStamp(it.toLong()) }
                vm.binding.rlItem.setOnClickListener {
                    onChatItemSelectedListener.onChatItemSelected(item, false)
                }
            }
            GlideDownloader.load(
                    context,
                    vm.binding.ivImage,
                    item.profile_image,
                    R.drawable.dummy_placeholder,
                    R.drawable.dummy_placeholder
            )
            vm.binding.tvName.text = item.name
            vm.binding.tvLastMessage.text = item.sub_text
        }

    }

    inner class ItemVM(val binding: ItemSearchMessagesBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class HeaderHolder(val binding: ItemForContactHeaderBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Only rows whose user_id differs from sender_id get a label: is_read 0, 1 and 2 pick the
     * sent, delivered and seen strings, 3 hides the view, and any other value keeps the earlier
     * text. For example, user 4 with sender 9 and is_read 2 shows the seen string. Equal ids clear
     * the text but leave the view visible.
     */
    private fun applyReadStatus(userId: Int?, senderId: Int?, view: TextView, isRead: Int?) {

        if (userId != senderId) {
            view.visibility = View.VISIBLE
            when (isRead) {
                0 -> view.text = context.getString(R.string.prompt_chat_sent)
                1 -> view.text = context.getString(R.string.prompt_chat_delivered)
                2 -> view.text = context.getString(R.string.prompt_chat_seen)
                3 -> view.visibility = View.GONE
                else -> {
                }
            }
        } else {
            view.text = ""
        }
    }

    private fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    /**
     * context is cast to Activity, so the adapter must be built with an Activity context or a tap
     * throws ClassCastException. The tapped avatar is the shared element of the transition, named
     * by the profile_trans string, and the result comes back to that activity with request code
     * 1008.
     */
    private fun startActivityUserForProfile(view: View, userRealName: String, profileImage: String, callerID: String) {
        val userProfileIntent = Intent(context, UserProfileActivity::class.java)
        userProfileIntent.putExtra("chat_user_name", userRealName)
        userProfileIntent.putExtra("chat_user_picture", profileImage)
        userProfileIntent.putExtra("caller_user_id", callerID)
        userProfileIntent.putExtra("is_from_contact", true)
        val activityOptionCompat = ActivityOptionsCompat
                .makeSceneTransitionAnimation(context as Activity,
                        view,
                        context.resources.getString(R.string.profile_trans))
        ActivityCompat.startActivityForResult(
                context as Activity, userProfileIntent, 1008, activityOptionCompat.toBundle()
        )
    }
}
