/*
 * Shows one contact in a bottom sheet and lets the user choose which of its entries to send.
 * newInstance stores the contact in the arguments under "param1", and onCreate reads it back and
 * copies all its entries into contactTypeInfoList, so every entry starts out selected. The adapter
 * reports checkbox changes through onContactSelectOrUnselect, which adds or drops entries by
 * position. The send icon hands the current selection to the listener passed to
 * setOnClickListener, and that listener must be set before the tap or nothing happens.
 */
package com.garletix.kalamtime.view.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.ContactSelectOrUnselectCallBack
import com.garletix.kalamtime.callbacks.ContactSendClickListener
import com.garletix.kalamtime.databinding.FragmentSendContactBottomSheetBinding
import com.garletix.kalamtime.repository.model.ContactTypeInfo
import com.garletix.kalamtime.repository.model.SelectedContactInfo
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.view.adapter.AdapterForSelectedContactInfo

class SendContactBottomSheetFragment : BottomSheetDialogFragment(), ContactSelectOrUnselectCallBack {

    /**
     * Contact read from the arguments. Its own entry list is never changed here, and adapter
     * positions index into it.
     */
    private var contactInfo: SelectedContactInfo? = null
    private lateinit var binding: FragmentSendContactBottomSheetBinding
    private var contactSendClickListener: ContactSendClickListener? = null
    private var phoneNumber: String = ""
    /**
     * Entries currently chosen for sending. It starts as a copy of all of the contact's entries
     * and is the list the send click passes on.
     */
    private val contactTypeInfoList = ArrayList<ContactTypeInfo>()

    companion object {
        @JvmStatic
        fun newInstance(param1: SelectedContactInfo) =
            SendContactBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contactInfo = it.getSerializable("param1") as SelectedContactInfo?
            contactInfo?.contactTypeInfoList?.let { it1 -> contactTypeInfoList.addAll(it1) }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_send_contact_bottom_sheet,
            container,
            true
        )

        // Keeps the keyboard from opening when the sheet appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initToolbar()
        initViewAndAdapter()
        return binding.root
    }

    private fun initViewAndAdapter() {

        binding.rvForSelectedContact.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the contact's full list, not the selection, so its row positions match
        // the positions used in onContactSelectOrUnselect.
        binding.rvForSelectedContact.adapter =
            AdapterForSelectedContactInfo(
                activity?.applicationContext!!,
                contactInfo?.contactTypeInfoList,
                this
            )
        (binding.rvForSelectedContact.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        (binding.rvForSelectedContact.adapter as AdapterForSelectedContactInfo).notifyDataSetChanged()

        // The company line is hidden only when the work info is an empty string. A null value
        // makes the comparison false, so the line stays visible with no text.
        if (contactInfo?.contactWorkInfo?.isEmpty() == true) {
            binding.tvContactCompany.visibility = View.GONE
        } else {
            binding.tvContactCompany.visibility = View.VISIBLE
        }

        binding.tvContactName.text = contactInfo?.contactName
        binding.tvContactCompany.text = contactInfo?.contactWorkInfo
        // The avatar shows the first character of the name; for example, "Ana" gives "A".
        binding.tvContactShortName.text = contactInfo?.contactName.toString().get(0).toString()
        // The listener receives the live contactTypeInfoList itself, not the contact's original
        // list.
        binding.ivSendContact.setOnClickListener {
            // Nothing is sent while every entry is unchecked. Name must be non-null, or the click
            // throws; missing work info is sent as empty text.
            if (contactTypeInfoList.isNotEmpty()) {
                contactSendClickListener?.onContactSend(SelectedContactInfo(contactInfo?.contactName!!,contactInfo?.contactWorkInfo ?: "",contactTypeInfoList))
            }
        }
    }

    /**
     * Stores the receiver of the send tap. Until this is called, tapping send does nothing.
     */
    fun setOnClickListener(contactSendClickListener: ContactSendClickListener) {
        this.contactSendClickListener = contactSendClickListener
    }

    private fun initToolbar() {
        if (activity is AppCompatActivity) {
            binding.toolbar.navigationIcon = null
            binding.toolbar.title = getString(R.string.labelSendContact)
            binding.toolbar.navigationIcon?.isAutoMirrored = false
        }
    }

    /**
     * Home from the toolbar closes the sheet, and the item still goes on to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                dismiss()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds or drops the entry at position in the contact's list. The contains checks keep the
     * selection free of duplicates: checking position 2 twice adds it only once, and unchecking an
     * entry that is not selected leaves the list unchanged. Re-checked entries go to the end, so
     * the selection follows the order of checking rather than the order of positions.
     */
    override fun onContactSelectOrUnselect(isCheck: Boolean, position: Int) {
        Debugger.wtf("isCheck", isCheck.toString())
        Debugger.wtf("isCheck", position.toString())
        if (isCheck) {
            val contactTypeInfo = contactInfo?.contactTypeInfoList?.get(position)
            if (!contactTypeInfoList.contains(contactTypeInfo)) {
                contactTypeInfoList.add(contactInfo?.contactTypeInfoList?.get(position)!!)
            }
        } else {
            val contactTypeInfo = contactInfo?.contactTypeInfoList?.get(position)
            if (contactTypeInfoList.contains(contactTypeInfo)) {
                contactTypeInfoList.remove(contactInfo?.contactTypeInfoList?.get(position)!!)
            }

        }
        Debugger.e("isCheck", "list size :" + contactTypeInfoList.size)
    }

}
