package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.CallActivityBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * The call screen, opened by SFUService, CallWaitingService and MainActivity's call header (first form).
 */
class CallActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: CallActivityBinding
    var notificationClickType: String? = null
    var chatUserName: String? = null
    var chatUserPicture: String? = null
    var isVideoCall: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)
        MyApplication.getAppComponent(this).doInjection(this)
        notificationClickType = intent.getStringExtra("notification_click_type")
        chatUserName = intent.getStringExtra("chat_user_name")
        chatUserPicture = intent.getStringExtra("chat_user_picture")
        isVideoCall = intent.getBooleanExtra("isVideoCall", false)
    }
}
