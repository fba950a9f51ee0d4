/*
 * Shows the contacts chosen for a new group, with a name and a profile image in each row.
 * updateList points both the full list and the displayed list at the same object and redraws
 * everything. notifyList swaps only the displayed list and rebinds one position. A tap on tvRemove
 * reports the position from bind time together with list. A tap on llSelectContact reports the
 * holder's current adapterPosition together with contactsFilteredList, and both go through
 * OnClickNewGroupContact.
 */
package com.garletix.kalamtime.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.OnClickNewGroupContact
import com.garletix.kalamtime.databinding.ItemForNewGroupSelectedContactListBinding
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.wrapper.GlideDownloader

class AdapterForSelectedContacts(
    val context: Context,
    private val onClickNewGroupContact: OnClickNewGroupContact
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Drives what the rows show and how many there are. After updateList it is the same object as
     * list, so a change made through either reference shows in both.
     */
    private var contactsFilteredList: ArrayList<ContactsData>? = null
    private var list: ArrayList<ContactsData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_new_group_selected_contact_list,
            parent,
            false
        ) as ItemForNewGroupSelectedContactListBinding
        return NewGroupContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactsFilteredList?.size ?: 0

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupHolder = holder as NewGroupContactViewHolder
        val data: ContactsData? = contactsFilteredList?.get(position)
        groupHolder.binding.tvContactName.text = data?.name
        // toString on a nullable value turns null into the text "null", so a missing profile_image
        // reaches GlideDownloader as that string rather than as null.
        GlideDownloader.load(
            context,
            groupHolder.binding.ivContactImage,
            data?.profile_image.toString(),
            0, R.drawable.dummy_placeholder
        )

        groupHolder.binding.tvRemove.setOnClickListener {

            onClickNewGroupContact.onMyClick(position, list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<ContactsData>?){
        this.list = list
        contactsFilteredList = list
        notifyDataSetChanged()
    }

    /**
     * Only the given position is announced to the RecyclerView. The caller must therefore pass a
     * list whose size and other entries match what is currently shown.
     */
    fun notifyList(list: ArrayList<ContactsData>?, position: Int){
        this.contactsFilteredList = list
        notifyItemChanged(position)

    }
    /**
     * Using the position as the view type gives each position its own type. onCreateViewHolder
     * ignores the type and inflates the same layout every time, and a holder is recycled only for
     * the position it was made for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



    inner class NewGroupContactViewHolder(val binding: ItemForNewGroupSelectedContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val llSelectContact: LinearLayout = binding.llSelectContact

        /**
         * Set once per holder rather than on every bind, so the position is read at tap time. If
         * the holder is not bound to an item at that moment, adapterPosition is
         * RecyclerView.NO_POSITION, which is -1, and it is passed on unchanged.
         */
        init {

            llSelectContact.setOnClickListener {
                onClickNewGroupContact.onMyClick(adapterPosition, contactsFilteredList)
            }
        }

    }




}
