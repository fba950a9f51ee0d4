package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityChatDetailBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * One conversation, opened from the chat list and from notifications (first form).
 */
class ChatDetailActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivityChatDetailBinding
    var chatUserName: String? = null
    var chatUserPicture: String? = null
    var chatId: String? = null
    var chatType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_detail)
        MyApplication.getAppComponent(this).doInjection(this)
        chatUserName = intent.getStringExtra("chat_user_name")
        chatUserPicture = intent.getStringExtra("chat_user_picture")
        chatId = intent.getStringExtra("kalam_chat_id")
        chatType = intent.getStringExtra("key_chat_type")
    }
}
