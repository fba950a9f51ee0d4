package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityUserProfileBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.UserProfileViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Another user's profile, opened from search, find friends, group members and friend requests
 * (first form). DeleteChatAction, ProfileStatusHandler and NickNameStatusHandler work on its
 * members.
 */
class UserProfileActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    lateinit var binding: ActivityUserProfileBinding
    lateinit var viewModel: UserProfileViewModel
    var mChatId: Int? = null
    var userName: String = ""
    var userId: String = ""
    var userPicture: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)
        MyApplication.getAppComponent(this).doInjection(this)
        viewModel = ViewModelProvider(this, factory).get(UserProfileViewModel::class.java)
        userId = intent.getStringExtra("caller_user_id") ?: ""
        userName = intent.getStringExtra("chat_user_name") ?: ""
        userPicture = intent.getStringExtra("chat_user_picture")
        binding.collapsingToolbar.title = userName
    }
}
