/*
 * Shows one row per reaction, with the viewer's name, profile picture and reaction icon, and
 * passes row taps to onReactionClick. updateList swaps in a whole new list and redraws every row.
 * Each bind then reads its position from the current list, marks the row whose id matches myId as
 * the user's own, and reloads both images through Glide.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemReactionViewerBinding
import com.garletix.kalamtime.repository.model.ReactionData
import com.garletix.kalamtime.util.getReactionsIcons
import com.garletix.kalamtime.wrapper.GlideDownloader

class ReactionsViewersAdapter(val context: Context, val myId: String, val onReactionClick: (reaction: ReactionData) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = javaClass.simpleName
    private var allReaction: ArrayList<ReactionData> = ArrayList()

    /**
     * Keeps the caller's list object itself, not a copy, and redraws all rows because no finer
     * change events are sent.
     */
    fun updateList(allReaction: ArrayList<ReactionData>) {
        this.allReaction = allReaction
        notifyDataSetChanged()
    }

    inner class ReactionViewerVH(val binding: ItemReactionViewerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReactionViewerVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_reaction_viewer, parent, false))
    }

    override fun getItemCount(): Int {
        return allReaction.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = allReaction[position]
        val binding = (holder as ReactionViewerVH).binding
        // Compares ids ignoring case, so an id "ab12" matches myId "AB12". The own row gets the
        // you string and a visible status view; other rows get "~" plus the first name. Both
        // branches set visibility because rows are recycled.
        if (myId.equals(data.id, true)) {
            binding.tvReactName.text = context.getString(R.string.you)
            binding.tvReactStatus.visibility = View.VISIBLE
        } else {
            binding.tvReactName.text = "~" + data.firstname
            binding.tvReactStatus.visibility = View.GONE
        }
        GlideDownloader.load(context, binding.ivReacProfile, data.profile_image, R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)
        Glide.with(context).load(getReactionsIcons(data.reactionType)).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivReaction)
        holder.itemView.setOnClickListener { onReactionClick(data) }
    }


}
