/*
 * Displays call-log rows in a RecyclerView. Each row shows the username, a formatted time, the
 * profile image, a status icon chosen by whether the call connected, its direction and whether it
 * was video, and a gray highlight when the entry is selected. Callers swap in a whole list through
 * one of three methods, each of which triggers a different refresh. Taps and long presses report
 * the row's current position to the listener, with a flag marking long presses.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.CallSelectItemListener
import com.garletix.kalamtime.databinding.ItemForCallLogsBinding
import com.garletix.kalamtime.localdb.entities.LogList
import com.garletix.kalamtime.util.getTimeStamp
import com.garletix.kalamtime.wrapper.GlideDownloader

class AdapterForCallLogs(
    val context : Context,
    val callSelectItemListener: CallSelectItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
    private var logList = ArrayList<LogList>()


    fun updateList(list: ArrayList<LogList>) {
        this.logList = list
        notifyDataSetChanged()
    }

    /**
     * Only the row at position is redrawn, so the new list may differ from the old one only at
     * that index.
     */
    fun updateItem(logList: ArrayList<LogList>, position: Int) {
        this.logList = logList
        notifyItemChanged(position)
    }

    /**
     * notifyItemRemoved expects the passed list to already lack the removed entry, leaving it one
     * shorter than before.
     */
    fun chatRemoved(logList: ArrayList<LogList>, position: Int) {
        this.logList = logList
        notifyItemRemoved(position)
    }

    //region onCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemForCallLogsBinding = DataBindingUtil
            .inflate(inflater, R.layout.item_for_call_logs, parent, false)
        return CallLogViewHolder(binding)
    }

    //endregion

    //region getItemCount
    override fun getItemCount(): Int = logList.size
    inner class CallLogViewHolder (val binding: ItemForCallLogsBinding) :
        RecyclerView.ViewHolder(binding.root)
    //endregion

    //region onBindViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast always succeeds because onCreateViewHolder only ever creates CallLogViewHolder.
         */
        val viewHolder = holder as CallLogViewHolder
        val itemList = logList[position]
        viewHolder.binding.tvUserName.text = itemList.username
        viewHolder.binding.tvDateTime.text = getTimeStamp(itemList.unix_time.toLong())
        GlideDownloader.load(
            context,
            viewHolder.binding.ivUserImage,
            itemList.profile_image,
            R.drawable.dummy_placeholder, R.drawable.dummy_placeholder
        )

        val duration = itemList.duration

        // A missing or zero duration means the call was not connected
        if(duration.isNullOrEmpty() || duration.toInt()==0){
            // Any call_type other than "in" is treated as outgoing, and any is_video value other
            // than 0 is treated as video.
            if(itemList.call_type=="in"){
                if(itemList.is_video==0){
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_audio_in_red)
                }else{
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_video_in_red)
                }
            }else{
                if(itemList.is_video==0){
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_audio_out_red)
                }else{
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_video_out_red)
                }
            }


        }else{
            // A connected call, such as one with duration "45", gets a blue icon if incoming or a
            // green one if outgoing, while "0" or an empty duration takes the red branch above.
            if(itemList.call_type=="in"){
                if(itemList.is_video==0){
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_audio_in_blue)
                }else{
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_video_in_blue)
                }
            }else{
                if(itemList.is_video==0){
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_audio_out_green)
                }else{
                    viewHolder.binding.ivCallStatus.setBackgroundResource(R.drawable.ic_video_out_green)
                }
            }
        }


        val llLogItem = viewHolder.binding.llLogItem
        /**
         * The highlight is set or cleared on every bind because recycled rows would otherwise keep
         * a previous item's background.
         */
        checkSelected(itemList,llLogItem)


        /**
         * The listener reads the holder's current adapter position when the row is tapped.
         */
        viewHolder.binding.llLogItem.setOnClickListener {
            // Reading the position at tap time keeps the index correct after inserts or removals,
            // and taps during a pending removal report NO_POSITION and are ignored.
            val pos = viewHolder.adapterPosition
            if (pos != RecyclerView.NO_POSITION)
                callSelectItemListener?.itemListener(it,pos,false)
        }

        viewHolder.binding.llLogItem.setOnLongClickListener {
            val pos = viewHolder.adapterPosition
            if (pos != RecyclerView.NO_POSITION)
                callSelectItemListener?.itemListener(it,pos,true)
            // Returning true consumes the long press so the click listener does not fire as well.
            true
        }

    }

    private fun checkSelected(
        itemList: LogList,
        view : LinearLayout
    ) {
        if (itemList.isSelected)
            // Resource 0 removes the background entirely.
            view.setBackgroundResource(R.color.shared_gray)
        else
            view.setBackgroundResource(0)
    }


    //endregion


}
