/*
 * Shows a list of ContactTypeInfo entries, fixed when the adapter is built, with each row holding
 * a contact value, its type and a checkbox. A null list counts as empty. Checked rows are recorded
 * in checkedPositions so that recycled rows show the right state. Every check or uncheck is passed
 * to the ContactSelectOrUnselectCallBack with the row's position.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.ContactSelectOrUnselectCallBack
import com.garletix.kalamtime.databinding.ItemForSelectedContactInfoBinding
import com.garletix.kalamtime.repository.model.ContactTypeInfo

class AdapterForSelectedContactInfo(
    val context: Context,
    val contactTypeInfoList : ArrayList<ContactTypeInfo>?,
    val contactSelectOrUnselectCallBack : ContactSelectOrUnselectCallBack) :
    RecyclerView.Adapter<AdapterForSelectedContactInfo.SelectedContactInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedContactInfoViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_selected_contact_info,
            parent,
            false
        ) as ItemForSelectedContactInfoBinding
        return SelectedContactInfoViewHolder(binding)
    }

    /**
     * Keyed by position rather than by entry, so the recorded states match the rows only while the
     * list keeps its order.
     */
    private val checkedPositions = HashSet<Int>()

    override fun getItemCount(): Int {
        return contactTypeInfoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SelectedContactInfoViewHolder, position: Int) {
        // Show the phone number when there is one, the e-mail otherwise
        if (contactTypeInfoList?.get(position)?.phoneNumber?.isNotEmpty() == true){
            // Indexing without ?. compiles here because the == true test above proves the val
            // contactTypeInfoList is non-null in this branch.
            holder.binding.tvContactNumber.text = contactTypeInfoList[position]?.phoneNumber

        }else
            holder.binding.tvContactNumber.text = contactTypeInfoList?.get(position)?.email
        holder.binding.tvContactType.text =contactTypeInfoList?.get(position)?.type

        // Reports check changes along with the position captured at bind time. A rebind restores
        // the checked state kept for that position before listening again, so a change is
        // reported only when the user actually makes it.
        holder.binding.cbContact.setOnCheckedChangeListener(null)
        holder.binding.cbContact.isChecked = checkedPositions.contains(position)
        holder.binding.cbContact.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            // Called for both checks and unchecks, and isChecked tells the receiver which one
            // happened. checkedPositions is already updated by the time this call is made.
            contactSelectOrUnselectCallBack.onContactSelectOrUnselect(isChecked,position)

        }


    }

    /**
     * Declared inner even though it uses nothing from the adapter, so each holder also keeps a
     * reference to its adapter.
     */
    inner class SelectedContactInfoViewHolder(val binding: ItemForSelectedContactInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    }


}
