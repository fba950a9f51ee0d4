package com.garletix.kalamtime.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.garletix.kalamtime.repository.model.ClickEvents
import org.greenrobot.eventbus.EventBus

/**
 * The "Hangup" action of the call notification: removes that notification and tells the running
 * call to hang up, as the call screen's hangup button does.
 */
class RejectCallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // -1 means the intent has no id. Then nothing is cancelled, but the hangup is still
        // posted.
        val notificationId = intent.getIntExtra("notificationId", -1)
        if (notificationId != -1) NotificationManagerCompat.from(context).cancel(notificationId)
        EventBus.getDefault().post(ClickEvents("hangup_clicked"))
    }
}
