/*
 * Binds a fixed list of invite options to rows and forwards each tap to an InviteFriendsClicks
 * listener. The list is held as given, and getItemCount reads its current size.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemInviteFriendsLayoutBinding
import com.garletix.worldnoor.model.InviteFriendsModel

/**
 * A row of invite options, each shown by its icon and its key; a tap reports the option's key.
 */
class InviteFriendsAdapter(
    private val list: ArrayList<InviteFriendsModel>,
    private val clicks: InviteFriendsClicks
) : RecyclerView.Adapter<InviteFriendsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInviteFriendsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.thumbnail.setImageResource(item.icon)
        holder.binding.thumbnail.contentDescription = item.name
        // tvName is looked up inside binding.main rather than read from a binding field. The row
        // layout therefore needs a TextView with that id under main, or this call fails on null.
        holder.binding.main.findViewById<TextView>(R.id.tvName).text = item.name
        // Rows are recycled, so the listener is replaced on every bind and captures this
        // position's name.
        holder.binding.root.setOnClickListener { clicks.inviteCallBack(item.name) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemInviteFriendsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
