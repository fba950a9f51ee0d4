/*
 * Shows a no-title dialog with a custom style that asks whether to switch accounts. After
 * inflation it sets fixed prompt and button texts and fills in the account's name and profile
 * picture from noorData. The picture is loaded by GlideDownloader, with dummy_placeholder passed
 * for both fallback images. onResume sizes the window to its content, clears its background and
 * turns off cancelling, so the two buttons are the only way shown to close it and every close
 * through them reports a choice.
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
import com.garletix.kalamtime.databinding.LayoutSwitchAccountDialogBinding
import com.garletix.kalamtime.util.posh.NoorData
import com.garletix.kalamtime.wrapper.GlideDownloader

/**
 * Asks whether to switch to the account in noorData. Both buttons close the dialog and report the
 * choice as a Boolean. noorData is kept in the arguments, so a dialog that the system makes again
 * still has it.
 */
class SwitchAccountDialog() : DialogFragment() {
    constructor(noorData: NoorData) : this() {
        arguments = Bundle().apply { putSerializable("noorData", noorData) }
    }
    /**
     * Read again from the arguments on each access; requireArguments throws if no arguments were
     * set, and the cast throws if the stored value is missing.
     */
    val noorData get() = requireArguments().getSerializable("noorData") as NoorData

    lateinit var dialogBinding: LayoutSwitchAccountDialogBinding

    companion object {
        fun newInstance(noorData: NoorData) = SwitchAccountDialog(noorData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, and onCreate comes before that point in
        // the fragment's lifecycle.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_style_dialog)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.layout_switch_account_dialog,
                container,
                false
        )
        return dialogBinding.root
    }

    /**
     * Inside apply, name and profile_pic refer to noorData's fields, so noorData is read from the
     * arguments once for both.
     */
    private fun setUpDataForPosh() {
        noorData.apply {
            dialogBinding.tvPoshUserName.text = name
            GlideDownloader.load(
                    requireActivity(), dialogBinding.ivPoshProfile, profile_pic,
                    R.drawable.dummy_placeholder, R.drawable.dummy_placeholder, 50
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.tvPhoneContacts.text = getString(R.string.do_you_want_to_swtich_account)
        dialogBinding.btnAllow.text = getString(R.string.switch_label)
        dialogBinding.btnDeny.text = getString(R.string.stay)

        setUpDataForPosh()


        // Switch reports true and stay reports false; in both cases dismiss is asked for before
        // the listener runs.
        dialogBinding.btnAllow.setOnClickListener {
            this@SwitchAccountDialog.dismiss()
            onSwitchAccountDialogListener?.onClick(true)
        }

        dialogBinding.btnDeny.setOnClickListener {
            this@SwitchAccountDialog.dismiss()
            onSwitchAccountDialogListener?.onClick(false)
        }
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling off, back presses and taps outside cannot close the dialog without a
        // choice being reported.
        dialog!!.setCancelable(false)
    }

    interface OnSwitchAccountDialogListener {
        fun onClick(isGranted: Boolean)
    }

    /**
     * When null, both buttons only close the dialog and the choice goes unreported.
     */
    var onSwitchAccountDialogListener: OnSwitchAccountDialogListener? = null

    fun setOnSwitchAccountListener(onSwitchAccountDialogListener: OnSwitchAccountDialogListener?) {
        this.onSwitchAccountDialogListener = onSwitchAccountDialogListener
    }
}
