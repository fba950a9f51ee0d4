/*
 * Shows alert notifications in a RecyclerView, one row per NotificationsResponseData passed to
 * updateList. Each bind sets a header from the notification type and user, loads the profile image
 * with Glide as a circle, and fills in the message and time text. Tapping a row opens
 * ChatDetailActivity for the related group chat and then sends that notification's id over
 * SocketIO as read. The single list field is read by getItemCount and onBindViewHolder, and it is
 * only ever replaced as a whole and followed by a full refresh.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemForAlertNotificationsBinding
import com.garletix.kalamtime.repository.model.NotificationsResponseData
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.wrapper.SocketIO

class AdapterForAlertNotifications(val context: Context) :
    RecyclerView.Adapter<AdapterForAlertNotifications.NotificationViewHolder>() {
    //list of notification
    private var list: ArrayList<NotificationsResponseData>? = null

    inner class NotificationViewHolder(val binding: ItemForAlertNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {

        val binding = DataBindingUtil.inflate<ItemForAlertNotificationsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_alert_notifications,
            parent,
            false
        )

        return NotificationViewHolder(binding)

    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int
    ) {
        val data = list?.get(position)

        // Only "tag" and "reply" set the header, and any other type leaves whatever text the view
        // already held.
        when {
            data?.type == "tag" -> {
                holder.binding.tvNotificationHeader.text =
                    StringBuilder(data.user).append(" has tagged you.").toString()
            }
            data?.type == "reply" -> {
                holder.binding.tvNotificationHeader.text =
                    StringBuilder(data.user).append(" has replied you.").toString()
            }
        }

        if (data != null){

            if (data.is_read == 0){
                // Bold is set for unread items and cleared for read ones, so the typeface follows
                // is_read.
                holder.binding.tvNotificationHeader.setTypeface(holder.binding.tvNotificationHeader.getTypeface(), Typeface.BOLD)
            } else {
                holder.binding.tvNotificationHeader.setTypeface(Typeface.create(holder.binding.tvNotificationHeader.getTypeface(), Typeface.NORMAL))
            }

        }

        // When profile_image is null, Glide has no image to load and the placeholder drawable
        // stays visible.
        Glide.with(context).load(data?.profile_image).circleCrop()
            .placeholder(R.drawable.dummy_placeholder).into(
                holder.binding.ivProfileImage
            )

        holder.binding.tvNotificationDescription.text = data?.message

        holder.binding.tvTimeStamp.text = data?.time_ago

        // The listener keeps the data from this bind, so the extras and the id sent over the
        // socket belong to the row as it was bound.
        holder.binding.clNotification.setOnClickListener {
            val intent = Intent(context, ChatDetailActivity::class.java)
            intent.putExtra("kalam_chat_id", data?.chat_id)
            intent.putExtra("is_chat_boolean", true)
            intent.putExtra("chat_user_name", data?.group_name)
            intent.putExtra("key_chat_type", "group")
            intent.putExtra("message_id", data?.message_id)
            intent.putExtra("is_from_generic_notifications", true)
            intent.putExtra(
                "chat_user_picture",
                data?.group_image.toString()
            )
            context.startActivity(intent)
            // The id is wrapped in a one-element list, and its toString gives the bracketed form,
            // so id 42 is sent as "[42]". A null data sends "[0]".
            val idToUpdate = ArrayList<Int>()
            idToUpdate.add(data?.id ?: 0)
            SocketIO.getInstance().emitReadNotifications(idToUpdate.toString())

        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun updateList(list: ArrayList<NotificationsResponseData>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Returning the position gives each row its own view type, so a view is only reused for the
     * same position; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
