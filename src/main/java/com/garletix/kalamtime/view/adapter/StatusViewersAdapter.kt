/*
 * Lists the viewers of a status, one row each with the first name, "Viewed" followed by the
 * relative time from created_at, and the profile image loaded through GlideDownloader with the
 * placeholder drawable. updateList keeps the caller's list reference and redraws every row. There
 * is a single row type, so onCreateViewHolder ignores viewType, and rows have no click handling.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemStoryViewerBinding
import com.garletix.kalamtime.repository.model.StatusViewer
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.getTimeAgo
import com.garletix.kalamtime.wrapper.GlideDownloader

class StatusViewersAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = javaClass.simpleName // gives your class name
    /**
     * Empty until updateList is called, so nothing is shown before then.
     */
    private var mStatuses = ArrayList<StatusViewer>()

    /***Replaces the list and refreshes all rows*/
    fun updateList(stories: ArrayList<StatusViewer>) {
        mStatuses = stories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_story_viewer, parent,
            false
        ) as ItemStoryViewerBinding
        return StatusViewerVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val statusViewer = mStatuses[pos]
        // The cast holds because onCreateViewHolder only ever creates StatusViewerVH.
        val binding = (holder as StatusViewerVH).binding

        binding.tvViewedTime.text = "Viewed ${getTimeAgo(statusViewer.created_at)}"
        binding.tvName.text = statusViewer.firstname
        // profile_image is passed through toString, so a null value arrives as the string "null".
        GlideDownloader.load(
            context, binding.ivStory, statusViewer.profile_image.toString(),
            R.drawable.dummy_placeholder, R.drawable.dummy_placeholder
        )
    }

    override fun getItemCount(): Int {
        return mStatuses.size
    }

    // row showing one viewer of a story
    inner class StatusViewerVH(val binding: ItemStoryViewerBinding) : RecyclerView.ViewHolder(binding.root)

    private fun logE(msg : String){
        Debugger.e(TAG, msg)
    }
}
