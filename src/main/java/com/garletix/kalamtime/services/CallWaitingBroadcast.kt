/*
 * Handles the two action buttons of the call-waiting notification that CallWaitingService builds;
 * each press arrives as a broadcast whose extras carry the call details. Every press first stops
 * the waiting service and its dial tune. A press of type "accept_reject_call" then posts an
 * event-bus click to end the current call and starts SFUService for the waiting call. Any other
 * type hangs up the waiting call over the socket.
 */
package com.garletix.kalamtime.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.garletix.kalamtime.repository.model.ClickEvents
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.wrapper.SocketIO

import org.greenrobot.eventbus.EventBus

class CallWaitingBroadcast():BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        Debugger.e("CallWaitingBroadcast", "CallWaitingBroadcast here 1")
        // Either argument can be null for a receiver call; if one is missing nothing happens, not
        // even stopping the service.
        if (context != null && intent != null) {

            Debugger.e("CallWaitingBroadcast", "CallWaitingBroadcast here 2")
            val userName: String? = intent.getStringExtra("chat_user_name")
            val isVideoCall = intent.getBooleanExtra("isVideoCall", false)
            val userImage: String? = intent.getStringExtra("chat_user_picture")
            val callClickType = intent.getStringExtra("notification_click_type")

            val kalamChatId = intent.getStringExtra("kalam_chat_id")
            val kalamRoomId = intent.getStringExtra("kalam_room_id")
            val callId = intent.getStringExtra("callId")
            val connectedUserId = intent.getStringExtra("connectedUserId")
            val socketId = intent.getStringExtra("socketId")
            val sessionId = intent.getStringExtra("sessionId")


            // Done before branching so the waiting notification and tone end whichever button was
            // pressed.
            context.stopService(Intent(context, CallWaitingService::class.java))
            Global.stopDialTune()


            if (callClickType == "accept_reject_call") {


                // Posted before the new call is started, so subscribers learn that the current
                // call is to end before the waiting one takes over.
                EventBus.getDefault().post(ClickEvents("hangup_clicked_from_callwaiting"))
                val cntxt = context
                val sfuIntent = Intent(cntxt, SFUService::class.java)
                sfuIntent.putExtra("chat_user_name", userName)
                sfuIntent.putExtra("isVideoCall", isVideoCall)
                sfuIntent.putExtra("kalam_chat_id", kalamChatId)
                sfuIntent.putExtra("kalam_room_id", kalamRoomId)
                sfuIntent.putExtra("chat_user_picture",userImage)
                sfuIntent.putExtra("connectedUserId", connectedUserId)
                sfuIntent.putExtra("callId", callId)
                sfuIntent.putExtra("socketId",socketId)
                sfuIntent.putExtra("sessionId",sessionId)
                // Marks this start as an answered call, and the next flag marks it as one answered
                // from call waiting.
                sfuIntent.putExtra("is_call_accepted",true)

                sfuIntent.putExtra("is_waiting_call_accepted", true)
                // From Android O, a service started while the app may be in the background has to
                // go through startForegroundService; older versions only offer startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cntxt.startForegroundService(sfuIntent)
                } else {
                    cntxt.startService(sfuIntent)
                }

            }
            else {

                // Reached for "reject_waiting_call" and also for a missing or unknown click type.
                // A null chat id is sent as the text "null" because of toString.
                SocketIO.getInstance().onHangout(kalamChatId.toString(), 1)


            }
        }

    }


}
