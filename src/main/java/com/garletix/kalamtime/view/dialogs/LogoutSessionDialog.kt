/*
 * Shows one linked-device session and offers to log it out. LinkedDeviceDataMapper turns the
 * session's update time into a last-active text, and its device fields into an app name and an
 * icon resource. The location row appears only when the session has a location. The logout button
 * calls the optional listener and then closes the dialog, while the close button only closes it.
 * onResume stretches the window to full width and keeps its height to the content.
 */
package com.garletix.kalamtime.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.DialogLogoutSessionBinding
import com.garletix.kalamtime.repository.model.UserSession
import com.garletix.kalamtime.util.LinkedDeviceDataMapper
import java.util.Locale

/**
 * The session is kept in the arguments, so the dialog made again after a configuration change
 * still shows it.
 */
class LogoutSessionDialog() : DialogFragment() {
    constructor(session : UserSession) : this() {
        arguments = Bundle().apply { putSerializable("session", session) }
    }
    /**
     * Read again from the arguments on each access; requireArguments throws if no arguments were
     * set, and the cast throws if the stored value is missing.
     */
    private val session get() = requireArguments().getSerializable("session") as UserSession

    var logoutSessionDialogListener : LogoutSessionDialogListener?=null

    interface LogoutSessionDialogListener{
        fun onPositiveButtonClick()
    }

    companion object {
        fun newInstance(
            session : UserSession
        ) = LogoutSessionDialog(session)
    }

    override fun onResume() {
        super.onResume()
        //set full width
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.dialog_transparent_background)
    }


    lateinit var binding : DialogLogoutSessionBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
               LayoutInflater.from(activity),
                R.layout.dialog_logout_session,
                container,
                false
        )

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvLastActive.text = LinkedDeviceDataMapper.getLastActiveDate(
            session.updated_at,
            requireActivity()
        )

        // The three text fields are lowercased with Locale.ROOT so the mapping does not change
        // with the device language; device_model is passed as it is.
        val appType = LinkedDeviceDataMapper.mapLinkedDeviceSessionData(
            session.device_type.lowercase(Locale.ROOT),
            session.os_name.lowercase(Locale.ROOT),
            session.user_agent.lowercase(Locale.ROOT),
            session.device_model
        )

        // The mapper returns a pair: first is the label text and second a drawable resource id
        // used as the icon background.
        binding.tvAppName.text = appType.first
        binding.ivAppType.background =
            requireActivity().resources.getDrawable(appType.second)
        // An empty location hides both the icon and the text, so no blank row is left.
        if(session.location.isNotEmpty()){
            binding.ivLocation.visibility = View.VISIBLE
            binding.tvLocationText.visibility = View.VISIBLE
            binding.tvLocationText.text = session.location
        }else{
            binding.ivLocation.visibility = View.GONE
            binding.tvLocationText.visibility = View.GONE
        }



        // The listener runs before dismiss, while the dialog is still attached.
        binding.btnLogout.setOnClickListener {
            logoutSessionDialogListener?.onPositiveButtonClick()
            dismiss()
        }

        binding.btnClose.setOnClickListener{
            dismiss()
        }



    }

    /**
     * Passing null removes the listener, and logout then only closes the dialog.
     */
    fun setOnLogoutSessionDialogListener(listener : LogoutSessionDialogListener?) {
        logoutSessionDialogListener =  listener;
    }




}
