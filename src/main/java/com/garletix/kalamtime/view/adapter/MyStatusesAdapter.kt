/*
 * Holds one list of statuses that the caller replaces on every update. updateList redraws
 * everything, itemChanged redraws one row and itemRemoved removes one row, each after swapping in
 * the caller's list. Only the notification is added here, so the passed list must already reflect
 * the change. Binding picks the picture by status type and the text under it by whether an upload
 * is running.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemMyStatusesBinding
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.util.getTimeAgo
import com.garletix.kalamtime.wrapper.GlideDownloader

/**
 * My statuses, one row each: the picture (a text status shows its colour), the views count and
 * how long ago it was posted, or the upload progress while its identifier is set. A tap on the row
 * (rlMainHeader) or on its menu (ivMore) goes to the listener with the row's position.
 */
class MyStatusesAdapter(
    val context: Context,
    private val myClickListener: MyClickListener
) : RecyclerView.Adapter<MyStatusesAdapter.MyStatusViewHolder>() {

    private var statuses = ArrayList<StatusModel>()

    fun updateList(statuses: ArrayList<StatusModel>) {
        this.statuses = statuses
        notifyDataSetChanged()
    }

    /**
     * position indexes the new list; the adapter redraws only that row and assumes the others are
     * unchanged.
     */
    fun itemChanged(statuses: ArrayList<StatusModel>, position: Int) {
        this.statuses = statuses
        notifyItemChanged(position)
    }

    /**
     * The passed list must already lack the removed item. For example, if it held 5 statuses and
     * position 2 goes, the new list has 4 and the rows from 3 on move up by one.
     */
    fun itemRemoved(statuses: ArrayList<StatusModel>, position: Int) {
        this.statuses = statuses
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStatusViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_my_statuses, parent, false
        ) as ItemMyStatusesBinding
        return MyStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyStatusViewHolder, position: Int) {
        val status = statuses[position]
        val binding = holder.binding
        if (status.type == "text") {
            binding.ivStatus.setImageDrawable(null)
            binding.ivStatus.setBackgroundColor(
                try { Color.parseColor(status.color.toString()) } catch (e: Exception) { Color.GRAY }
            )
        } else {
            // A video shows its thumbnail; any other non-text type shows its file URL.
            val picture = if (status.type == "video") status.thumbnail else status.file_url
            GlideDownloader.load(
                context, binding.ivStatus, picture.toString(),
                R.drawable.dummy_placeholder, R.drawable.dummy_placeholder
            )
        }
        // A non-empty identifier marks a status still uploading. The views text then shows
        // progress with the fraction dropped, so 57.9 shows as "57%".
        val uploading = status.identifier.isNotEmpty()
        binding.progressBar.visibility = if (uploading) View.VISIBLE else View.GONE
        binding.tvViews.text = if (uploading) "${status.progress.toInt()}%" else status.story_views
        binding.tvTime.text = getTimeAgo(status.created_at)
    }

    override fun getItemCount(): Int = statuses.size

    inner class MyStatusViewHolder(val binding: ItemMyStatusesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rlMainHeader.setOnClickListener {
                // The row and its menu call the same callback; the listener tells them apart by
                // the view passed in.
                if (bindingAdapterPosition >= 0) myClickListener.myOnClick(it, bindingAdapterPosition)
            }
            binding.ivMore.setOnClickListener {
                if (bindingAdapterPosition >= 0) myClickListener.myOnClick(it, bindingAdapterPosition)
            }
        }
    }
}
