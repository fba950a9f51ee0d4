package com.garletix.kalamtime.services

import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Push messages (first form): keeps a new token for the next login or token update; messages
 * themselves arrive through the logged-in socket here.
 */
class FCMService : FirebaseMessagingService() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    override fun onCreate() {
        super.onCreate()
        MyApplication.getAppComponent(this).doInjection(this)
    }

    override fun onNewToken(token: String) {
        sharedPrefsHelper.saveFCMToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
    }
}
