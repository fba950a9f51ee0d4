package com.garletix.kalamtime.services

import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.model.ForgotPasswordOTP
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Push messages: keeps a new token for the next login or token update; a password-reset push hands
 * its code ("otp") to the reset screen through EventBus. Chat messages arrive through the logged-in
 * socket here.
 */
class FCMService : FirebaseMessagingService() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    /**
     * Injection must finish here before any callback runs. Both callbacks read lateinit fields
     * that throw if unset.
     */
    override fun onCreate() {
        super.onCreate()
        MyApplication.getAppComponent(this).doInjection(this)
    }

    override fun onNewToken(token: String) {
        sharedPrefsHelper.saveFCMToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only a push with an "otp" data key posts anything. Every other push is dropped.
        remoteMessage.data["otp"]?.let { EventBus.getDefault().post(ForgotPasswordOTP(it)) }
    }
}
