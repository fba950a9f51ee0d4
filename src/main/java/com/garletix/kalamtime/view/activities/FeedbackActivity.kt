package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivitySupportPageBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Support and feedback, started from MoreFragment (first form).
 */
class FeedbackActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivitySupportPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_page)
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
