/*
 * Shows a fixed introduction to private chat, with every text taken from string resources once the
 * view exists. The OK button closes the dialog and then calls the optional OnClickButton callback.
 * The learn-more text opens WebViewActivity with an extra naming the page to show. onResume sizes
 * the window to its content, clears its background and turns off cancelling, so OK is the only way
 * shown here to close it.
 */
package com.garletix.kalamtime.view.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.LayoutPrivateChatDialogBinding
import com.garletix.kalamtime.view.activities.WebViewActivity

class IntroducingPrivateChatDialog : DialogFragment() {

    lateinit var dialogBinding: LayoutPrivateChatDialogBinding

    companion object {
        fun newInstance() = IntroducingPrivateChatDialog()
    }

    /**
     * Passing null removes the callback, and OK then only closes the dialog.
     */
    fun setOnOkButtonListener(onClickButton: OnClickButton?) {
        this.onClickButton = onClickButton
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater rather than the one passed in; attach is false
        // because the dialog adds the root view itself.
        dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.layout_private_chat_dialog,
                container,
                false
        )
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogBinding.tvAccessYour.text = getString(R.string.introducing)
        dialogBinding.tvPhoneContacts.text = getString(R.string.privateChat)
        dialogBinding.tvPhoneContactsMsg.text = getString(R.string.privateChatMessage)
        dialogBinding.tvMoreInfo.text = getString(R.string.learnMore)
        dialogBinding.btnAllow.text = getString(R.string.pix_ok)

        // Dismiss is asked for before the callback runs, so the callback acts on a dialog that is
        // already closing.
        dialogBinding.btnAllow.setOnClickListener {
            this@IntroducingPrivateChatDialog.dismiss()
            onClickButton?.onClick()
        }

        dialogBinding.tvMoreInfo.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("PRIVACY_TERMS_TAG", "private chat")
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, when the dialog's window exists; the non-null assertions throw if
        // the fragment has no dialog.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling off, back presses and taps outside do not close the dialog.
        dialog!!.setCancelable(false)
    }

    interface OnClickButton {
        fun onClick()
    }

    var onClickButton: OnClickButton? = null
}
