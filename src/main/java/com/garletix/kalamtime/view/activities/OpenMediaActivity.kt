package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityOpenMediaBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Full-screen view of a chat file or a profile image (first form).
 */
class OpenMediaActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityOpenMediaBinding
    var userName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_media)
        MyApplication.getAppComponent(this).doInjection(this)
        userName = intent.getStringExtra("user_name_kalam")
        binding.tvName.text = userName
    }
}
