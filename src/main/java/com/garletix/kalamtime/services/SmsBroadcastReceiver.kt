/*
 * Turns an SMS retriever broadcast into at most one listener call. onReceive checks the action,
 * reads the Status from the extras, and then branches on its code. The listener has to be set
 * before the broadcast arrives, and only the latest one set is called.
 */
package com.garletix.kalamtime.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS retriever's broadcast (SMS user consent): on success it hands the listener the
 * consent intent to start; on a timeout it reports a failure.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Null until set. A broadcast that arrives earlier is read but reported to no one.
     */
    private var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    fun setSmsBroadcastReceiverListener(listener: SmsBroadcastReceiverListener) {
        smsBroadcastReceiverListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // A missing extras bundle, or an extra that is not a Status, ends the call silently.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        // Status codes other than SUCCESS and TIMEOUT produce no callback at all.
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // A success that carries no consent intent is reported as a failure, so the
                // listener always gets an intent it can start.
                if (consentIntent != null) smsBroadcastReceiverListener?.onSuccess(consentIntent)
                else smsBroadcastReceiverListener?.onFailure()
            }
            CommonStatusCodes.TIMEOUT -> smsBroadcastReceiverListener?.onFailure()
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent)
        fun onFailure()
    }
}
