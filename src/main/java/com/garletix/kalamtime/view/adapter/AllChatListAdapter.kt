/*
 * Shows a chat list in a RecyclerView, with a fixed "My Notes" row at adapter position 0 and one
 * row per ChatListData after it, so list index i is always drawn at adapter position i + 1. The
 * owner pushes data through updateList, or through the narrower updateItem, chatRemoved,
 * newChatInserted and updateOnlineStatus calls, which replace chatList and send matching notify
 * events shifted by one. onBindViewHolder builds each row's text, icons and badges from the item
 * fields, shared preferences and a contact list. A Filter narrows chatList by nickname against the
 * full list kept in filterList. Taps go either to a SelectItemListener or to the forward
 * callbacks, depending on how the adapter was built.
 */
package com.garletix.kalamtime.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.NoteChatForForwardCallBack
import com.garletix.kalamtime.callbacks.SelectChatForForwardCallBack
import com.garletix.kalamtime.callbacks.SelectItemListener
import com.garletix.kalamtime.databinding.ItemChatAdapterBinding
import com.garletix.kalamtime.databinding.LayoutMyNotesItemBinding
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.repository.model.AddRemoveMemberModel
import com.garletix.kalamtime.repository.model.ContactInfo
import com.garletix.kalamtime.repository.model.ReactionStatusModel
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getChatTimeStamp
import com.garletix.kalamtime.util.getDisappearMsgText
import com.garletix.kalamtime.util.getMemberDataText
import com.garletix.kalamtime.util.getReactionIconAsText
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.OpenMediaActivity
import com.garletix.kalamtime.wrapper.GlideDownloader
import java.util.Locale

/**
 * Adapter for normal browsing and, when isForward is true, for picking chats to forward to. In
 * forward mode rows show a selection tick instead of a grey background, and the notes row toggles
 * its own tick rather than opening the notes screen.
 */
class AllChatListAdapter(
    private val context: Context,
    private val selectItemListener: SelectItemListener?,
    private val userId: String,
    private val selectChatForForwardCallBack: SelectChatForForwardCallBack? = null,
    private val noteChatForForwardCallBack: NoteChatForForwardCallBack? = null,
    private val isForward: Boolean = false,
    private val sharedPrefsHelper: SharedPrefsHelper? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),Filterable {
    /**
     * The list currently shown. It may be the full list or a filtered subset after publishResults
     * replaces it.
     */
    private var chatList: ArrayList<ChatListData> = ArrayList()
    private val gson: Gson = Gson()
    /**
     * The full unfiltered list that the filter searches. It is set only by updateList, so the
     * other update methods change chatList alone.
     */
    private var filterList: ArrayList<ChatListData>? = null
    val MY_NOTES_VIEW: Int = 0
    private val ITEM_VIEW: Int = 1
    /**
     * Optional contacts whose names override a chat's nickname when a row is bound.
     */
    private var phoneList: ArrayList<ContactInfo>? = null

    // Position 0 is the "My Notes" header; chat items are shifted by one.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) MY_NOTES_VIEW else ITEM_VIEW
    }


    /**
     * Inflates the notes layout for type 0 and the chat row layout for type 1. Any other type
     * throws, which cannot happen while getItemViewType returns only these two values.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            MY_NOTES_VIEW -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_my_notes_item,
                    parent,
                    false
                )
                val viewHolder = MyNotesHolder(binding as LayoutMyNotesItemBinding)
                viewHolder
            }
            ITEM_VIEW -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_chat_adapter,
                    parent,
                    false
                )
                val viewHolder = MyHolder(binding as ItemChatAdapterBinding)
                viewHolder
            }
            else -> throw java.lang.IllegalArgumentException("Invalid type of data")
        }
    }

    /**
     * Replaces the whole data set. filterList and chatList point to the same list here, so the
     * filter always starts again from this full list, and the full refresh covers the header row
     * too.
     */
    fun updateList(
        chatList: ArrayList<ChatListData>,
        phoneList: ArrayList<ContactInfo>? = null
    ) {
        this.chatList = chatList
        this.phoneList = phoneList
        Debugger.wtf("updateList","fromSearch == 0 in Adapter ${this.chatList.size}")
        filterList = chatList
        notifyDataSetChanged()
    }

    /**
     * Takes the new list and redraws one row. The +1 skips the notes header, so list index 2
     * refreshes adapter row 3.
     */
    fun updateItem(chatList: ArrayList<ChatListData>, position: Int) {
        this.chatList = chatList
        if (chatList.isNotEmpty()) notifyItemChanged(position+1)
    }

    /**
     * When the list becomes empty, a full refresh runs instead of a removal animation, leaving
     * only the notes row. Otherwise the row at position + 1 is removed.
     */
    fun chatRemoved(chatList: ArrayList<ChatListData>, position: Int) {
        this.chatList = chatList
        if (chatList.isNotEmpty()) notifyItemRemoved(position+1) else notifyDataSetChanged()
    }

    /**
     * Notifies an insert at adapter row 1, directly under the header, so the caller is expected to
     * have put the new chat at index 0 of the list.
     */
    fun newChatInserted(chatList: ArrayList<ChatListData>) {
        this.chatList = chatList
        if(chatList.isNotEmpty()) notifyItemInserted(1)
    }

    /**
     * Changes the online flag in place and redraws that row. The size check ignores positions
     * outside the current list, for example position 5 when only 3 chats are shown.
     */
    fun updateOnlineStatus(position: Int, status: Int) {
        if (chatList.size > 0 && chatList.size > position) {
            chatList[position].is_Online = status
            if (chatList.isNotEmpty()) notifyItemChanged(position+1)
        }
    }

    /**
     * One extra row for the notes header, so 4 chats give 5 rows and an empty list still shows the
     * header.
     */
    override fun getItemCount() = chatList.size + 1

    /**
     * Binds the header or a chat row. For chat rows the adapter position is shifted back by one to
     * index chatList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            MY_NOTES_VIEW -> {
                (holder as MyNotesHolder).binding.rlItem.setOnClickListener {
                    if (isForward) {
                        if (holder.binding.ivSelectContact.visibility == View.VISIBLE) {
                            holder.binding.ivSelectContact.visibility = View.GONE
                            noteChatForForwardCallBack?.onSelectNoteChatItem(false)
                        } else {
                            holder.binding.ivSelectContact.visibility = View.VISIBLE
                            noteChatForForwardCallBack?.onSelectNoteChatItem(true)
                        }
                    } else {
                        goToMyNotes()
                    }
                }
            }
            ITEM_VIEW -> {
                // Adapter position 1 maps to chatList[0].
                val data = chatList[position - 1]
                // A contact whose number equals the chat's mobile writes its name into the item's
                // nickname. The change stays on the item, so later name filtering sees the contact
                // name.
                phoneList?.let {
                    val contact =
                        it.find { phn -> chatList[position - 1].mobile == phn.number }
                    if (contact != null) {
                        data.nickname = contact.name ?: ""
                    }
                }
                val holderItem = holder as MyHolder
                // Without a nickname the row falls back to "firstname lastname".
                if (data.nickname.isNullOrEmpty()) {
                    holderItem.binding.tvName.text = "${data.firstname} ${data.lastname}"
                } else {
                    holderItem.binding.tvName.text = "${data.nickname}"
                }

                // The disappearing-message marker shows whenever any duration string is set.
                if (data.disappearing_duration.isNullOrEmpty()) {
                    holderItem.binding.llDisappearMsg.visibility = View.GONE
                } else {
                    Debugger.wtf("disappearing_duration12", "${data.nickname} / ${data.disappearing_duration}")
                    holderItem.binding.llDisappearMsg.visibility = View.VISIBLE
                }

                // A typing item replaces the last message with a typing prompt in the theme
                // colour. It hides the read status and call icon and shows the divider views.
                // Group chats prefix the typist's name, for example "Sam is" followed by the
                // typing string.
                if (data.is_typing) {

                    holderItem.binding.tvStatus.visibility = View.GONE
                    holderItem.binding.view1.visibility = View.VISIBLE
                    holderItem.binding.view2.visibility = View.VISIBLE
                    holderItem.binding.ivCall.visibility = View.GONE
                    holderItem.binding.tvLastMessage.setTextColor(Global.setColor(context, R.color.theme_color))
                    holderItem.binding.tvLastMessage.text = if (data.type == "single")
                        context.getString(R.string.prompt_chats_member_typing)
                    else
                        "${data.user_typing} is ${context.getString(R.string.prompt_chats_member_typing)}"

                    holderItem.binding.tvLastMessage.typeface = Global.changeText(context, 2)

                } else {

                    // Not typing: the normal grey text and typeface are restored, because recycled
                    // holders may still carry the typing style.
                    holderItem.binding.tvLastMessage.setTextColor(Global.setColor(context, R.color.darkestGrey))
                    holderItem.binding.tvLastMessage.typeface = Global.changeText(context, 3)

                    // A non-empty reaction JSON takes precedence over msg_type for the
                    // last-message text.
                    if (!data.reaction.isNullOrEmpty()) {
                        holderItem.binding.ivCall.visibility = View.GONE
                        try {
                            val reactionModel = gson.fromJson("${data.reaction}", ReactionStatusModel::class.java)
                            val msgSenderIdStr = "${reactionModel.sender_id}"

                            // The reactor is shown with the "you" string when the sender id
                            // matches the logged-in user's id. Otherwise the sender name from the
                            // reaction is used.
                            val userName = if (msgSenderIdStr.isNotEmpty()) {
                                val isMyReaction = sharedPrefsHelper?.getUser()?.let { user ->
                                    (reactionModel.sender_id?.toInt() ?: 0) == user.id
                                } ?: false
                                if (isMyReaction) {
                                    context.getString(R.string.you)
                                } else {
                                    reactionModel.sender_name
                                }
                            } else {
                                reactionModel.sender_name
                            }

                            // For text messages the quoted part is the message itself. For other
                            // types it is the type word, for example "image".
                            val msgChk =
                                if (reactionModel.type.equals("text", ignoreCase = true)) {
                                    data.message
                                } else {
                                    reactionModel.type
                                }

                            // Builds "<name> <reacted> <icon> <to>: "<message>"", with the emoji
                            // produced by getReactionIconAsText.
                            holderItem.binding.tvLastMessage.text =
                                "$userName ${context.getString(R.string.reacted)} ${
                                    getReactionIconAsText(
                                        "${reactionModel.reaction}"
                                    )
                                } ${context.getString(R.string.to)}: \"$msgChk\""

                        } catch (ex: Exception) {
                        }
                    } else {
                        // Without a reaction, the preview depends on the message type.
                        when (data.msg_type) {
                            "call" -> {
                                val callIcon: Int
                                val callMsgStr: String
                                // Zero duration means the call was not connected. An outgoing call
                                // gets a red "out" icon and "No answer", and an incoming one gets
                                // a red "in" icon and "Missed <message>". For example, an incoming
                                // "voice call" gives ic_audio_in_red with "Missed voice call".
                                if (data.duration == 0L) {
                                    if ("${data.sender_id}" == userId) {
                                        callIcon = when (data.message) {
                                            "voice call" -> R.drawable.ic_audio_out_red
                                            else -> R.drawable.ic_video_out_red
                                        }
                                        callMsgStr = "No answer"
                                    } else {
                                        callMsgStr = "Missed ${data.message}"
                                        callIcon = when (data.message) {
                                            "voice call" -> R.drawable.ic_audio_in_red
                                            else -> R.drawable.ic_video_in_red
                                        }
                                    }
                                } else {
                                    // A connected call uses a green icon if the current user
                                    // placed it and a blue one if it was received. Any message
                                    // other than "voice call" is treated as video.
                                    callIcon = if ("${data.sender_id}" == userId) {
                                        when (data.message) {
                                            "voice call" -> R.drawable.ic_audio_out_green
                                            else -> R.drawable.ic_video_out_green
                                        }
                                    } else {
                                        when (data.message) {
                                            "voice call" -> R.drawable.ic_audio_in_blue
                                            else -> R.drawable.ic_video_in_blue
                                        }
                                    }
                                    callMsgStr = "${data.message}"
                                }
                                holderItem.binding.tvLastMessage.text = callMsgStr
                                holderItem.binding.ivCall.visibility = View.VISIBLE
                                holderItem.binding.ivCall.setBackgroundResource(callIcon)
                            }
                            "member" -> {
                                // Membership events carry JSON. If parsing or text building
                                // throws, the raw message is shown instead.
                                try {
                                    val modelNew: AddRemoveMemberModel = Gson().fromJson(
                                        "${data.message}",
                                        AddRemoveMemberModel::class.java
                                    )
                                    holderItem.binding.tvLastMessage.text = getMemberDataText(
                                        context,
                                        data.message,
                                        data.message_sender_id,
                                        modelNew.sender_name,
                                       sharedPrefsHelper?.getUser()?.id
                                    )
                                } catch (ex: Exception) {
                                    holderItem.binding.tvLastMessage.text = data.message
                                }
                                holderItem.binding.ivCall.visibility = View.GONE
                            }
                            "disappear" -> {
                                // Disappearing-setting changes are parsed the same way, with the
                                // same raw-text fallback.
                                try {
                                    val modelNew: AddRemoveMemberModel = Gson().fromJson(
                                        "${data.message}",
                                        AddRemoveMemberModel::class.java
                                    )
                                    holderItem.binding.tvLastMessage.text = getDisappearMsgText(
                                        context,
                                        data.message,
                                        data.message_sender_id,
                                        modelNew.sender_name,
                                        sharedPrefsHelper?.getUser()?.id
                                    )
                                } catch (ex: Exception) {
                                    holderItem.binding.tvLastMessage.text = data.message
                                }
                                holderItem.binding.ivCall.visibility = View.GONE
                            }
                            "document" -> {
                                holderItem.binding.tvLastMessage.text = context.getString(R.string.sharedDocument)
                                holderItem.binding.ivCall.visibility = View.GONE
                            }
                            "location" -> {
                                holderItem.binding.tvLastMessage.text = context.getString(R.string.sharedLocation)
                                holderItem.binding.ivCall.visibility = View.GONE
                            }
                            else -> {
                                holderItem.binding.ivCall.visibility = View.GONE
                                holderItem.binding.tvLastMessage.text = "${data.message}"
                            }
                        }
                    }

                    // Runs after the preview text is set so it can switch the status label against
                    // the divider views. It is reached only when the chat is not typing.
                    applyReadStatus(
                        userId.toInt(),
                        data.sender_id,
                        holderItem.binding.tvStatus,
                        holderItem,
                        data.is_read,
                        data.msg_type,
                        data.type
                    )

                    // Outside forward mode, a saved draft for a chat with no unread messages
                    // overrides the preview as "[draft] <text>". It also hides the status and call
                    // icon that applyReadStatus or the call branch may have shown.
                    if ((data.un_read_count == 0) && !isForward) {
                        val msg = sharedPrefsHelper?.getDraftMessageOfChat("${data.chat_id}")
                        if(!msg.isNullOrEmpty()){
                            holderItem.binding.ivCall.visibility = View.GONE
                            holderItem.binding.tvStatus.visibility = View.GONE
                            holderItem.binding.view1.visibility = View.VISIBLE
                            holderItem.binding.view2.visibility = View.VISIBLE
                            holderItem.binding.tvLastMessage.text = "[draft] ${
                                sharedPrefsHelper?.getDraftMessageOfChat("${data.chat_id}")
                            }"
                        }
                    }
                }

                // The unread badge and the theme-coloured timestamp appear together. A count of 0
                // hides the badge and turns the time black.
                if (data.un_read_count == 0) {
                    holderItem.binding.tvUnread.visibility = View.GONE
                    holderItem.binding.tvAgo.setTextColor(Global.setColor(context, R.color.black))
                } else {
                    holderItem.binding.tvUnread.visibility = View.VISIBLE
                    holderItem.binding.tvUnread.text = "${data.un_read_count}"
                    holderItem.binding.tvAgo.setTextColor(Global.setColor(context, R.color.theme_color))
                }

                holderItem.binding.tvAgo.text = getChatTimeStamp((data.unix_time).toLong())
                // Groups get a group placeholder. Every other chat type gets the generic one, used
                // both while loading and on error.
                val placeHolder = when (data.type) {
                    "group" -> R.drawable.ic_group_placeholder
                    else -> R.drawable.dummy_placeholder
                }
                GlideDownloader.load(
                    context,
                    holderItem.binding.ivImage,
                    data.profile_image,
                    placeHolder,
                    placeHolder
                )

                // The tag stores the adapter position, which includes the header offset, not the
                // list index.
                holderItem.binding.rlItem.tag = position

                // The presence dot is hidden for groups. Otherwise it shows active only when
                // is_Online is exactly 1.
                if (data.type != "group") {
                    holderItem.binding.ivOnline.visibility = View.VISIBLE
                } else {
                    holderItem.binding.ivOnline.visibility = View.GONE
                }

                if (data.is_Online != 1) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_inactive)
                    holderItem.binding.ivOnline.background = drawable
                } else {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.icon_active)
                    holderItem.binding.ivOnline.background = drawable
                }

                // In forward mode selection shows as a tick. Otherwise it shows as a grey row
                // background.
                if (isForward) {
                    if (data.is_selected) {
                        holderItem.binding.ivSelectContact.visibility = View.VISIBLE
                    } else {
                        holderItem.binding.ivSelectContact.visibility = View.GONE
                    }
                } else {
                    checkSelected(data, holderItem.binding.rlItem)
                }

                // Only is_muted == 1 shows the mute icon.
                if (data.is_muted != 1)
                    holderItem.binding.ivMuted.visibility = View.GONE
                else
                    holderItem.binding.ivMuted.visibility = View.VISIBLE

                // Tapping the avatar opens it full screen, with the name built as firstname and
                // lastname joined without a space.
                holderItem.binding.ivImage.setOnClickListener {
                    startOpenMediaActivity(
                        data.profile_image,
                        data.chat_id,
                        "image",
                        it,
                        "",
                        "${data.firstname}${data.lastname}"
                    )
                }
            }
        }
    }


    /**
     * Click listeners are set once per holder rather than per bind. bindingAdapterPosition is read
     * at click time and reduced by one, so it matches the chat's current list index.
     */
    inner class MyHolder(val binding: ItemChatAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            if (selectItemListener != null) {
                // Returning true consumes the long press so it does not also fire the click.
                binding.rlItem.setOnLongClickListener {
                    selectItemListener.itemListener(it, bindingAdapterPosition - 1, true)
                    true
                }
                binding.rlItem.setOnClickListener {
                    // The last argument reports whether the unread badge is visible at the moment
                    // of the click.
                    selectItemListener.itemListener(
                        it,
                        bindingAdapterPosition - 1,
                        false,
                        binding.tvUnread.visibility == View.VISIBLE
                    )
                }
            } else {
                // Without a SelectItemListener, taps go to the forward callback with the current,
                // possibly filtered, list and the row's index in it.
                binding.rlItem.setOnClickListener {
                    selectChatForForwardCallBack?.onSelectChatItem(chatList, bindingAdapterPosition - 1)
                }
            }
        }
    }

    inner class MyNotesHolder(val binding: LayoutMyNotesItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Sets a grey background for selected items. Resource 0 clears the background so recycled rows
     * lose the highlight.
     */
    private fun checkSelected(item: ChatListData, view: LinearLayout) {
        item.is_selected.let {
            if (it) {
                view.setBackgroundResource(R.color.shared_gray)
            } else {
                view.setBackgroundResource(0)
            }
        }
    }

    /**
     * Delivery state is shown only for single chats whose last message was sent by the current
     * user and is not a call, member or disappear event. In that case the divider views are hidden
     * in favour of the status label. Otherwise the label is cleared and the dividers return.
     */
    private fun applyReadStatus(
        UserId: Int,
        senderId: Int?,
        view: TextView,
        holderItem: MyHolder,
        isRead: Int?,
        msgType: String?,
        chatType: String?
    ) {

        if (chatType == "single" && senderId != null && UserId == senderId
            && msgType != "call"  && msgType != "member" && msgType != "disappear"
        ) {
            view.visibility = View.VISIBLE
            holderItem.binding.view1.visibility = View.GONE
            holderItem.binding.view2.visibility = View.GONE
            // Values 0, 1 and 2 map to sent, delivered and seen. Anything else, including null,
            // shows the sending string.
            when (isRead) {
                0 -> view.text = context.getString(R.string.prompt_chat_sent)
                1 -> view.text = context.getString(R.string.prompt_chat_delivered)
                2 -> view.text = context.getString(R.string.prompt_chat_seen)
                else -> view.text = context.getString(R.string.prompt_chat_sending)
            }
        } else {
            view.text = ""
            view.visibility = View.GONE
            holderItem.binding.view1.visibility = View.VISIBLE
            holderItem.binding.view2.visibility = View.VISIBLE
        }
    }

    /**
     * A new Filter is created on each call. Android's Filter runs performFiltering on a worker
     * thread and publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object :  Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {
                // An empty query restores the full list. Otherwise rows are kept whose lowercased
                // nickname contains the query ignoring case, so "an" matches "Anna". Rows with no
                // nickname never match.
                val filtered = if (constraint.isEmpty()) filterList!! else {
                    val resultList = ArrayList<ChatListData>()
                    filterList?.let {
                        for (row in it) {
                            if (row.nickname?.lowercase(Locale.ROOT)
                                    ?.contains(constraint, true) == true
                            ) {
                                resultList.add(row)
                            }
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                results.values?.let {
                    // The result replaces chatList only. filterList keeps the full list for the
                    // next query.
                    chatList = it as ArrayList<ChatListData>
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Opens the image viewer with a shared-element transition from the tapped view. This requires
     * the adapter's context to be an Activity, since it is cast for the transition.
     */
    private fun startOpenMediaActivity(
        file: String?,
        chatId: Int,
        type: String,
        view: View,
        profile: String,
        userName: String
    ) {
        val intent = Intent(context, OpenMediaActivity::class.java)
        intent.putExtra("chatfile", file)
        intent.putExtra("chattype", type)
        intent.putExtra("user_name_kalam", userName)
        intent.putExtra("profileImage_kalam", profile)
        intent.putExtra("location_chat_id", chatId)
        intent.putExtra("IS_PROFILE_IMAGE", true)

        // Shared-element transitions pair the views by this name.
        val transitionName = context.resources.getString(R.string.trans_key)
        val imageTransitionName = transitionName
        val activityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, view, imageTransitionName)

        ActivityCompat.startActivity(context, intent, activityOptionsCompat.toBundle())
    }

    /**
     * Opens the current user's own notes as a single chat. The stored chat id is passed only when
     * isChatIdAvailable is true, otherwise 0, and is_chat_boolean carries the same check.
     */
    private fun goToMyNotes() {
        val intent = Intent(context, ChatDetailActivity::class.java)
        intent.putExtra(
            "kalam_chat_id",
            if (isChatIdAvailable()) sharedPrefsHelper?.getUser()?.chat_id?.toInt() ?: 0 else 0
        )
        intent.putExtra("is_chat_boolean", isChatIdAvailable())
        intent.putExtra(
            "caller_user_id",
            sharedPrefsHelper?.getUser()?.id
        )
        intent.putExtra("chat_user_name", context.getString(R.string.myNotes))
        intent.putExtra(
            "chat_user_picture",
            sharedPrefsHelper?.getUser()?.profile_image
        )
        intent.putExtra("key_chat_type", "single")
        intent.putExtra("is_from_my_notes", true)
        context.startActivity(intent)
    }

    /**
     * True only when the stored user has a chat id that is non-empty and not "0". For example, "0"
     * gives false, so goToMyNotes sends 0.
     */
    private fun isChatIdAvailable() = !sharedPrefsHelper?.getUser()?.chat_id.isNullOrEmpty() &&
            sharedPrefsHelper?.getUser()?.chat_id != "0"
}
