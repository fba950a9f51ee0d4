/*
 * A confirmation dialog that shows a message with Unblock and Cancel buttons and reports the
 * choice to a listener as true or false. The message travels in the argument bundle, set by the
 * one-argument constructor or newInstance, and is read back when the view is created. onResume
 * then widens the window to full width with a transparent background, letting the layout draw its
 * own frame. The listener is held in a plain field set through setOnUnBlockerUserListener.
 */
package com.garletix.kalamtime.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.LayoutUnblockUserDialogBinding

/**
 * The message is kept in the arguments, so a dialog that the system makes again (a rotation, say)
 * still shows it.
 */
class UnblockUserDialog() : DialogFragment() {
    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("msg", msg) }
    }
    /**
     * Reads the bundle on every access; requireArguments throws if no bundle was set, and a
     * missing key yields the text "null" through Kotlin's nullable toString.
     */
    val msg: String get() = requireArguments().getString("msg").toString()
    lateinit var dialogBinding: LayoutUnblockUserDialogBinding
    var onUnBlockDialogListener: OnUnBlockDialogListener? = null

    fun setOnUnBlockerUserListener(listener: OnUnBlockDialogListener?) {
        onUnBlockDialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.custom_style_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_unblock_user_dialog, container, false
        )
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.tvBlockUserMsg.text = msg
        dialogBinding.btnUnblock.text = getString(R.string.unBlock)
        dialogBinding.btnCancel.text = getString(R.string.labelCancel)
        // The dialog is dismissed first and then the listener gets true; with no listener set, the
        // click only closes the dialog.
        dialogBinding.btnUnblock.setOnClickListener {
            dismiss()
            onUnBlockDialogListener?.onClick(true)
        }
        dialogBinding.btnCancel.setOnClickListener {
            dismiss()
            onUnBlockDialogListener?.onClick(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the dialog resumes; the window attributes are copied, changed and
        // assigned back, because the change only takes effect when assigned.
        val params = getDialog()!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        getDialog()!!.window!!.attributes = params
        getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A back press closes the dialog without calling the listener, since only the two buttons
        // report a choice.
        getDialog()!!.setCancelable(true)
    }

    /**
     * Dialog button click listener; true for unblock, false for cancel
     */
    interface OnUnBlockDialogListener {
        fun onClick(isGranted: Boolean)
    }

    companion object {
        fun newInstance(msg: String): UnblockUserDialog {
            return UnblockUserDialog(msg)
        }
    }
}
