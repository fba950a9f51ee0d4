/*
 * Shows a dialog asking the user to allow access to phone contacts, fills its texts from string
 * resources and reports the Allow or Deny choice to a listener after dismissing itself. A link
 * opens a privacy page in an outside viewer, with a toast when nothing can show it. In onResume
 * the window is set to wrap its content, given a transparent background and made non-cancelable.
 */
package com.garletix.kalamtime.view.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.LayoutContactsDialogBinding

class ContactsPermissionDialog : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: LayoutContactsDialogBinding

    /**
     * When null, both buttons only dismiss the dialog and report nothing.
     */
    var onPermissionGranted: OnPermissionGranted? = null

    fun setOnPermissionGrantedListener(onPermissionGranted: OnPermissionGranted?) {
        this.onPermissionGranted = onPermissionGranted
    }

    companion object {
        fun newInstance(): ContactsPermissionDialog {
            return ContactsPermissionDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_contacts_dialog, container, false)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.tvAccessYour.text = getString(R.string.we_need_to)
        dialogBinding.tvPhoneContacts.text = getString(R.string.phone_contacts)
        dialogBinding.tvPhoneContactsMsg.text = getString(R.string.new_contact_list_des)
        dialogBinding.tvMoreInfo.text = getString(R.string.text_for_more_info)
        dialogBinding.btnAllow.text = getString(R.string.pop_up_allow)
        dialogBinding.btnDeny.text = getString(R.string.pop_up_deny)
        // Dismiss comes before the callback, so the listener runs while the dialog is already
        // being removed.
        dialogBinding.btnAllow.setOnClickListener {
            dismiss()
            onPermissionGranted?.permissionGranted(true)
        }

        dialogBinding.tvMoreInfo.setOnClickListener {
            // startActivity throws when no installed app handles the link, and the catch turns
            // that into a short toast.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.messenger.example/legal/privacy.html")
                    )
                )
            } catch (e: Exception) {
                Toast.makeText(activity, "There is no application installed to view this page.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        dialogBinding.btnDeny.setOnClickListener {
            dismiss()
            onPermissionGranted?.permissionGranted(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The !! assertions throw if the dialog or its window is missing; with a dialog shown,
        // both exist here.
        val params = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setAttributes(params as WindowManager.LayoutParams?)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches no longer dismiss the dialog, leaving Allow and Deny as
        // the ways out.
        dialog!!.setCancelable(false)
    }

    /**
     * Receives true from Allow and false from Deny.
     */
    interface OnPermissionGranted {
        fun permissionGranted(isGranted: Boolean)
    }
}
