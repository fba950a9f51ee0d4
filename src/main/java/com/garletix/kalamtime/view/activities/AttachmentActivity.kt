package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityAttachmentBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Preview of picked images and videos before they are sent or posted (first form).
 */
class AttachmentActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityAttachmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment)
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
