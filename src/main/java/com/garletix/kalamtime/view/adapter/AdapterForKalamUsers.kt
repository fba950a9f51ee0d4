/*
 * Keeps two lists, the full one and the one on screen, and every count, bind and click reads the
 * on-screen one. updateList points both at the same list. For a non-empty query the filter builds
 * a new, narrower list from the full one, and publishResults swaps it in. notifyList replaces only
 * the on-screen list and redraws one row.
 */
package com.garletix.kalamtime.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.OnClickNewGroupContact
import com.garletix.kalamtime.databinding.ItemForContactListBinding
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.wrapper.GlideDownloader

/**
 * The app users among the phone's contacts, as the sharing screen lists them: a tap hands the shown
 * (filtered) list and the row's position to the listener; with isSelectable, a selected contact's
 * row is shown activated. The filter matches names, ignoring case.
 */
class AdapterForKalamUsers(
    val context: Context,
    private val onClickNewGroupContact: OnClickNewGroupContact,
    private val isSelectable: Boolean
) : RecyclerView.Adapter<AdapterForKalamUsers.KalamUserViewHolder>(), Filterable {

    /**
     * The full list, and the only source the filter searches; only updateList sets it.
     */
    private var list: ArrayList<ContactsData> = ArrayList()
    /**
     * After updateList this is the same instance as list, until a filter result replaces it.
     */
    private var filteredList: ArrayList<ContactsData> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<ContactsData>) {
        this.list = list
        filteredList = list
        notifyDataSetChanged()
    }

    /**
     * A null list keeps the current on-screen list but still redraws the row. position indexes the
     * on-screen list, not the full one.
     */
    fun notifyList(list: ArrayList<ContactsData>?, position: Int) {
        if (list != null) filteredList = list
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KalamUserViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_contact_list,
            parent,
            false
        ) as ItemForContactListBinding
        return KalamUserViewHolder(binding)
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: KalamUserViewHolder, position: Int) {
        val data = filteredList[position]
        holder.binding.tvContactName.text = data.name
        holder.binding.tvContactPhone.visibility = View.GONE
        holder.binding.cvInvite.visibility = View.GONE
        // Rows light up only when the adapter was built selectable; with isSelectable false, a
        // selected contact still draws plain.
        holder.binding.lrContact.isActivated = isSelectable && data.is_selected()
        GlideDownloader.load(
            context, holder.binding.ivContactImage, data.profile_image,
            R.drawable.dummy_placeholder, R.drawable.dummy_placeholder
        )
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty()
            // An empty or null query returns the full list itself, not a copy. A query such as
            // "an" keeps "Anna" and "Dan" regardless of case, and drops contacts whose name is
            // null.
            val result = if (query.isEmpty()) list
            else ArrayList(list.filter { it.name?.contains(query, true) == true })
            return FilterResults().apply { values = result; count = result.size }
        }

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the results hold no list of the expected type, the full list is shown.
            filteredList = results?.values as? ArrayList<ContactsData> ?: list
            notifyDataSetChanged()
        }
    }

    inner class KalamUserViewHolder(val binding: ItemForContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.lrContact.setOnClickListener {
                // A position of -1 means the row is being removed or is not laid out yet, so the
                // tap is ignored.
                if (bindingAdapterPosition >= 0) onClickNewGroupContact.onMyClick(bindingAdapterPosition, filteredList)
            }
        }
    }
}
