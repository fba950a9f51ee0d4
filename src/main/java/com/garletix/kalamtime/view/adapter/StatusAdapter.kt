/*
 * Shows a RecyclerView of statuses with three kinds of row, chosen from each AllUsersInStatuses
 * entry: the signed-in user's own row, section title rows marked by user_id "0", and rows for
 * other users' stories. The caller owns the list. updateList and the three position methods each
 * swap in the caller's list and fire the matching RecyclerView notification, so the list must
 * already be changed before they are called. getItemViewType picks the row kind by comparing
 * user_id with the id in SharedPrefsHelper, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder fills it in. Taps on the own-row controls and on other users' rows
 * go to the shared MyClickListener with the row's adapter position.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemStoriesBinding
import com.garletix.kalamtime.databinding.ItemStoryHeaderBinding
import com.garletix.kalamtime.databinding.ItemStoryHeaderStatusBinding
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getTimeAgo
import com.garletix.kalamtime.wrapper.GlideDownloader

class StatusAdapter(
    val context: Context, val myClickListener: MyClickListener, val sharedPrefsHelper: SharedPrefsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = javaClass.simpleName // gives your class name
    /**
     * Starts empty, so getItemCount is 0 until a list is supplied.
     */
    private var allUsersInStatusesList = ArrayList<AllUsersInStatuses>()

    private var HEADER_VIEW = 0 // current user's own stories
    private val ITEM_VIEW_HEADER =1 // section title row (user_id "0")
    /**
     * Rows for any other user's stories. The three values are all that getItemViewType returns and
     * all that onCreateViewHolder switches on.
     */
    private val ITEM_VIEW = 2

    /***Replaces the list and refreshes all rows*/
    fun updateList(allUsersInStatusesList: ArrayList<AllUsersInStatuses>) {
        this.allUsersInStatusesList = allUsersInStatusesList
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list reference, not a copy, and animates one inserted row, so the list
     * must already hold the new entry at position.
     */
    fun insertStatus(allUsersInStatusesList: ArrayList<AllUsersInStatuses>, position: Int) {
        this.allUsersInStatusesList = allUsersInStatusesList
        notifyItemInserted(position)
    }

    /**
     * Same contract as insertStatus: the entry at position must already be updated in the passed
     * list so the rebind shows it.
     */
    fun itemChanged(allUsersInStatusesList: ArrayList<AllUsersInStatuses>, position: Int) {
        this.allUsersInStatusesList = allUsersInStatusesList
        notifyItemChanged(position)
    }

    /**
     * The passed list must already lack the removed entry so that getItemCount matches the
     * removal.
     */
    fun itemRemoved(allUsersInStatusesList: ArrayList<AllUsersInStatuses>, position: Int) {
        this.allUsersInStatusesList = allUsersInStatusesList
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            HEADER_VIEW -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_story_header, parent,
                    false
                ) as ItemStoryHeaderBinding
                return StoryHeaderVH(binding)
            }
            ITEM_VIEW_HEADER -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_story_header_status, parent,
                    false
                ) as ItemStoryHeaderStatusBinding
                return StoriesViewStatusHeaderHolder(binding)
            }
            ITEM_VIEW -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_stories, parent,
                    false
                ) as ItemStoriesBinding
                return StoriesViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_story_header, parent,
                    false
                ) as ItemStoryHeaderBinding
                return StoryHeaderVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val usersInStatuses = allUsersInStatusesList[pos]
        // The type is worked out again from the same entry, so it matches the holder class that
        // onCreateViewHolder built for this row and the casts below hold.
        val viewType = getItemViewType(pos)
        when (viewType) {
            HEADER_VIEW -> {
                val vh = holder as StoryHeaderVH
                // Both branches set every toggled view, because a recycled holder may still show
                // the other state. A null or empty statuses list shows the add prompt with the
                // user's profile image; otherwise the story ring gets the status URLs.
                if (usersInStatuses.statuses.isNullOrEmpty()) {
                    vh.binding.ivEditGroupImage.visibility = View.VISIBLE
                    vh.binding.ivMore.visibility = View.GONE
                    vh.binding.ivStory.visibility = View.VISIBLE
                    vh.binding.storyViewHeader.visibility = View.GONE
                    vh.binding.tvAddStatus.text = context.getString(R.string.add_new_story)
                    GlideDownloader.load(
                        context, vh.binding.ivStory, sharedPrefsHelper.user?.profile_image.toString(),
                        R.drawable.dummy_placeholder, R.drawable.dummy_placeholder
                    )
                } else {
                    vh.binding.ivEditGroupImage.visibility = View.GONE
                    vh.binding.ivMore.visibility = View.VISIBLE
                    vh.binding.storyViewHeader.visibility = View.VISIBLE
                    vh.binding.ivStory.visibility = View.GONE
                    vh.binding.tvAddStatus.text = context.getString(R.string.view_new_story)
                    vh.binding.storyViewHeader.setImageUrls(usersInStatuses.statuses)
                }
            }
            ITEM_VIEW_HEADER -> {
                val vh = holder as StoriesViewStatusHeaderHolder
                // Section rows reuse firstname as the title text.
                vh.binding.tvHeader.text = usersInStatuses.firstname
            }
            ITEM_VIEW -> {
                val vh = holder as StoriesViewHolder
                vh.binding.tvName.text = usersInStatuses.firstname
                vh.binding.tvTime.text = getTimeAgo(usersInStatuses.created_at)
                vh.binding.storyView.setImageUrls(usersInStatuses.statuses)
            }
        }
    }

    override fun getItemCount(): Int {
        return allUsersInStatusesList.size
    }

    override fun getItemViewType(index: Int): Int {
        val movie = allUsersInStatusesList[index]
        // An entry whose user_id is the stored id turned to a string counts as the user's own row,
        // and this check runs before the "0" check. If the stored id is 42, then "42" gives
        // HEADER_VIEW, "0" gives ITEM_VIEW_HEADER and "17" gives ITEM_VIEW. With no stored user,
        // the comparison is against the string "null".
        if (movie.user_id == sharedPrefsHelper.user?.id.toString())
            return HEADER_VIEW
        else if (movie.user_id == "0") {
            return ITEM_VIEW_HEADER
        }
        return ITEM_VIEW
    }

    // story header view
    inner class StoryHeaderVH(val binding: ItemStoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rlItemHeader.setOnClickListener {
                // bindingAdapterPosition is -1 while the holder is not bound to a position, for
                // example during a pending layout, so such taps are dropped. The four controls
                // share one listener, and only the view passed differs.
                val pos = bindingAdapterPosition
                if (pos >= 0) {
                    myClickListener.myOnClick(it, pos)
                }
            }

            binding.ivMore.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos >= 0) {
                    myClickListener.myOnClick(it, pos)
                }
            }

            binding.ivCamera.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos >= 0) {
                    myClickListener.myOnClick(it, pos)
                }
            }

            binding.ivText.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos >= 0) {
                    myClickListener.myOnClick(it, pos)
                }
            }
        }
    }

    // view stories of others user
    inner class StoriesViewHolder(val binding: ItemStoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rlItemStory.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos >= 0) {
                    myClickListener.myOnClick(it, pos)
                }
            }
        }
    }

    /**
     * This holder sets no listeners, so section title rows are not clickable.
     */
    inner class StoriesViewStatusHeaderHolder(val binding: ItemStoryHeaderStatusBinding) : RecyclerView.ViewHolder(binding.root)

}
