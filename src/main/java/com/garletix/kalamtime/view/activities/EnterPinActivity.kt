package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityEnterPinBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Present for the injection graph (first form).
 */
class EnterPinActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityEnterPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_pin)
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
