package com.garletix.kalamtime.sfu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garletix.kalamtime.repository.model.PowerButtonClicked
import org.greenrobot.eventbus.EventBus

/**
 * Registered by SFUService during a call for screen on/off and unlock: turning the screen off
 * (the power button) posts PowerButtonClicked, which stops the ringtone.
 */
class ScreenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Screen-on and unlock broadcasts arrive here as well, but they post nothing.
        if (intent.action == Intent.ACTION_SCREEN_OFF) {
            EventBus.getDefault().post(PowerButtonClicked(true))
        }
    }
}
