/*
 * Keeps a waiting call alive as a foreground service while another call is in progress. Each start
 * reads the caller's details from the intent, shows a high-priority call notification with Reject
 * and End & Accept buttons, plays a dial tune and arms a timeout. The buttons are broadcast
 * PendingIntents that carry the same details to CallWaitingBroadcast, which stops this service.
 * The service also stops itself when the timeout runs out or when a RejectEvent for its chat
 * arrives over EventBus. hangup and onDestroy both stop the tune, and onDestroy undoes the
 * EventBus registration made on start.
 */
package com.garletix.kalamtime.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.garletix.kalamtime.R
import com.garletix.kalamtime.repository.model.RejectEvent
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.getNotificationIcon
import com.garletix.kalamtime.view.activities.CallActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallWaitingService : Service()  {

    private val TAG = CallWaitingService::class.java.simpleName

    private var handler: Handler? = null
    /**
     * Set from the latest start's intent; chatId is the value onReject compares against.
     */
    var roomId: String? = null
    var callId: String? = null
    var chatId: String? = null
    var callType: String? = null
    /**
     * Used as the notification ID and as the base for the PendingIntent request codes below.
     */
    private val callWaitingNotificationID = 201

    /**
     * lateinit: it is assigned on each start with a non-null intent, which must happen before
     * hangup reads it.
     */
    lateinit var callTimeRunnable: Runnable




    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent leaves the service without a notification, tune or timeout, and it is not
        // registered for events.
        if (intent != null) {

            // Checked because the service can be started again while running, and EventBus rejects
            // a second registration of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            val userName: String? = intent.getStringExtra("chat_user_name")
            val isVideoCall = intent.getBooleanExtra("isVideoCall", false)
            val userImage: String? = intent.getStringExtra("chat_user_picture")
            chatId = intent.getStringExtra("kalam_chat_id")
            callType = intent.getStringExtra("chattype")

            roomId = intent.getStringExtra("kalam_room_id")
            callId = intent.getStringExtra("callId")
            val connectedUserId = intent.getStringExtra("connectedUserId")
            val socketId = intent.getStringExtra("socketId")

            val sessionId = intent.getStringExtra("sessionId")

            // Each start makes a new handler and runnable; the timeout of the previous start is
            // removed first so it cannot end this waiting call.
            handler?.removeCallbacksAndMessages(null)
            handler = Handler(Looper.getMainLooper())
            // Hang up the waiting call if it is not answered in time
            callTimeRunnable = Runnable {
                logE("callTimeRunnable for waiting services called")
                hangup()
            }

            // 50000 ms, so an unanswered waiting call is hung up after 50 seconds.
            handler?.postDelayed(callTimeRunnable, 50000L)


            // Nullable extras become the text "null" through toString rather than being left out.
            showOtherIncomingNotification(userName.toString(), isVideoCall,
                userImage.toString(), chatId.toString(), roomId.toString(), callId.toString(), connectedUserId.toString(), socketId.toString(),sessionId.toString(),callType.toString())

            Global.startDialTune(200, 3000L, 100)

        }

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder?  = null

    private fun showOtherIncomingNotification(
        calleeName: String, isVideo: Boolean, callImage: String, chatId: String, roomId: String,
        callId: String, connectedUserID: String,socketId:String,sessionId:String,callType:String
    ) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only once. After that, the system keeps its settings, so
            // changing the name or importance here does not affect a channel that already exists.
            val notificationChannel = notificationManager?.getNotificationChannel("call_waiting_id")
            if (notificationChannel == null) {
                val chnnl = NotificationChannel(
                    "call_waiting_id",
                    "Call Waiting Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(chnnl)
            }
        }


        // On versions before O, NotificationCompat ignores the channel ID.
        val mBuilder = NotificationCompat.Builder(this, "call_waiting_id")
        val msg = if (isVideo) {
            "Incoming video call from $calleeName"
        } else {
            "Incoming audio call from $calleeName"
        }
        mBuilder
            .setSmallIcon(getNotificationIcon())
            .setContentTitle(getString(R.string.app_name))
            .setContentText(msg)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setColor(Color.parseColor("#179a63"))
            .setFullScreenIntent(fullScreenIntent(callWaitingNotificationID), true)
            .addAction(
                R.drawable.call_cancel,
                "Reject", acceptRejectCall(
                    calleeName, isVideo, callImage, "reject_waiting_call",
                    chatId, roomId, callId, connectedUserID, socketId,sessionId,callWaitingNotificationID + 1,callType
                )
            )
            .addAction(
                R.drawable.call_receive,
                "End & Accept", acceptRejectCall(
                    calleeName, isVideo, callImage, "accept_reject_call",
                    chatId, roomId, callId, connectedUserID, socketId,sessionId,callWaitingNotificationID + 2,callType
                )
            )
            .setAutoCancel(true)
            .setOngoing(true)

        val notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(callWaitingNotificationID, mBuilder.build())

        // startForeground reuses the same ID as notify, so the user sees one notification, now
        // bound to the service until it stops.
        startForeground(callWaitingNotificationID, mBuilder.build())

    }

    /**
     * The request code is 201 + 3 = 204, the same number as the accept action's code. An activity
     * PendingIntent and a broadcast PendingIntent never match each other, so they stay distinct.
     */
    private fun fullScreenIntent(notificationId: Int): PendingIntent? {

        val intent = Intent(this, CallActivity::class.java)
        intent.putExtra("is_call_accepted", false)

        // FLAG_IMMUTABLE exists only from API 23, hence the version check; FLAG_ONE_SHOT lets the
        // intent be sent once.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Version Marshmallow or higher
            PendingIntent.getActivity(this, notificationId + 3, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, notificationId + 3, intent, PendingIntent.FLAG_ONE_SHOT)
        }
    }




    /**
     * Builds the broadcast for one notification button. Reject passes 202 and End & Accept passes
     * 203, giving request codes 203 and 204. Android ignores intent extras when matching
     * PendingIntents, so without distinct codes both buttons would resolve to the first one
     * created and carry its click type.
     */
    private fun acceptRejectCall(
        calleeName: String, isVideo: Boolean, callImage: String, type: String, chatId: String,
        roomId: String, callId: String, connectedUserID: String, socketId: String,
        sessionId:String,callWaitingNotificationID: Int,callType: String
    ): PendingIntent? {

        val intent = Intent(this, CallWaitingBroadcast::class.java)
        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("notification_click_type", type)
        intent.putExtra("connectedUserId", connectedUserID)
        intent.putExtra("kalam_chat_id", chatId)
        intent.putExtra("kalam_room_id", roomId)
        intent.putExtra("callId", callId)
        intent.putExtra("socketId", socketId)
        intent.putExtra("sessionId", sessionId)
        intent.putExtra("chattype", callType)


        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Version Marshmallow or higher
            PendingIntent.getBroadcast(this,
                callWaitingNotificationID + 1,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(this,
                callWaitingNotificationID + 1, intent,
                PendingIntent.FLAG_ONE_SHOT)
        }
    }


    /**
     * Delivered on the main thread, the same looper the timeout runs on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReject(event: RejectEvent) {
        // Only a rejection for this service's own chat stops it; events for other chats are
        // ignored.
        if (chatId==event.jsonObject.getString("chatId")) {
            Debugger.e("OnReject","Event Received in CallWaitingServices :$event")
            hangup()
        }
    }




    private fun hangup(){
        // Removing the timeout first keeps it from firing after the service has already stopped.
        handler?.removeCallbacks(callTimeRunnable)
        Global.stopDialTune()
        // stopSelf leads to onDestroy, which stops the tune again and unregisters from EventBus.
        stopSelf()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stopping the tune here also covers a stop from outside, such as stopService in
        // CallWaitingBroadcast, where hangup does not run.
        Global.stopDialTune()
        EventBus.getDefault().unregister(this)
    }




    private fun logE(msg: String){
        Debugger.e(TAG,msg)
    }




}
