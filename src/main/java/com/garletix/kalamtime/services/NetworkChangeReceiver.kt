package com.garletix.kalamtime.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garletix.kalamtime.repository.model.ConnectivityStatus
import com.garletix.kalamtime.util.isNetworkAvailable
import org.greenrobot.eventbus.EventBus

/**
 * Registered by MainActivity for connectivity changes: posts whether the device is online now.
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * The intent is not read; connectivity is checked afresh. A repeated broadcast just reposts
     * the current state.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        EventBus.getDefault().post(ConnectivityStatus(isNetworkAvailable(context)))
    }
}
