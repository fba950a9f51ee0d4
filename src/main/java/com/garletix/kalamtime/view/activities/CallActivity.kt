/*
 * Shows one call's state and turns each button into an EventBus post; it starts, answers or ends
 * no call by itself. onCreate reads the intent, registers for events and fills the screen. Then,
 * by notification_click_type, it asks for the call's current state or starts the answer or
 * permission path. Main-thread subscribers update the status text, the timer, the mute and speaker
 * marks and the participant list, and HangupCallScreen closes the screen. Registration lasts from
 * onCreate to onDestroy, so events sent while no instance exists are not seen here.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.CallActivityBinding
import com.garletix.kalamtime.databinding.ItemCallingBinding
import com.garletix.kalamtime.repository.model.AddParticipantsEvent
import com.garletix.kalamtime.repository.model.CallButtonsSettings
import com.garletix.kalamtime.repository.model.CallStatus
import com.garletix.kalamtime.repository.model.ClickEvents
import com.garletix.kalamtime.repository.model.ConnectionStatusEvent
import com.garletix.kalamtime.repository.model.FeedCallScreenEvent
import com.garletix.kalamtime.repository.model.HangupCallScreen
import com.garletix.kalamtime.repository.model.MuteSettings
import com.garletix.kalamtime.repository.model.PeerMediaEvent
import com.garletix.kalamtime.repository.model.PermissionsGranted
import com.garletix.kalamtime.repository.model.SFUPeerData
import com.garletix.kalamtime.repository.model.ShowOldSocketAlert
import com.garletix.kalamtime.repository.model.SpeakerSettings
import com.garletix.kalamtime.repository.model.UpdateScreenEvent
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.dialogs.CallDialog
import com.garletix.kalamtime.wrapper.GlideDownloader
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The call screen, opened by SFUService (a new call, its notifications), CallWaitingService and
 * MainActivity's call header. It shows the call's state from SFUService's EventBus events and
 * posts the user's taps back to it. notification_click_type: none for a call just started,
 * "update_screen"/"update_new_call_screen" for a running call, "show_screen" for an outgoing
 * call still ringing, "accept_call" from the notification's Answer (with is_call_accepted).
 */
class CallActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: CallActivityBinding
    /**
     * Read once from the intent; it picks which start-up path onCreate takes.
     */
    var notificationClickType: String? = null
    var chatUserName: String? = null
    var chatUserPicture: String? = null
    /**
     * Decides which permissions are asked: the microphone alone, or the microphone and the camera.
     * UpdateScreenEvent may change it.
     */
    var isVideoCall: Boolean = false
    /**
     * True for the caller. It hides Answer and makes onCreate ask for permissions instead of
     * answering.
     */
    private var initiator = false
    /**
     * The last state reported by events. A tap posts the opposite, and the mark changes only when
     * the event arrives.
     */
    private var isMuted = false
    private var isSpeakerEnabled = false
    /**
     * Replaced whole on each PeerMediaEvent and read by ParticipantsAdapter.
     */
    private val participants = ArrayList<SFUPeerData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)
        MyApplication.getAppComponent(this).doInjection(this)
        notificationClickType = intent.getStringExtra("notification_click_type")
        chatUserName = intent.getStringExtra("chat_user_name")
        chatUserPicture = intent.getStringExtra("chat_user_picture")
        isVideoCall = intent.getBooleanExtra("isVideoCall", false)
        initiator = intent.getBooleanExtra("caller_initiator", false)
        // Set when the screen is opened from the notification's Answer. The status then shows
        // Connecting and answer runs at once.
        val isCallAccepted = intent.getBooleanExtra("is_call_accepted", false)

        // The check avoids the error EventBus raises when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = ParticipantsAdapter()
        // Filled from the intent first; UpdateScreenEvent may refill it later.
        showCall(chatUserName, chatUserPicture)
        binding.btnShareScreen.visibility = View.GONE
        // The callee answers; the caller and a call already answered only hang up.
        binding.ibAnswer.visibility = if (initiator || isCallAccepted) View.GONE else View.VISIBLE
        // A caller sees the calling text, an answered callee sees Connecting, and any other callee
        // sees the incoming text for the call type.
        binding.tvCallStatus.text = when {
            initiator -> getString(R.string.prompt_call_status_calling_simple)
            isCallAccepted -> "Connecting"
            else -> if (isVideoCall) "Incoming video call" else "Incoming voice call"
        }
        setClicks()

        // update_screen asks for the state of a running call (true) and show_screen for one still
        // ringing (false). Any other value, or none, falls to else.
        when (notificationClickType) {
            "update_screen" -> EventBus.getDefault().post(FeedCallScreenEvent(true))
            "show_screen" -> EventBus.getDefault().post(FeedCallScreenEvent(false))
            else -> {
                // An answered callee answers at once and a caller asks for permissions. A callee
                // not yet answered waits for the Answer tap.
                if (isCallAccepted) answer()
                else if (initiator) askPermissions()
            }
        }
    }

    private fun setClicks() {
        binding.ibAnswer.setOnClickListener { answer() }
        binding.ibHangUp.setOnClickListener {
            // The screen closes at once, without waiting for HangupCallScreen.
            EventBus.getDefault().post(ClickEvents("hangup_clicked"))
            finish()
        }
        // Posts the opposite of the last known state. isMuted changes only when a MuteSettings
        // event arrives, this post included, since this screen subscribes to it too.
        binding.ibMute.setOnClickListener { EventBus.getDefault().post(MuteSettings(!isMuted)) }
        binding.ibSpeaker.setOnClickListener { EventBus.getDefault().post(SpeakerSettings(!isSpeakerEnabled)) }
        binding.btnCameraOff.setOnClickListener { EventBus.getDefault().post(ClickEvents("camera_off_clicked")) }
        binding.ibCameraSwitch.setOnClickListener { EventBus.getDefault().post(ClickEvents("camera_switch_clicked")) }
        // The event carries this activity itself.
        binding.ibAddParticipant.setOnClickListener { EventBus.getDefault().post(AddParticipantsEvent(this)) }
        // The call goes on in SFUService; the main screen's call header opens this screen again.
        binding.ibMinimize.setOnClickListener { finish() }
    }

    /**
     * Hides Answer and shows Connecting first. answer_clicked is posted now if the permissions are
     * held, or else after the dialog, in onRequestPermissionsResult.
     */
    private fun answer() {
        binding.ibAnswer.visibility = View.GONE
        binding.tvCallStatus.text = "Connecting"
        if (hasPermissions()) EventBus.getDefault().post(ClickEvents("answer_clicked"))
        else ActivityCompat.requestPermissions(this, permissions(), ANSWER_PERMISSIONS)
    }

    /**
     * Rebuilt on each call, so an UpdateScreenEvent that switches to video adds the camera.
     */
    private fun permissions(): Array<String> =
        if (isVideoCall) arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        else arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * all over the list, so one missing permission makes it false.
     */
    private fun hasPermissions() = permissions().all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /** The caller's SFUService starts the call (startNewCall) once the microphone may be used. */
    private fun askPermissions() {
        if (hasPermissions()) EventBus.getDefault().post(PermissionsGranted(true))
        else ActivityCompat.requestPermissions(this, permissions(), CALL_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, given when the request is interrupted, counts as denied, as does any
        // single denial.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            CALL_PERMISSIONS -> {
                // The caller's outcome is posted either way; a denial is followed by a hangup.
                EventBus.getDefault().post(PermissionsGranted(granted))
                if (!granted) EventBus.getDefault().post(ClickEvents("hangup_clicked"))
            }
            // Answering without permission ends the call instead.
            ANSWER_PERMISSIONS -> EventBus.getDefault().post(ClickEvents(if (granted) "answer_clicked" else "hangup_clicked"))
        }
    }

    private fun showCall(name: String?, picture: String?) {
        // A null name shows as empty text. A null or empty picture leaves the view as it was.
        binding.tvName.text = name.orEmpty()
        binding.tvCall.text = if (isVideoCall) "Video call" else "Voice call"
        if (!picture.isNullOrEmpty()) GlideDownloader.load(this, binding.cvCalleeView, picture, R.color.grey, R.color.grey)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateScreen(event: UpdateScreenEvent) {
        // A null flag counts as false.
        isVideoCall = event.isVideo == true
        initiator = event.initiator == true
        chatUserName = event.calleeName
        showCall(event.calleeName, event.callImage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatus(event: ConnectionStatusEvent) {
        // A call not yet answered has no start time and stays in its ringing state.
        if (event.time == 0L) return
        binding.ibAnswer.visibility = View.GONE
        binding.tvCallStatus.text = event.status
        // The event's time becomes the chronometer's base, so the timer counts from the call's
        // start, not from when this screen opened; the time must be on the elapsedRealtime clock.
        binding.chronometer.base = event.time
        binding.chronometer.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallStatus(event: CallStatus) {
        binding.tvCallStatus.text = event.status
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onButtons(event: CallButtonsSettings) {
        // Both marks are set at once from the event.
        isSpeakerEnabled = event.isSpeakerEnabled
        isMuted = event.isMuted
        binding.ibSpeaker.isSelected = isSpeakerEnabled
        binding.ibMute.isSelected = isMuted
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMute(event: MuteSettings) {
        isMuted = event.isMuted
        binding.ibMute.isSelected = isMuted
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeaker(event: SpeakerSettings) {
        isSpeakerEnabled = event.isSpeakerEnabled
        binding.ibSpeaker.isSelected = isSpeakerEnabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPeerMedia(event: PeerMediaEvent) {
        // The list is replaced whole and the list view is redrawn in full.
        participants.clear()
        participants.addAll(event.peerMediaList)
        binding.recyclerview.adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(event: HangupCallScreen) {
        // Closes only this screen.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOldSocket(event: ShowOldSocketAlert) {
        // An event with show false does nothing.
        if (!event.show) return
        // The dialog cannot be cancelled; its one button hangs up and closes the screen.
        AlertDialog.Builder(this)
            .setMessage("This call can't be made now. Please try again.")
            .setCancelable(false)
            .setPositiveButton(getString(R.string.prompt_yes_btn)) { _, _ ->
                EventBus.getDefault().post(ClickEvents("hangup_clicked"))
                finish()
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, events no longer reach this instance.
        EventBus.getDefault().unregister(this)
    }

    /** The call's participants: name and state; a tap enlarges one in CallDialog. */
    inner class ParticipantsAdapter : RecyclerView.Adapter<ParticipantsAdapter.Holder>() {
        /**
         * Keeps the row's binding for onBindViewHolder.
         */
        inner class Holder(val item: ItemCallingBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCallingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = participants.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val peer = participants[position]
            // Shown as "name: state"; a null value shows as the text "null".
            holder.item.root.findViewById<TextView>(R.id.tvParticipant).text = "${peer.name}: ${peer.state}"
            holder.item.root.setOnClickListener {
                // Opens CallDialog for this peer, with null and the user's id as text. A missing
                // user gives the text "null".
                CallDialog.newInstance(peer, null, "${sharedPrefsHelper.user?.id}").show(supportFragmentManager, "call_dialog")
            }
        }
    }

    companion object {
        /**
         * Request codes tell which path asked: 301 the caller's start and 302 the callee's answer.
         */
        private const val CALL_PERMISSIONS = 301
        private const val ANSWER_PERMISSIONS = 302
    }
}
