/*
 * Lists contacts and stores selection on the contact objects themselves, so it lives in the
 * caller's list and survives row recycling. A tap flips the contact's isSelected and redraws that
 * row. getListOfSelectedContacts filters that same list, in its current order, into a new
 * ArrayList.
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
import com.garletix.kalamtime.databinding.ItemGmailContactBinding
import com.garletix.kalamtime.repository.model.GmailContactModel

/**
 * The Google contacts to invite by email: a tap selects or unselects a row (its check mark shows);
 * getListOfSelectedContacts gives the selected ones.
 */
class GmailContactsAdapter(
    val context: Context,
    private val contacts: ArrayList<GmailContactModel>
) : RecyclerView.Adapter<GmailContactsAdapter.GmailContactViewHolder>() {

    /**
     * Returns an empty list when nothing is selected. The items are the same objects held by the
     * adapter.
     */
    fun getListOfSelectedContacts(): ArrayList<GmailContactModel> =
        ArrayList(contacts.filter { it.isSelected })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GmailContactViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_gmail_contact,
            parent,
            false
        ) as ItemGmailContactBinding
        return GmailContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GmailContactViewHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.tvEmail.text = contact.email
        // INVISIBLE, rather than GONE, keeps the check mark's space in the layout whether or not
        // the row is selected.
        holder.binding.ivSelected.visibility = if (contact.isSelected) View.VISIBLE else View.INVISIBLE
        holder.binding.item.setOnClickListener {
            // This flips the contact captured at bind time, while the redraw uses the holder's
            // current position.
            contact.isSelected = !contact.isSelected
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = contacts.size

    class GmailContactViewHolder(val binding: ItemGmailContactBinding) : RecyclerView.ViewHolder(binding.root)
}
