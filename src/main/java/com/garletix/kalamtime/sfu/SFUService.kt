/*
 * Runs one audio or video call as an Android service that drives a mediasoup SFU room through the
 * SocketSFU signalling socket, alongside the SocketIO chat socket that carries call offers,
 * accepts and hangups. onStartCommand reads the call from its intent, shows an outgoing or
 * incoming notification, starts a 45-second no-answer timer and waits; the caller joins after
 * PermissionsGranted and the callee after answer_clicked, both through join(). Server replies
 * arrive as SFUEventBus events: room:can-make-connection loads the Device and creates one send
 * transport per local kind, while room:joined and room:new-producer create one receive transport
 * and consumer per remote producer. Every transport, producer and consumer is kept in
 * peerMediaList, one SFUPeerData per user, and each change is posted to the call screen as a
 * PeerMediaEvent. hangup tears all of this down in a fixed order and stops the service.
 */
package com.garletix.kalamtime.sfu

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.WebSocketCallback
import com.garletix.kalamtime.callbacks.WebSocketNewCallListener
import com.garletix.kalamtime.repository.model.AddParticipantsEvent
import com.garletix.kalamtime.repository.model.AddParticipantsListEvent
import com.garletix.kalamtime.repository.model.CallButtonsSettings
import com.garletix.kalamtime.repository.model.CallInfoEvent
import com.garletix.kalamtime.repository.model.CallStatus
import com.garletix.kalamtime.repository.model.CheckServiceEvent
import com.garletix.kalamtime.repository.model.ClickEvents
import com.garletix.kalamtime.repository.model.ConnectionStatusEvent
import com.garletix.kalamtime.repository.model.FeedCallScreenEvent
import com.garletix.kalamtime.repository.model.GroupUsers
import com.garletix.kalamtime.repository.model.HangupCallScreen
import com.garletix.kalamtime.repository.model.MuteSettings
import com.garletix.kalamtime.repository.model.PeerMediaEvent
import com.garletix.kalamtime.repository.model.PermissionsGranted
import com.garletix.kalamtime.repository.model.PowerButtonClicked
import com.garletix.kalamtime.repository.model.SFUEventBus
import com.garletix.kalamtime.repository.model.SFUPeerData
import com.garletix.kalamtime.repository.model.ShowOldSocketAlert
import com.garletix.kalamtime.repository.model.SocketConnectionsState
import com.garletix.kalamtime.repository.model.SpeakerSettings
import com.garletix.kalamtime.repository.model.UpdateScreenEvent
import com.garletix.kalamtime.services.CallWaitingService
import com.garletix.kalamtime.services.RejectCallReceiver
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.isNetworkAvailable
import com.garletix.kalamtime.util.isVideoOn
import com.garletix.kalamtime.util.notificationIcon
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.activities.CallActivity
import com.garletix.kalamtime.view.activities.ContactListActivity
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.mediasoup.droid.Consumer
import org.mediasoup.droid.Device
import org.mediasoup.droid.PeerConnection
import org.mediasoup.droid.Producer
import org.mediasoup.droid.RecvTransport
import org.mediasoup.droid.SendTransport
import org.mediasoup.droid.Transport
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils

/**
 * Implements WebSocketNewCallListener and WebSocketCallback so that SocketIO delivers new call
 * offers and reject or accept messages here while the call runs; onStartCommand registers this
 * service with SocketIO and hangup hands the listeners back.
 */
class SFUService : Service(), WebSocketNewCallListener, WebSocketCallback {

    private val TAG = javaClass.simpleName

    private lateinit var audioManager: AudioManager
    /**
     * Chat the call belongs to; sent with every hangup, accept and add-participant message on
     * SocketIO and compared with the chatId of incoming reject messages.
     */
    var chatId: String? = null
    private var callImage: String? = null
    private var calleeName: String? = null
    /**
     * Read from the intent's connectedUserId extra and passed back to SocketIO when reporting a
     * received or accepted call.
     */
    private var connectedUserId: String? = null

    private var isMuted = false
    private var isSpeakerEnabled = false
    /**
     * Set once the callee acknowledges the offer without being busy; feedCallScreen uses it to
     * re-send the ringing status to a screen that opens later.
     */
    private var isNewCallReceived = false
    /**
     * Guards the accepted-call path so the timer cancel, dial tune stop and start time happen only
     * the first time, whether a receive transport connects first or room:joined reports another
     * peer first.
     */
    private var isCallAccepted = false

    var roomId: String? = null
    /**
     * Passed as room type to every SocketSFU request; join and restartIceCandidates write the same
     * literal directly.
     */
    var roomType = "mediasoup-sfu"


    /**
     * No-answer timeout created in onStartCommand; both accepted paths and clearConnections pass
     * it to removeCallbacks, so it must be initialised before any of them runs.
     */
    lateinit var callTimeRunnable: Runnable
    private var handler: Handler? = null
    /**
     * Second guard beside isCallAccepted so the Connected status and ongoing notification are
     * posted once per call.
     */
    private var isTimerStarted = false

    var callId:String? = null

    var chatType: String? = null
    private var isFromPush: Boolean? = false
    /**
     * True when this device placed the call; selects the outgoing path in onStartCommand and is
     * required by onPermissionsGranted before startNewCall is emitted.
     */
    private var initiator: Boolean? = false
    /**
     * isVideo is the call type from the intent and stays fixed; isVideoCall follows whether the
     * local camera should be producing, decides whether joinImpl sends video, and is flipped by
     * camera_off_clicked.
     */
    private var isVideoCall: Boolean? = false
    private var isVideo: Boolean? = false
    /**
     * elapsedRealtime at the moment the call was accepted, or 0 before that; the screen gets it as
     * its timer base and onCheckingService treats 0 as not started.
     */
    var timeWhenCallStarted = 0L

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper


    /**
     * From is_call_accepted; answer_clicked sets it true so a screen opened later receives the
     * accepted state through UpdateScreenEvent.
     */
    private var isFirstCall: Boolean? = false
    private var screenReceiver: ScreenReceiver? = null
    /**
     * Start intent kept after onStartCommand because onPermissionsGranted reads key_receiver_id
     * from it later.
     */
    var intent: Intent? = null
    /**
     * True when this call was started by accepting a second call from the call-waiting flow; it
     * skips both the dialling and the ringing paths in onStartCommand.
     */
    private var isWaitingCallAccepted: Boolean? = false

    /**
     * Started-only service: binding returns null, so all control arrives through start intents,
     * socket callbacks and EventBus events.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Creates the local audio and video tracks and owns the camera; disposed and cleared in
     * clearConnections.
     */
    private var mPeerConnectionUtils: PeerConnectionUtils? = null
    private var mLocalVideoTrack: VideoTrack? = null
    private var mLocalAudioTrack: AudioTrack? = null
    /**
     * Loaded once per call from the router RTP capabilities in joinImpl and reused for every send
     * and receive transport; disposed and nulled in disposeTransportDevice.
     */
    private var mMediasoupDevice: Device? = null

    /**
     * Carries the ICE server list built in onStartCommand; used both to load the Device and to
     * create every send and receive transport.
     */
    var option: PeerConnection.Options? = null

    /**
     * Seconds since the epoch truncated to Int and fixed per service instance. The same id is used
     * for the outgoing, incoming and ongoing notifications so each replaces the last, and offsets
     * of 1 to 5 give each PendingIntent its own request code: with id 1000, accept is 1001, reject
     * 1002, full-screen 1003, outgoing tap 1004 and ongoing tap 1005.
     */
    private val notificationId = (System.currentTimeMillis() / 1000L).toInt()

    /**
     * One SFUPeerData per user in the room, the local user included once it produces. For the
     * local user the media fields hold SendTransport and Producer objects, for remote users
     * RecvTransport and Consumer objects; closeTransport and closeProducerOrConsumer cast on that
     * rule. Lookups use singleOrNull, which returns null both when no entry matches and when more
     * than one does, so each userId must appear only once.
     */
    internal val peerMediaList = ArrayList<SFUPeerData>()

    /**
     * Callbacks from every send transport; mediasoup calls onConnect before the first produce on a
     * transport and onProduce for each produce, and both are forwarded to the server over
     * SocketSFU.
     */
    private val sendTransportListener = object : SendTransport.Listener {
        override fun onProduce(transport: Transport, kind: String, rtpParameters: String, appData: String): String {
            Log.e("RoomClient", "OnSendTransport producing")
            Log.e("RoomClient", "OnProduce appdata $appData")
            // Tells the server to create the producer for this transport, passing the appData
            // built in sendTransport so the server receives the kind, track type and producer_name
            // key.
            SocketSFU.getInstance().produceTransport(appData, kind, rtpParameters, roomId.toString(),
                sharedPrefsHelper.user?.id, transport.id, roomType) { }
            return ""
        }

        override fun onProduceData(transport: Transport?, sctpStreamParameters: String?, label: String?,
                                   protocol: String?, appData: String?): String {
            Log.e("RoomClient", "OnProduce ackproduce :$label")
            return ""
        }

        override fun onConnect(transport: Transport, dtlsParameters: String) {
            Log.e("RoomClient", "OnSendTransport OnConnect")
            // Hands the local DTLS parameters to the server so it can connect its side of this
            // transport; the receive listener sends the same request.
            SocketSFU.getInstance().connectTransport(transport.id, roomId.toString(), sharedPrefsHelper.user?.id,
                dtlsParameters)
        }

        override fun onConnectionStateChange(transport: Transport, connectionState: String) {
            Debugger.e(TAG, "onConnectionStateChange: $connectionState")
            // A failed ICE connection is retried by asking the server for fresh ICE parameters
            // rather than rebuilding the transport.
            if (connectionState == "failed") {
                restartIceCandidates(transport)
            }
        }
    }

    /**
     * Shared by every receive transport; the first one to reach connected is what marks the call
     * as accepted on this device.
     */
    private val recvTransportListener = object : RecvTransport.Listener {
        override fun onConnect(transport: Transport, dtlsParameters: String) {
            Log.e("RoomClient", "onConsumeOnConnect()")
            SocketSFU.getInstance().connectTransport(transport.id, roomId.toString(), sharedPrefsHelper.user?.id,
                dtlsParameters)
        }

        override fun onConnectionStateChange(transport: Transport, connectionState: String) {
            Log.e("RoomClient", "onConnectionStateChange: $connectionState")
            if (connectionState == "connected") {
                // Only the first connected receive transport runs this block. For example, with
                // three remote producers three transports connect, but the second and third find
                // isCallAccepted already true and change nothing.
                if (!isCallAccepted) {
                    isCallAccepted = true
                    handler?.removeCallbacks(callTimeRunnable)
                    Global.stopDialTune()
                    isWaitingCallAccepted = false
                    timeWhenCallStarted = SystemClock.elapsedRealtime()
                    if (!isTimerStarted) {
                        isTimerStarted = true
                        // The Connected status carries the start time so the call screen's timer
                        // counts from the moment of acceptance.
                        EventBus.getDefault().post(ConnectionStatusEvent("Connected", false, timeWhenCallStarted))
                        showCallAcceptedNotification()
                    }
                }
            } else if (connectionState == "failed") {
                restartIceCandidates(transport)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Injection runs first because sharedPrefsHelper is read by almost every step below.
        MyApplication.getAppComponent(this).doInjection(this)

        if (intent == null) {
            logE("intent is null")
            stopSelf()
        }
        logE("onStartCommand")
        // Registering only once matters because onStartCommand can run again on the same instance,
        // and EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        this.intent = intent

        // All call details come from the start intent; missing booleans default to false and
        // missing strings stay null.
        initiator = intent?.getBooleanExtra("caller_initiator", false)
        calleeName = intent?.getStringExtra("chat_user_name")
        connectedUserId = intent?.getStringExtra("connectedUserId")
        chatId = intent?.getStringExtra("kalam_chat_id")
        callId = intent?.getStringExtra("callId")
        roomId = intent?.getStringExtra("kalam_room_id")
        chatType = intent?.getStringExtra("chattype")
        isVideo = intent?.getBooleanExtra("isVideoCall", false)
        callImage = intent?.getStringExtra("chat_user_picture")
        isFirstCall = intent?.getBooleanExtra("is_call_accepted", false)
        isFromPush = intent?.getBooleanExtra("is_call_boolean", false)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        isWaitingCallAccepted=intent?.getBooleanExtra("is_waiting_call_accepted", false)

        // Points SocketIO's callbacks at this service for the whole call; hangup restores them
        // with setSocketCallback(null) and reAssignOfferListenerToMain.
        SocketIO.getInstance().setSocketCallback(this)
        SocketIO.getInstance().setOfferListener(this,false,this);
        // Builds one STUN and two TURN servers and stores them in option, so the Device and every
        // transport share the same ICE configuration.
        val list = ArrayList<org.webrtc.PeerConnection.IceServer>()
        option = PeerConnection.Options()

        val iceServer = org.webrtc.PeerConnection.IceServer.builder("stun:stun.voip.example:3478").createIceServer()
        list.add(iceServer)

        val iceServer2 = org.webrtc.PeerConnection.IceServer.builder("turn:turn.voip.example:3478")
            .setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer()
        list.add(iceServer2)

        val iceServer3 = org.webrtc.PeerConnection.IceServer.builder("turn:turn.voip.example:443")
            .setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer()
        list.add(iceServer3)

        option?.mRTCConfig?.iceServers = list


        mPeerConnectionUtils = PeerConnectionUtils()

        // The front camera is preferred for the first video track of the call.
        PeerConnectionUtils.setPreferCameraFace("front")


        // Main-looper handler for the no-answer timeout: if the call is not accepted within 45000
        // ms it reports a hangup on SocketIO and ends the call as the rejecting side.
        handler = Handler(Looper.getMainLooper())
        callTimeRunnable = Runnable {
            logE("callTimeRunnable called")
            SocketIO.getInstance().onHangout(chatId.toString(), 1)
            hangup(true)
        }
        handler?.postDelayed(callTimeRunnable, 45000L)


        // Screen on, off and unlock broadcasts are watched for the length of the call.
        detectHandleLock()

        // Three start paths: accepted from call waiting only opens the call screen; the caller
        // connects the SFU socket, opens the screen, shows the outgoing notification and plays the
        // dial tune; the callee starts the ringtone, reports the offer as received and shows the
        // incoming notification.
        if (isWaitingCallAccepted==true)
        {
            isVideoCall = isVideo == true
            startCallingActivity(isWaitingCallAccepted)
        }
        else {
            if (initiator == true) {
                // The caller connects to the SFU socket now but joins later, after
                // PermissionsGranted emits startNewCall and its ack supplies roomId.
                SocketSFU.getInstance().connectSocket("${sharedPrefsHelper.user?.id}")
                startCallingActivity(isWaitingCallAccepted)
                showOutgoingNotification()

                // Video calls start on the speaker; voice calls only switch the audio mode to
                // in-communication.
                if (isVideo == true) {
                    isVideoCall = true
                    turnOnSpeakers()
                } else {
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                }

                Global.startDialTune(1500, 4000)
            } else {
                isVideoCall = isVideo == true
                logE("IsFrom Push :$isFromPush")
                // A second ringtone is started only when Global.ringtune is null, so a tune
                // already playing is not doubled.
                if (Global.ringtune == null) {
                    Global.startTune(this)
                }

                // The final false reports this device as not busy, unlike newCallListener, which
                // passes true when a call-waiting service is already running.
                SocketIO.getInstance()
                    .newCallReceived(chatId.toString(), calleeName.toString(), connectedUserId.toString(), false)

                showIncomingNotification()
            }
        }

        // When the device has a built-in echo canceller, WebRTC's software echo canceller and
        // noise suppressor are turned off so audio is not processed twice; otherwise WebRTC's echo
        // canceller, gain control and noise suppressor are all turned on.
        if (JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported())
        {
            logE("AcousticEchoCanceler.isAvailable() true 1")
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(false)
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(false)
        }
        else {
            logE("AcousticEchoCanceler.isAvailable() false 2")
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        }


        // With START_NOT_STICKY the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * Only writes the speakerphone flag when it is off; the audio mode is left as the calling path
     * set it.
     */
    private fun turnOnSpeakers() {
        logE("turnOnSpeakers")
        if (!audioManager.isSpeakerphoneOn) {
            logE("TURNING ON SPEAKERS")
            audioManager.isSpeakerphoneOn = true

        }
    }

    /**
     * Switching off also sets in-communication mode, but only when the speaker was on; if it was
     * already off nothing changes.
     */
    private fun turnOFFSpeakers() {

        if (audioManager.isSpeakerphoneOn) {
            logE("TURNING OFF SPEAKERS")
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = false

        }
    }


    /**
     * Opens CallActivity in a new task, which a service needs to start an activity; the
     * update_new_call_screen click type is added only when coming from call waiting.
     */
    private fun startCallingActivity(isWaitingCallAccepted: Boolean?) {
        val intent = Intent(this, CallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (isWaitingCallAccepted==true){
            intent.putExtra(
                "notification_click_type",
                "update_new_call_screen"
            )
        }

        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("is_call_accepted", isFirstCall)
        logE("startCallingActivity :$intent")
        startActivity(intent)
    }


    /**
     * Outgoing call notification, also used to move the service to the foreground; on API 26 and
     * later its low-importance channel is created only when it does not exist yet.
     */
    private fun showOutgoingNotification() {

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager?.getNotificationChannel("outgoing_id") == null) {
            val notificationChannel = NotificationChannel(
                "outgoing_id",
                "Outgoing Call Notification",
                NotificationManager.IMPORTANCE_LOW
            )

            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // Tapping the notification reopens CallActivity with click type show_screen and the
        // caller's details.
        val intent = Intent(this, CallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("notification_click_type", "show_screen")

        val cancelPendingIntent: PendingIntent
        cancelPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                notificationId + 4,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                notificationId + 4,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        val notificationBuilder = NotificationCompat.Builder(this, "outgoing_id")
            .setSmallIcon(notificationIcon)
            .setContentTitle(calleeName)
            .setContentText("Calling")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setContentIntent(cancelPendingIntent)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setColor(Color.parseColor("#179a63"))

        val notification2= notificationBuilder.build()
        notification2.flags = Notification.FLAG_ONGOING_EVENT

        NotificationManagerCompat.from(this).notify(notificationId, notification2)

        // On API 30 and later the foreground start declares the microphone type so audio capture
        // continues while the app is in the background.
        if (Build.VERSION.SDK_INT>=30){
            startForeground(notificationId,notification2,ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        }
        else {
            startForeground(notificationId,notification2)
        }


    }


    /**
     * Asks the SFU server to join roomId; the reply is expected as room:can-make-connection in
     * onEventBusResponse. roomId must already be set, from the intent for the callee or from the
     * startNewCall ack for the caller.
     */
    private fun join() {
        val data = JSONObject()
        data.put("id", "${roomId}")

        val joinData = JSONObject()
        joinData.put("room", data)
        joinData.put("room_id", roomId.toString())
        joinData.put("room_type", "mediasoup-sfu")
        joinData.put("user_id", sharedPrefsHelper.user?.id)

        Log.e("JoinImpl", "requestJoin :$joinData")
        SocketSFU.getInstance().socket?.emit("room:request-join", joinData)
    }


    /**
     * response holds the router's RTP capabilities. The Device is loaded only when null, so a
     * later call of this method keeps the first capabilities. After announcing the join with the
     * local video and audio flags, one send transport is requested per flag equal to "1": a voice
     * call passes video "0" and audio "1" and creates only the audio transport.
     */
    private fun joinImpl(response: JSONObject, videoStatus: String, audioStatus: String) {

        try {
            if (mMediasoupDevice == null) {
                mMediasoupDevice = Device()
                mMediasoupDevice?.load(response.toString(), option)
            }

            SocketSFU.getInstance().roomJoined(sharedPrefsHelper.user?.id, sharedPrefsHelper.user?.firstname.toString(),
                sharedPrefsHelper.user?.profile_image.toString(), roomId.toString(), roomType, videoStatus, audioStatus)


            logE("JoinImpl 1:" + isVideoCall)
            logE("JoinImpl 2:" + videoStatus)
            if (audioStatus == "1") {
                sendTransport("audio")
            }
            if (videoStatus == "1") {
                sendTransport("video")
            }


        } catch (e: Exception) {
            Log.e("JoinImpl", "joinImpl :" + e.message)
        }

    }


    /**
     * Produces the microphone track on the given send transport and records it on the local user's
     * entry. Any earlier audio transport and producer of the local user are closed first, so
     * re-enabling never leaves two audio producers running.
     */
    private fun enableMicImpl(mSendTransport: SendTransport?, appDataToSend: JSONObject) {
        try {
            if (mMediasoupDevice?.isLoaded == false) return

            if (mMediasoupDevice?.canProduce("audio") == false) return
            if (mSendTransport != null) {

                val myData = peerMediaList.singleOrNull { it.userId == "${sharedPrefsHelper.user?.id}" }

                if (myData != null && myData.audioMainTransport != null) {
                    (myData.audioMainTransport as SendTransport).close()
                    myData.audioMainTransport = null
                }

                if (myData != null && myData.audioTransport != null) {
                    (myData.audioTransport as Producer).close()
                    myData.audioTransport = null
                }

                // The microphone track is created once per call and reused by later produce calls;
                // clearConnections disposes it.
                if (mLocalAudioTrack == null) {
                    mLocalAudioTrack = mPeerConnectionUtils?.createAudioTrack(this, "mic")
                    mLocalAudioTrack?.setEnabled(true)
                }


                // appDataToSend reaches the server through onProduce, so the server learns this
                // producer's kind and name.
                val newProducer = mSendTransport.produce(
                    { producer: Producer? -> }, mLocalAudioTrack, null, null, null,
                    appDataToSend.toString()
                )

                // With no local entry yet, a new one is added with this producer and transport in
                // the audio slots; otherwise the existing entry is updated in place.
                // add_connection is posted with the new size, one past the new last index, and
                // change_connection with the entry's own index.
                if (myData == null) {
                    val newUser = SFUPeerData(
                        "${sharedPrefsHelper.user?.id}", "${sharedPrefsHelper.user?.firstname}","${sharedPrefsHelper.user?.profile_image}", "Connected",
                        isVideoCall!!, false, newProducer, null, null, mSendTransport,
                        null, null
                    )
                    peerMediaList.add(newUser)
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, peerMediaList.size, "add_connection"))

                } else {
                    val indexOfMyUser = peerMediaList.indexOf(myData)
                    peerMediaList[indexOfMyUser].audioTransport = newProducer
                    peerMediaList[indexOfMyUser].audioMainTransport = mSendTransport
                    peerMediaList[indexOfMyUser].state = "Connected"
                    EventBus.getDefault().post(PeerMediaEvent(peerMediaList, indexOfMyUser, "change_connection"))
                }
            }
        } catch (e: Exception) {
            logE("Exception in enableMicImpl :" + e.message)
        }
    }

    /**
     * Camera counterpart of enableMicImpl with the same close-then-produce order; on an existing
     * local entry it also sets video to true so the screen shows the local view.
     */
    private fun enableCamImpl(mSendTransport: SendTransport?, appDataToSend: JSONObject) {
        try {
            if (mMediasoupDevice?.isLoaded == false) return
            if (mMediasoupDevice?.canProduce("video") == false) return
            if (mSendTransport != null) {

                val myData = peerMediaList.singleOrNull { it.userId == "${sharedPrefsHelper.user?.id}" }

                if (myData != null && myData.videoMainTransport != null) {
                    (myData.videoMainTransport as SendTransport).close()
                    myData.videoMainTransport = null
                }

                if (myData != null && myData.videoTransport != null) {
                    (myData.videoTransport as Producer).close()
                    myData.videoTransport = null
                }

                // camera_off_clicked disposes and nulls this track, so turning the camera back on
                // creates a fresh one here.
                if (mLocalVideoTrack == null) {
                    mLocalVideoTrack = mPeerConnectionUtils?.createVideoTrack(this, "cam")
                    mLocalVideoTrack?.setEnabled(true)
                }

                val newProducer = mSendTransport.produce(
                    { producer -> logE("Here is producer ID :" + producer.id + " :" + producer.kind) }, mLocalVideoTrack, null, null, null,
                    appDataToSend.toString()
                )

                if (myData == null) {

                    val newUser = SFUPeerData(
                        "${sharedPrefsHelper.user?.id}", "${sharedPrefsHelper.user?.firstname}", "${sharedPrefsHelper.user?.profile_image}", "Connected",
                        isVideoCall!!, false, null, newProducer, null, null,
                        mSendTransport, null
                    )
                    peerMediaList.add(newUser)
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, peerMediaList.size, "add_connection"))

                } else {
                    val indexOfMyUser = peerMediaList.indexOf(myData)
                    peerMediaList[indexOfMyUser].videoTransport = newProducer
                    peerMediaList[indexOfMyUser].videoMainTransport = mSendTransport
                    peerMediaList[indexOfMyUser].state = "Connected"
                    peerMediaList[indexOfMyUser].video = true
                    EventBus.getDefault().post(PeerMediaEvent(peerMediaList, indexOfMyUser, "change_connection"))
                }
            }
        } catch (e: Exception) {
            Log.e("RoomClient", "enableCamImpl error :" + e.message)
        }
    }



    /**
     * Creates one server-side producer transport for kind and then produces on it. The key is
     * userId_user_kind_producer, e.g. user 42 with audio gives 42_user_audio_producer; other
     * devices split this name on underscores to get the owner, track type and kind.
     */
    private fun sendTransport(kind: String) {
        try {
            val transportKey = "${sharedPrefsHelper.user?.id}_user_${kind}_producer"
            SocketSFU.getInstance().createTransport(transportKey, roomId.toString(), sharedPrefsHelper.user?.id, "producer",
                roomType) {

                // Runs in the createTransport ack: the server's transport id, ICE parameters, ICE
                // candidates and DTLS parameters become a local SendTransport, which enableMicImpl
                // or enableCamImpl then produce on.
                val transportData = it.getJSONObject("transport")

                Log.e("RoomClient", "onSendTransport ack: $it")

                val transportId = transportData.getString("id")
                val iceParameters = transportData.getJSONObject("ice_parameters").toString()
                val iceCandidates = transportData.getJSONArray("ice_candidates").toString()
                val dtlsParameters = transportData.getJSONObject("dtls_parameters").toString()

                val mainSendTransport = mMediasoupDevice?.createSendTransport(sendTransportListener, transportId, iceParameters,
                    iceCandidates, dtlsParameters, null, option, null)

                // producer_name repeats the transport key so the name seen by consumers matches
                // the split done in room:new-producer and onNewConsumerFun.
                val dataToSend = JSONObject()
                dataToSend.put("kind", kind)
                dataToSend.put("track_type", "user")
                dataToSend.put("producer_name", transportKey)

                if (kind == "audio")
                    enableMicImpl(mainSendTransport, dataToSend)

                if (kind == "video")
                    enableCamImpl(mainSendTransport, dataToSend)

            }
        } catch (e: Exception) {
            Debugger.e("sendTransport", "sendTransport :" + e.message)
        }
    }




    /**
     * Consumes one remote producer: creates a receive transport named
     * peerId_trackType_kind_consumer, asks the server to consume the producer through it with this
     * Device's RTP capabilities, attaches the result to the peer's entry and resumes it. Peer 7's
     * video, for example, uses 7_user_video_consumer.
     */
    private fun onNewConsumer(peerId: String, trackType: String, kind: String, producer: JSONObject) {
        try {
            val consumerKey = "${peerId}_${trackType}_${kind}_consumer"
            val producerKey = "${peerId}_${trackType}_${kind}_producer"

            SocketSFU.getInstance().createTransport(consumerKey, roomId.toString(), sharedPrefsHelper.user?.id, "consumer",
                roomType) {

                val transportData = it.getJSONObject("transport")

                Log.e("RoomClient", "onNewConsumer : $it")

                val transportId = transportData.getString("id")
                val iceParameters = transportData.getJSONObject("ice_parameters").toString()
                val iceCandidates = transportData.getJSONArray("ice_candidates").toString()
                val dtlsParameters = transportData.getJSONObject("dtls_parameters").toString()

                // Each remote producer gets its own receive transport, so a peer sending audio and
                // video ends up holding two RecvTransports.
                val mainRecvTransport = mMediasoupDevice?.createRecvTransport(recvTransportListener, transportId, iceParameters,
                    iceCandidates, dtlsParameters, null, option, null)

                logE("Producers :$producer")
                logE("Producers type :$producerKey")
                SocketSFU.getInstance().consumeTransport(mainRecvTransport?.id.toString(), producer.getString("id"),
                    producer.getString("transport_id"), mMediasoupDevice?.rtpCapabilities.toString(), roomId.toString(),
                    sharedPrefsHelper.user?.id) { consumeData ->
                    // Attach the new consumer to the remote peer and ask the server to resume it
                    val consumerData = consumeData.getJSONObject("consumer")
                    val newConsumer = mainRecvTransport?.consume(
                        { }, consumerData.getString("id"), consumerData.getString("producer_id"),
                        consumerData.getString("kind"), consumerData.getJSONObject("rtp_parameters").toString()
                    )
                    // Without an entry for the peer the consumer is still resumed, but nothing is
                    // stored or posted to the screen.
                    val peerData = peerMediaList.singleOrNull { peer -> peer.userId == peerId }
                    if (peerData != null) {
                        val indexOfPeer = peerMediaList.indexOf(peerData)
                        if (kind == "audio") {
                            peerData.audioTransport = newConsumer
                            peerData.audioMainTransport = mainRecvTransport
                        }
                        if (kind == "video") {
                            peerData.videoTransport = newConsumer
                            peerData.videoMainTransport = mainRecvTransport
                            peerData.video = true
                        }
                        EventBus.getDefault().post(PeerMediaEvent(peerMediaList, indexOfPeer, "change_connection"))
                    }
                    resumeJoinedConsumer(newConsumer, mainRecvTransport)
                }
            }

        } catch (e: Exception) {
            Debugger.e("onNewConsumer", "onNewConsumer :" + e.message)
        }

    }

    /**
     * Asks the server to resume the consumer named by transport and consumer id, then resumes the
     * local Consumer. A null consumer leaves consumer_id out of the payload, since JSONObject.put
     * with null removes the key, and skips the local resume.
     */
    internal fun resumeJoinedConsumer(consumer: Consumer?, mRecvTransport: RecvTransport?){
        val data=JSONObject()
        data.put("transport_id", mRecvTransport?.id)
        data.put("consumer_id", consumer?.id)
        data.put("room_id", roomId.toString())
        data.put("user_id", sharedPrefsHelper.user?.id.toString())
        Log.e("RoomClient", "resumeConsumer : $data")
        SocketSFU.getInstance().socket?.emit("room:resume-consumer", data)
        consumer?.resume()

    }


    /**
     * Dispatches SFU server messages by type on the main thread; types not listed are ignored.
     * Remote entries in peerMediaList are added, changed and removed only here and in
     * getPostJoinData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusResponse(response: SFUEventBus) {
        Log.e("RoomClient", "Event Received in CallActivity : $response")

        when (response.type) {
            "room:joined" -> {
                // Adds an entry for every listed participant other than the local user that is not
                // already present, with its video flag taken from isVideoOn, posting
                // add_connection for each.
                val participantsIds = response.data.getJSONArray("participants_ids")
                val participants = response.data.getJSONObject("participants")
                val availableProducers = response.data.getJSONObject("available_producers")
                val user = response.data.getJSONObject("user")

                for (i in 0 until participantsIds.length()) {
                    val peer = participants.getJSONObject(participantsIds.getString(i))
                    val peerId = peer.getString("id")
                    if (peerId != "${sharedPrefsHelper.user?.id}") {
                        val userObj = peer.getJSONObject("user")
                        val isNewPeer = peerMediaList.singleOrNull { it.userId == peerId }

                        if (isNewPeer == null) {
                            val newUser = SFUPeerData(
                                peerId, userObj.getString("name"),userObj.getString("profile_pic"), "Connected", isVideoOn(peer), false, null, null,
                                null, null, null, null
                            )
                            peerMediaList.add(newUser)
                            EventBus.getDefault().post(
                                PeerMediaEvent(
                                    peerMediaList,
                                    peerMediaList.size,
                                    "add_connection"
                                )
                            )

                        }
                        Log.e("joinImpl", "peer Received $peer")
                    }
                }

                // Only when the message reports the local user's own join are the available
                // producers consumed, skipping any the local user owns; each is passed to
                // onNewConsumerFun.
                if (sharedPrefsHelper.user != null && sharedPrefsHelper.user?.id == user.getInt("id")) {
                    val keys = availableProducers.keys()
                    while (keys.hasNext()) {
                        val currentKey = keys.next().toString()
                        val producer = availableProducers.getJSONObject(currentKey)
                        if (sharedPrefsHelper.user == null || sharedPrefsHelper.user?.id != producer.getInt("user_id"))
                            onNewConsumerFun(producer)
                    }
                }

                // More than one entry means the local user plus at least one remote peer, which
                // counts as the call being accepted even before any receive transport connects.
                if (peerMediaList.size>1 && !isCallAccepted) {
                    isCallAccepted = true
                    handler?.removeCallbacks(callTimeRunnable)
                    Global.stopDialTune()
                    timeWhenCallStarted = SystemClock.elapsedRealtime()
                    if (!isTimerStarted) {
                        isTimerStarted = true
                        EventBus.getDefault().post(ConnectionStatusEvent("Connected", false, timeWhenCallStarted))
                        showCallAcceptedNotification()
                    }

                }

            }

            "room:can-make-connection" -> {
                // Router capabilities arrive here after join; audio is always sent, the camera
                // only while isVideoCall is true.
                joinImpl(response.data.getJSONObject("router").getJSONObject("rtp_capabilities"), if (isVideoCall == true) "1" else "0", "1")
            }


            "room:new-producer" -> {
                // The producer name has the form owner_trackType_kind_producer, e.g.
                // 7_user_video_producer splits into 7, user and video; producers of the local user
                // are not consumed.
                val producer = response.data.getJSONObject("producer")
                val name = producer.getString("name").split("_")
                val peerId = response.data.getInt("user_id")

                if (sharedPrefsHelper.user == null || peerId != sharedPrefsHelper.user?.id)
                    onNewConsumer(name[0], name[1], name[2], producer)
            }

            "room:reconnected" -> {
                // A remote peer back from reconnecting is set to Connected, and the screen is told
                // only when its state actually changed.
                val peerId = response.data.getString("user_id")
                val myData = peerMediaList.singleOrNull { it.userId == peerId }
                if (myData != null && peerId != "${sharedPrefsHelper.user?.id}") {
                    val indexOfConnectedUser = peerMediaList.indexOf(myData)
                    if (peerMediaList[indexOfConnectedUser].state != "Connected") {
                        peerMediaList[indexOfConnectedUser].state = "Connected"
                        EventBus.getDefault().post(PeerMediaEvent(peerMediaList, indexOfConnectedUser, "change_connection"))
                    }
                }
            }


            "room:reconnecting" -> {
                // Marks a remote peer as Reconnecting and tells the screen every time, even if it
                // was already in that state.
                val peerId = response.data.getString("user_id")
                val myData = peerMediaList.singleOrNull { it.userId == peerId }
                if (myData != null && peerId != "${sharedPrefsHelper.user?.id}") {
                    val indexOfConnectedUser = peerMediaList.indexOf(myData)
                    peerMediaList[indexOfConnectedUser].state = "Reconnecting"
                    EventBus.getDefault().post(PeerMediaEvent(peerMediaList, indexOfConnectedUser, "change_connection"))
                }

            }

            "room:video-switched" -> {
                // Acts only when the peer has a video consumer: that consumer and its receive
                // transport are closed, video is set false and the screen is told with
                // change_connection.
                val peerId = response.data.getString("user_id")
                val myData = peerMediaList.singleOrNull { it.userId == peerId }
                if (myData != null && peerId != "${sharedPrefsHelper.user?.id}") {
                    val indexOfConnectedUser = peerMediaList.indexOf(myData)
                    if (peerMediaList[indexOfConnectedUser].videoTransport != null) {
                        (peerMediaList[indexOfConnectedUser].videoTransport as Consumer).close()
                        if (peerMediaList[indexOfConnectedUser].videoMainTransport != null) {
                            (peerMediaList[indexOfConnectedUser].videoMainTransport as RecvTransport).close()
                        }
                        peerMediaList[indexOfConnectedUser].videoTransport = null
                        peerMediaList[indexOfConnectedUser].videoMainTransport = null
                        peerMediaList[indexOfConnectedUser].video = false
                        EventBus.getDefault().post(
                            PeerMediaEvent(
                                peerMediaList,
                                indexOfConnectedUser,
                                "change_connection"
                            )
                        )
                    }
                }
            }


            "room:left" -> {
                // A remote leaver has its consumers and receive transports closed before its entry
                // is removed; remove_connection carries the index it had before removal.
                val peerId = response.data.getString("user_id")

                logE("RoomLeft :$peerId")
                if (peerId != "${sharedPrefsHelper.user?.id}") {
                    logE("RoomLeft :$peerId not matched")
                    val isUserExists = peerMediaList.singleOrNull { it.userId == peerId }
                    if (isUserExists != null) {
                        logE("RoomLeft user found:$isUserExists")
                        val indexOfConnectedUser = peerMediaList.indexOf(isUserExists)
                        closeProducerOrConsumer(isUserExists)
                        closeTransport(isUserExists)
                        peerMediaList.remove(isUserExists)
                        EventBus.getDefault().post(
                            PeerMediaEvent(
                                peerMediaList,
                                indexOfConnectedUser,
                                "remove_connection"
                            )
                        )
                    }
                }


                // With one entry or none left, no remote peer remains, so the call ends with
                // hangup(false), which sends room:left.
                if (peerMediaList.size <= 1) {
                    hangup(false)
                }
            }

        }
    }


    /**
     * Switches between cameras on the existing capturer; both result callbacks are left empty.
     */
    private fun switchCamera() {
        mPeerConnectionUtils?.switchCam(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
            }

            override fun onCameraSwitchError(errorDescription: String?) {
            }
        })
    }


    /**
     * Caller-only step once the call screen has permissions: asks the chat server over SocketIO to
     * start the call, and its ack supplies roomId. join is called only when the ack has newSocket
     * set to true; otherwise ShowOldSocketAlert is posted and the SFU room is not joined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionsGranted(response: PermissionsGranted) {
        logE("Event Received in SFUService :$response")

        if (response.isPermissionsGranted && initiator == true) {
            // key_receiver_id defaults to 0 and is sent as a string, so receiver 15 becomes "15".
            val userId= intent?.getIntExtra("key_receiver_id",0)
            val jsonObject = JsonObject()
            with(jsonObject){
                addProperty("type","startNewCall")
                addProperty("chatId",chatId)
                addProperty("isVideo",isVideoCall)
                addProperty("receiverId",userId.toString())
            }
            logE("onNewCall sent $jsonObject")
            SocketIO.getInstance().socket?.emit("startNewCall",jsonObject,Ack {
                val data = it[0] as JSONObject
                logE("new call ack :$data")
                roomId=data.getString("roomId")

                if (data.has("newSocket") && data.getBoolean("newSocket")){
                    join()
                }else{
                    EventBus.getDefault().post(ShowOldSocketAlert(true))
                }
                

            })
        }

    }


    /**
     * Replaces the outgoing or incoming notification, which share notificationId, with an
     * ongoing-call one carrying a Hangup action, and re-enters the foreground with it. Called from
     * both accepted paths and from answer_clicked.
     */
    fun showCallAcceptedNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager?.getNotificationChannel("ongoing_id") == null) {
            val notificationChannel = NotificationChannel(
                "ongoing_id", "Ongoing Call Notification", NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // The text follows the call's starting type in isVideo, not whether the camera is
        // currently on.
        val msg = if (isVideo == true) {
            "Ongoing video call"
        } else {
            "Ongoing voice call"
        }

        val notificationBuilder = NotificationCompat.Builder(this, "ongoing_id")
        val intent = Intent(this, CallActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("notification_click_type", "update_screen")

        val cancelPendingIntent: PendingIntent
        cancelPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                notificationId + 5,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                notificationId + 5,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        notificationBuilder.setSmallIcon(notificationIcon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(msg)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setColor(Color.parseColor("#179a63"))
            .setContentIntent(cancelPendingIntent)
            .addAction(R.drawable.call_cancel, "Hangup", rejectCallIntent(notificationId))

        val notification2 = notificationBuilder.build()
        notification2.flags = Notification.FLAG_ONGOING_EVENT
        NotificationManagerCompat.from(this).notify(notificationId, notification2)

        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(notificationId,notification2,ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        }
        else {
            startForeground(notificationId,notification2)
        }

    }


    /**
     * Broadcast to RejectCallReceiver carrying chatId and the notification id; request code
     * notificationId + 2 keeps it apart from the other PendingIntents of this call.
     */
    private fun rejectCallIntent(notificationId: Int): PendingIntent? {
        val rejectIntent = Intent(this, RejectCallReceiver::class.java)
        rejectIntent.putExtra("kalam_chat_id", chatId)
        rejectIntent.putExtra("notificationId", notificationId)

        return PendingIntent.getBroadcast(this, notificationId + 2, rejectIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Actions from the call screen and notifications, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickingEvents(response: ClickEvents) {
        logE("Event Received in WebrtcService :$response")

        when (response.event) {
            "camera_switch_clicked" -> {
                switchCamera()
            }

            "camera_off_clicked" -> {

                // Toggles the local camera. With no video producer and transport, the camera is
                // started through sendTransport and the server told video is on; otherwise the
                // send transport and producer are closed, the track and camera released, and the
                // server told video is off.
                val myData =
                    peerMediaList.singleOrNull { it.userId == "${sharedPrefsHelper.user?.id}" }
                if (myData != null) {
                    val indexOfMyUser = peerMediaList.indexOf(myData)
                    val myValidData = peerMediaList[indexOfMyUser]

                    if (myValidData.videoTransport == null && myValidData.videoMainTransport == null) {
                        isVideoCall = true
                        sendTransport("video")
                        SocketSFU.getInstance().switchVideo(true, roomId.toString(), sharedPrefsHelper.user?.id, roomType)
                    } else {
                        (myValidData.videoMainTransport as SendTransport).close()
                        myValidData.videoMainTransport = null
                        (myValidData.videoTransport as Producer).close()
                        logE("Producer close called")
                        myValidData.videoTransport = null
                        myValidData.video = false

                        isVideoCall = false

                        if (mLocalVideoTrack != null) {
                            mLocalVideoTrack?.setEnabled(false)
                            mLocalVideoTrack?.dispose()
                        }
                        mLocalVideoTrack = null
                        mPeerConnectionUtils?.disposeCameraUtilities()
                        EventBus.getDefault().post(PeerMediaEvent(peerMediaList, indexOfMyUser, "change_connection"))
                        SocketSFU.getInstance().switchVideo(false, roomId.toString(), sharedPrefsHelper.user?.id, roomType)
                    }
                }
            }

            "hangup_clicked" -> {
                // Reports the hangup on the chat socket first, then ends the call as the rejecting
                // side, which may send room:ended.
                logE("OnHangUp :$chatType , ${peerMediaList.size}")
                SocketIO.getInstance().onHangout(chatId.toString(), 1)
                hangup(true)

            }

            "answer_clicked" -> {
                // Callee's accept: connects the SFU socket, switches to the ongoing notification,
                // tells the caller over SocketIO, then joins the room. The no-answer timer keeps
                // running until a receive transport connects or room:joined shows another peer.
                SocketSFU.getInstance().connectSocket("${sharedPrefsHelper.user?.id}")
                isFirstCall = true
                showCallAcceptedNotification()
                SocketIO.getInstance().onCallAccepted(chatId.toString(), connectedUserId.toString(), callId.toString())
                join()
                if (isVideo == true) {
                    isSpeakerEnabled = true
                    turnOnSpeakers()
                } else {
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                }
            }

            "hangup_clicked_from_callwaiting" -> {
                logE("Hangup called 5")
                SocketIO.getInstance().onHangout(chatId.toString(), 1)
                hangup(true)
            }
        }
    }


    /**
     * Ends the call. isCallAccepted here is the parameter, not the field: true means the call was
     * taken on another device, and then no room message is sent. Otherwise room:ended is sent when
     * this side ends a single chat with at most two entries, such as the local user plus the other
     * user, and room:left in every other case.
     */
    private fun hangup(isIRejected: Boolean, isCallAccepted: Boolean = false) {
        logE("Hanging Up Called")
        if (!isCallAccepted) {
            if (isIRejected && chatType == "single" && peerMediaList.size<=2){
                SocketSFU.getInstance().leftRoom("room:ended", roomId.toString(), sharedPrefsHelper.user?.id, roomType)
            }else{
                SocketSFU.getInstance().leftRoom("room:left", roomId.toString(), sharedPrefsHelper.user?.id, roomType)
            }
        }
        // SocketIO is handed back before cleanup so later chat-socket messages no longer reach
        // this stopping service.
        SocketIO.getInstance().setSocketCallback(null)
        SocketIO.getInstance().reAssignOfferListenerToMain()
        clearConnections()
        stopForeground(true)
        stopSelf()
        SocketSFU.getInstance().disconnectSocket()
        // The chat socket is closed only when the app is in the background; in the foreground it
        // stays connected for the rest of the app.
        if (Global.isAppInBackground()) {
            Global.setKeepSocketConnected(false)
            SocketIO.getInstance().disconnectSocket()
        }

        // Posted after clearConnections has unregistered this service, so only other subscribers
        // such as the call screen receive it.
        EventBus.getDefault().post(HangupCallScreen(false))
    }

    /**
     * Releases everything the call holds. For video calls every entry is first marked removingSink
     * and the whole list posted with index -1 before transports and tracks are disposed below.
     * Then, in order: screen receiver, tunes, speaker, microphone mute, timer, transports and
     * Device, local tracks, PeerConnectionUtils and finally the EventBus registration.
     */
    private fun clearConnections() {
        if (isVideoCall==true) {
            for (user in peerMediaList) {
                user.removingSink = true
            }
            logE("Removing Sink")
            EventBus.getDefault()
                .post(PeerMediaEvent(peerMediaList, -1, "update_connection"))
        }
        // unregisterReceiver throws when the receiver was never registered, for example if
        // detectHandleLock failed, so the error is only logged.
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            logE("Error in unregister")
        }
        Global.stopCallTune()
        Global.stopDialTune()
        turnOFFSpeakers()
        muteMicroPhone(false)
        Global.setKeepSocketConnected(false)

        handler?.removeCallbacks(callTimeRunnable)

        // Transports are closed before the local tracks are disposed, so no producer is still
        // using a track when it is released.
        disposeTransportDevice()

        if (mLocalAudioTrack != null) {
            mLocalAudioTrack?.setEnabled(false)
            mLocalAudioTrack?.dispose()
        }
        mLocalAudioTrack = null

        if (mLocalVideoTrack != null) {
            mLocalVideoTrack?.setEnabled(false)
            mLocalVideoTrack?.dispose()
        }
        mLocalVideoTrack = null

        mPeerConnectionUtils?.dispose()
        mPeerConnectionUtils = null

        EventBus.getDefault().unregister(this)
    }


    /**
     * Closes every entry's transports first, then its producers or consumers, then disposes the
     * Device. The entries stay in peerMediaList with all media fields set to null.
     */
    private fun disposeTransportDevice() {
        for (user in peerMediaList) {
            closeTransport(user)
        }
        for (user in peerMediaList) {
            closeProducerOrConsumer(user)
        }
        mMediasoupDevice?.dispose()
        mMediasoupDevice = null

    }

    /**
     * Whether the fields hold producers or consumers depends on ownership: the local user's entry
     * is cast to Producer, every other entry to Consumer. All three slots are set to null
     * afterwards, so a second call closes nothing.
     */
    private fun closeProducerOrConsumer(peer: SFUPeerData) {

        if (peer.userId == "${sharedPrefsHelper.user?.id}") {

            if (peer.audioTransport != null) {
                (peer.audioTransport as Producer).close()
            }

            if (peer.videoTransport != null) {
                (peer.videoTransport as Producer).close()
            }

            if (peer.screenTransport != null) {
                (peer.screenTransport as Producer).close()
            }
            logE("Closing Transport mine")

        } else {

            if (peer.audioTransport != null) {
                (peer.audioTransport as Consumer).close()
            }

            if (peer.videoTransport != null) {
                (peer.videoTransport as Consumer).close()
            }

            if (peer.screenTransport != null) {
                (peer.screenTransport as Consumer).close()
            }
            logE("Closing Transport other")
        }

        peer.audioTransport = null
        peer.videoTransport = null
        peer.screenTransport = null

    }

    /**
     * Same ownership rule for transports: the local user's entry holds SendTransports and every
     * other entry RecvTransports; all three slots are set to null afterwards.
     */
    private fun closeTransport(peer: SFUPeerData) {

        if (peer.userId == "${sharedPrefsHelper.user?.id}") {

            if (peer.audioMainTransport != null) {
                (peer.audioMainTransport as SendTransport).close()
            }

            if (peer.videoMainTransport != null) {
                (peer.videoMainTransport as SendTransport).close()
            }

            if (peer.screenMainTransport != null) {
                (peer.screenMainTransport as SendTransport).close()
            }
            logE("Closing Transport mine")
        } else {
            if (peer.audioMainTransport != null) {
                (peer.audioMainTransport as RecvTransport).close()
            }

            if (peer.videoMainTransport != null) {
                (peer.videoMainTransport as RecvTransport).close()
            }

            if (peer.screenMainTransport != null) {
                (peer.screenMainTransport as RecvTransport).close()
            }
            logE("Closing Transport other")
        }

        peer.audioMainTransport = null
        peer.videoMainTransport = null
        peer.screenMainTransport = null

    }


    /**
     * Sets the system-wide microphone mute to the value of mic, writing only when the current
     * state differs.
     */
    private fun muteMicroPhone(mic: Boolean) {
        if (mic) {
            if (!audioManager.isMicrophoneMute)
                audioManager.isMicrophoneMute=true
        } else {
            if (audioManager.isMicrophoneMute)
                audioManager.isMicrophoneMute=false
        }
    }


    /**
     * Offers and replies from the chat socket while this call runs. A startNewCall is a second
     * incoming call: if no CallWaitingService runs yet it is reported as not busy and a
     * CallWaitingService is started with the offer's details; if one already runs it is reported
     * as busy.
     */
    override fun newCallListener(data: JSONObject) {

        val type = data.getString("type")
        if (type == "startNewCall") {
            logE("newCallListener :$data")

            if (!isMyServiceRunning(this, CallWaitingService::class.java)) {
                SocketIO.getInstance()
                    .newCallReceived(data.getString("chatId"), data.getString("name"), data.getString("connectedUserId"), false);
                val intent = Intent(this, CallWaitingService::class.java)
                intent.putExtra(
                    "chat_user_name",
                    data.getString("name")
                )
          
                intent.putExtra("isVideoCall", data.getBoolean("isVideo"))
                intent.putExtra(
                    "kalam_chat_id",
                    data.getString("chatId")
                )
                intent.putExtra(
                    "kalam_room_id",
                    data.getString("roomId")
                )
                intent.putExtra(
                    "chat_user_picture",
                    data.getString("photoUrl")
                )

                intent.putExtra(
                    "connectedUserId",
                    data.getString("connectedUserId")
                )
                intent.putExtra(
                    "callId",
                    data.getString("callId")
                )
                intent.putExtra(
                    "socketId",
                    data.getString("socketId")
                )
                intent.putExtra(
                    "sessionId",
                    data.getString("sessionId")
                )
                intent.putExtra(
                    "chattype",
                    data.getString("callType")
                )

                    // On API 26 and later a service started while the app may be in the background
                    // has to be started as a foreground service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        startForegroundService(intent)
                    else
                        startService(intent)
            } else {
                SocketIO.getInstance().newCallReceived(
                    data.getString("chatId"),
                    data.getString("name"),
                    data.getString("connectedUserId"),
                    true
                );
            }
        } else
        {
            // newcallreceived is the callee's reply to this device's offer. With ack set, only a
            // rejection ends the call. Without ack, a busy callee gets a busy status, the speaker
            // and a short dial tune, and the call ends 3000 ms later; any other reply sets the
            // status to ringing.
            if (type == "newcallreceived") {

                logE("New Call Received :$data")
                if (data.getBoolean("ack")) {

                    if (data.has("isRejected") && data.getBoolean("isRejected")) {
                        hangup(false)
                    }
                } else {
                    if (data.has("isBusy")) {
                        if (!data.getBoolean("isBusy")) {
                            consumeNewCallReceived()
                        } else {
                            EventBus.getDefault().post(CallStatus("$calleeName ${getString(R.string.prompt_calls_busy)}"))
                            turnOnSpeakers()
                            Global.startDialTune(500, 1000)
                            Handler(Looper.getMainLooper()).postDelayed({ hangup(false) }, 3000)
                        }
                    } else {
                        consumeNewCallReceived()
                    }
                }
            }
        }

    }

    /**
     * Remembers that the callee is ringing so feedCallScreen can repeat the status, then posts it
     * now.
     */
    private fun consumeNewCallReceived() {
        isNewCallReceived = true
        EventBus.getDefault().post(CallStatus(getString(R.string.prompt_calls_ringing)))
    }


    /**
     * High-importance channel plus a full-screen intent so the call screen can open over the lock
     * screen; Reject goes to RejectCallReceiver and Answer opens CallActivity with click type
     * accept_call.
     */
    private fun showIncomingNotification() {

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager?.getNotificationChannel("incoming_id") == null) {
            val notificationChannel1 =
                NotificationChannel(
                    "incoming_id",
                    "Incoming Call Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationManager?.createNotificationChannel(notificationChannel1)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "incoming_id")

        val msg = if (isVideo == true) {
            "Incoming video call from $calleeName"
        } else {
            "Incoming audio call from $calleeName"
        }
        notificationBuilder.setSmallIcon(notificationIcon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(msg)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setColor(Color.parseColor("#179a63"))
            .setFullScreenIntent(fullScreenIntent(notificationId), true)
            .addAction(R.drawable.call_cancel, "Reject", rejectCallIntent(notificationId))
            .addAction(R.drawable.call_receive, "Answer", acceptCallIntent(notificationId))
            .setAutoCancel(true)
            .setOngoing(true)
        val notification2 = notificationBuilder.build()
        notification2.flags = Notification.FLAG_ONGOING_EVENT
        NotificationManagerCompat.from(this).notify(notificationId, notification2)

        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(notificationId,notification2,ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        }
        else {
            startForeground(notificationId,notification2)
        }

    }


    /**
     * Opens CallActivity with the call not yet accepted; request code notificationId + 3.
     */
    private fun fullScreenIntent(notificationId: Int): PendingIntent? {
        val fullScreenIntent = Intent(this, CallActivity::class.java)
        fullScreenIntent.putExtra("chat_user_name", calleeName)
        fullScreenIntent.putExtra("isVideoCall", isVideo)
        fullScreenIntent.putExtra("chat_user_picture", callImage)
        fullScreenIntent.putExtra("caller_initiator", initiator)
        fullScreenIntent.putExtra("is_call_accepted", false)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                notificationId + 3,
                fullScreenIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                notificationId + 3,
                fullScreenIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }


    /**
     * Opens CallActivity with is_call_accepted true and click type accept_call; request code
     * notificationId + 1.
     */
    private fun acceptCallIntent(notificationId: Int): PendingIntent? {
        val acceptIntent = Intent(this, CallActivity::class.java)
        acceptIntent.putExtra("chat_user_name", calleeName)
        acceptIntent.putExtra("isVideoCall", isVideo)
        acceptIntent.putExtra("chat_user_picture", callImage)
        acceptIntent.putExtra("caller_initiator", initiator)
        acceptIntent.putExtra("is_call_accepted", true)
        acceptIntent.putExtra("notification_click_type", "accept_call")

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                notificationId + 1,
                acceptIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                notificationId + 1,
                acceptIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }


    /**
     * The choice is kept in isSpeakerEnabled so feedCallScreen can restore the speaker button on a
     * reopened screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun speakerSettings(response: SpeakerSettings) {
        logE("Event Received in WebrtcService :$response")
        if (response.isSpeakerEnabled) {
            isSpeakerEnabled = true
            turnOnSpeakers()
        } else {
            isSpeakerEnabled = false
            turnOFFSpeakers()
        }
    }

    /**
     * Muting does two things: pauses the local audio producer so nothing more is sent to the
     * server, and mutes the system microphone; unmuting resumes and unmutes the same way. With no
     * local entry yet only the system mute changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun muteSettings(response: MuteSettings) {
        logE("Event Received in WebrtcService :$response")
        val myData =
            peerMediaList.singleOrNull { it.userId == "${sharedPrefsHelper.user?.id}" }
        if (response.isMuted) {
            if (myData != null) {
                if (myData.audioTransport != null)
                    (myData.audioTransport as Producer).pause()
            }
            muteMicroPhone(true)
            isMuted = true
        } else {
            if (myData != null) {
                if (myData.audioTransport != null)
                    (myData.audioTransport as Producer).resume()
            }
            isMuted = false

            muteMicroPhone(false)
        }
    }




    /**
     * Builds the current member list for the contact picker, one GroupUsers per entry; every
     * userId must be numeric because toInt throws otherwise. The picker is started for result with
     * request code 1025 from the context carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
   fun onAddParticipants(response: AddParticipantsEvent) {
        logE("Event Received in WebrtcService :$response")

        val mProgressManager = ArrayList<GroupUsers>()
        for (user in peerMediaList) {
            mProgressManager.add(GroupUsers(0, user.userId.toInt(), user.name, user.profileImage, 1, 1))
        }

        val intent = Intent(this, ContactListActivity::class.java)
        intent.putExtra("group_editing", true)
        intent.putExtra("chat_user_name", getString(R.string.labelAddParticipants))
        intent.putExtra("key_to_check_contacts_state", "ADD_PARTICIPANTS")
        intent.putExtra("GROUP_MEMBERS", mProgressManager)
        response.context.startActivityForResult(intent, 1025)
    }

    /**
     * For each picked member, shows a calling toast and asks the chat server to add that user to
     * this call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddParticipantsList(response: AddParticipantsListEvent) {
        logE("Event Received in WebrtcService :$response")

        for (i in response.members) {
            toast(this, getString(R.string.prompt_call_status_calling_simple) + " " + i.name)
            SocketIO.getInstance().addToCallSocket(chatId.toString(), i.user_id.toString())
        }

    }


    /**
     * A reopened call screen asks for the state with updateMe set; after 300 ms it is sent the
     * call details, the Connected status with the start time, the whole peer list with index -1
     * and the button states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun feedCallScreen(response: FeedCallScreenEvent) {

        logE("Event Received in WebrtcService :$response")

        if (response.updateMe) {
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(
                    UpdateScreenEvent(
                        calleeName,
                        isVideo,
                        callImage,
                        initiator,
                        isFirstCall
                    )
                )
            }, 300)

            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(
                    ConnectionStatusEvent(
                        "Connected",
                        false,
                        timeWhenCallStarted
                    )
                )
            }, 300)

            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(
                    PeerMediaEvent(
                        peerMediaList,
                        -1,
                        "update_connection"
                    )
                )
            }, 300)

            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(
                    CallButtonsSettings(
                        isSpeakerEnabled,
                        isMuted,
                        isVideoCall
                    )
                )
            }, 300)
        } else {
            // Without updateMe, the ringing status is repeated only once the callee has
            // acknowledged the offer.
            if (isNewCallReceived)
                EventBus.getDefault().post(CallStatus(getString(R.string.prompt_calls_ringing)))

        }

    }


    /**
     * Answers only when the call has started, i.e. timeWhenCallStarted is not 0, posting the
     * callee name and start time after 100 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckingService(response: CheckServiceEvent) {
        logE("Event Received in WebrtcService :$response")

        if (timeWhenCallStarted != 0L) {
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(CallInfoEvent(calleeName.toString(), timeWhenCallStarted))
            }, 100)
        }
    }


    /**
     * A failure is swallowed, leaving screenReceiver set but not registered; clearConnections
     * tolerates that when it unregisters.
     */
    private fun detectHandleLock() {
        try {
            screenReceiver = ScreenReceiver()
            val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)

            //             Register ScreenReceiver so it can differentiate between locked and unlocked
            //             ACTION_USER_PRESENT sent when user unlocked the keyguard either by entering
            //             passcode or by circumventing with fingerprint scanner
            registerReceiver(screenReceiver, intentFilter)
        } catch (e: Exception) {
        }
    }


    /**
     * The power key only silences the ringtone; the call itself is unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPowerButton(response: PowerButtonClicked) {
        logE("Event Received in WebrtcService :$response")
        Global.stopCallTune()
    }


    /**
     * When the SFU socket reconnects during a call with at least one remote entry, re-announces
     * the local user, restarts ICE on any failed local send transport, then fetches the room state
     * to catch up. Nothing happens if the local user has no entry yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketConnection(response: SocketConnectionsState) {
        logE("Event Received in WebrtcService :$response")

        if (response.isConnected && peerMediaList.size>1) {
            val myData =
                peerMediaList.singleOrNull { it.userId == "${sharedPrefsHelper.user?.id}" }
            if (myData != null) {
                SocketSFU.getInstance().roomReconnected(sharedPrefsHelper.user?.id, sharedPrefsHelper.user?.firstname.toString(),
                    sharedPrefsHelper.user?.profile_image.toString(), roomId.toString(), roomType )

                if (myData.audioMainTransport != null) {
                    if ((myData.audioMainTransport as SendTransport).connectionState == "failed") {
                        restartIceCandidates(myData.audioMainTransport as SendTransport)
                    }
                }
                if (myData.videoMainTransport != null) {
                    if ((myData.videoMainTransport as SendTransport).connectionState == "failed") {
                        restartIceCandidates(myData.videoMainTransport as SendTransport)
                    }
                }

                getPostJoinData()
            }
        }
    }

    /**
     * Unpacks an available-producer object for onNewConsumer; the kind is the third
     * underscore-separated part of name, e.g. 7_user_audio_producer gives audio, while owner and
     * track type come from their own fields.
     */
    private fun onNewConsumerFun(data: JSONObject) {

        val peerId=data.getInt("user_id")
        val trackType=data.getString("track_type")

        val name = data.getString("name")
        val kind = name.split("_")
        logE("onNewConsumerFun :$peerId")

        onNewConsumer(peerId.toString(), trackType, kind[2], data)

    }


    /**
     * Catch-up after a reconnect: each remote participant not yet listed gets an entry and has
     * only their own producers consumed; for participants already listed, any receive transport
     * whose state is failed has its ICE restarted.
     */
    private fun getPostJoinData(){
        try {
            SocketSFU.getInstance().getPostJoinData(roomId.toString(), sharedPrefsHelper.user?.id, roomType
            ) {
                logE("GetPostData ack :$it")

                val participantsIds = it.getJSONArray("participants_ids")
                val participants = it.getJSONObject("participants")
                val availableProducers = it.getJSONObject("available_producers")

                for (i in 0 until participantsIds.length()) {
                    val peer = participants.getJSONObject(participantsIds.getString(i))
                    val peerId = peer.getString("id")
                    if (peerId != "${sharedPrefsHelper.user?.id}") {
                        val userObj = peer.getJSONObject("user")
                        val isNewPeer = peerMediaList.singleOrNull { it.userId == peerId }

                        if (isNewPeer == null) {
                            logE("new user joined")
                            val newUser = SFUPeerData(
                                peerId, userObj.getString("name"),userObj.getString("profile_pic"), "Connected", isVideoOn(peer),
                                false, null, null,
                                null, null, null, null
                            )
                            peerMediaList.add(newUser)
                            EventBus.getDefault().post(
                                PeerMediaEvent(
                                    peerMediaList,
                                    peerMediaList.size,
                                    "add_connection"
                                )
                            )

                            // Only producers whose user_id matches this new peer are consumed
                            // here.
                            val keys = availableProducers.keys()
                            while (keys.hasNext()) {
                                val currentKey = keys.next().toString()
                                val producer = availableProducers.getJSONObject(currentKey)
                                if (peerId.toInt() == producer.getInt("user_id"))
                                    onNewConsumerFun(producer)
                            }
                        } else {
                            // A known peer keeps its existing transports; only those in the failed
                            // state are restarted.
                            if (isNewPeer.audioMainTransport != null) {
                                if ((isNewPeer.audioMainTransport as RecvTransport).connectionState == "failed") {
                                    restartIceCandidates(isNewPeer.audioMainTransport as RecvTransport)
                                }
                            }

                            if (isNewPeer.videoMainTransport != null) {
                                if ((isNewPeer.videoMainTransport as RecvTransport).connectionState == "failed") {
                                    restartIceCandidates(isNewPeer.videoMainTransport as RecvTransport)
                                }
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            logE("exception in getPostJoinData :" + e.message)
        }
    }

    /**
     * Does nothing without network; otherwise asks the server to restart ICE on transport_id and
     * applies the ice_parameters from the ack with restartIce.
     */
    private fun restartIceCandidates(transport: Transport) {
        if (isNetworkAvailable(this)) {
            val data = JSONObject()
            data.put("room_id", roomId.toString())
            data.put("user_id", sharedPrefsHelper.user?.id)
            data.put("room_type", "mediasoup-sfu")
            data.put("transport_id", transport.id)

            SocketSFU.getInstance().socket?.emit("room:restart-ice", data, Ack {
                logE("restartCandidates :${it[0] as JSONObject}")
                val iceParameters = (it[0] as JSONObject).getJSONObject("ice_parameters").toString()
                transport.restartIce(iceParameters)
            })
        }
    }


    fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    /**
     * reject ends the call only for this chat, when it is single and at most one entry exists,
     * i.e. no remote peer has joined. callaccepted ends it without any room message, through
     * hangup's isCallAccepted parameter.
     */
    override fun webSocketCallback(obj: JSONObject) {
        val action: String = obj.getString("type")
        if (action == "reject") {
            val chId = obj.getString("chatId")
            val chatype = obj.getString("callType")

            if ("single" == chatype && chatId == chId && peerMediaList.size<=1) hangup(
                false
            )
        }
        else  if (action == "callaccepted") {
            hangup(false,true)
        }
    }

}
