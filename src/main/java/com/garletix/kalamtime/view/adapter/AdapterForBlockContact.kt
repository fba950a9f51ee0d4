/*
 * Lists blocked contacts, with a Filterable search over them. The rows read blockContactList, and
 * getItemCount counts it. temBlockContactList keeps the full list from updateList as the base for
 * searching, and blockFilterList holds the latest filter result. On each query, performFiltering
 * builds the matching list and publishResults makes it the displayed list, then refreshes. Each
 * row's button reports the root view and the position to MyClickListener, and contactAt turns that
 * position back into a contact from the list shown at that moment.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemForBlockContactBinding
import com.garletix.kalamtime.repository.model.BlockContact
import com.garletix.kalamtime.wrapper.GlideDownloader
import java.util.Locale

class AdapterForBlockContact(
    val context: Context,
    val onMyClickListener: MyClickListener
) :
    RecyclerView.Adapter<AdapterForBlockContact.BlockContactViewHolder>(), Filterable {

    /**
     * Displayed rows; publishResults replaces it with the filter result.
     */
    private var blockContactList: ArrayList<BlockContact>? = null
    private var blockFilterList: ArrayList<BlockContact>? = null
    /**
     * Search base; only updateList sets it, so an empty query can restore the full list.
     */
    private var temBlockContactList: ArrayList<BlockContact>? = null

    inner class BlockContactViewHolder(val binding: ItemForBlockContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockContactViewHolder {

        val binding = DataBindingUtil.inflate<ItemForBlockContactBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_block_contact,
            parent,
            false
        )
        return BlockContactViewHolder(binding)

    }

    override fun onBindViewHolder(holder: BlockContactViewHolder, position: Int) {

        GlideDownloader.load(
            context,
            holder.binding.ivContactImage,
            blockContactList?.get(position)?.profile_image,
            R.color.darkGrey,
            R.color.darkGrey
        )
        holder.binding.tvContactName.text = blockContactList?.get(position)?.name

        // A null or empty formatted_phone hides the phone view, so the row shows only the name.
        if (blockContactList?.get(position)?.formatted_phone.isNullOrEmpty()) {
            holder.binding.tvContactPhone.visibility = View.GONE
        } else {
            holder.binding.tvContactPhone.visibility = View.VISIBLE
            holder.binding.tvContactPhone.text = blockContactList?.get(position)?.formatted_phone

        }

        holder.binding.btnInvite.setOnClickListener {
            // The position is the bind-time index into the displayed list, which may be filtered;
            // contactAt resolves it against that same list.
            onMyClickListener.myOnClick(holder.binding.root, position)
        }
        // Binding keeps blockFilterList pointing at the displayed list.
        blockFilterList = blockContactList
    }

    /** The row shown at that position. */
    fun contactAt(position: Int): BlockContact? = blockContactList?.getOrNull(position)

    override fun getItemCount(): Int {
        return if (blockContactList != null) blockContactList?.size!! else 0
    }

    /**
     * All three fields hold the same list instance, not copies, until a filter result replaces
     * blockContactList and blockFilterList.
     */
    fun updateList(list: ArrayList<BlockContact>) {
        this.blockContactList = list
        this.blockFilterList = list
        this.temBlockContactList = list
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {

        return object : Filter() {

            /**
             * Android's Filter runs this method off the main thread and publishResults on it, so
             * the field swap here reaches the UI only through publishResults.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString = charSequence.toString()
                // An empty query returns the whole base list, which undoes any earlier filtering.
                if (searchString.isEmpty()) {
                    blockFilterList = temBlockContactList
                } else {
                    val filteredList = ArrayList<BlockContact>()
                    // Filtering runs over the full list from updateList, so each query is
                    // matched against every contact.
                    temBlockContactList?.let {
                        for (contact in it) {
                            // here we are looking for name or phone number match
                            if (contact.name?.toLowerCase(Locale.ROOT)?.contains(
                                    searchString.toLowerCase()
                                ) == true
                                || contact.formatted_phone.contains(charSequence)
                            ) {
                                filteredList.add(contact)
                            }
                        }

                    }
                    blockFilterList = filteredList

                }
                // The results carry the same list object that was just stored in blockFilterList.
                val filterResults = FilterResults()
                filterResults.values = blockFilterList
                return filterResults

            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The displayed list becomes the filter result, and temBlockContactList is left as
                // it was for the next query.
                blockContactList = filterResults.values as ArrayList<BlockContact>?
                notifyDataSetChanged()
            }

        }

    }
}
