package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityFriendRequestBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Alerts: notifications and friend requests, started from MainActivity (first form).
 */
class NotificationActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityFriendRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_request)
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
