package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityFindsFriendsBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Find people by name, started from MoreFragment (first form).
 */
class FindsFriendsActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityFindsFriendsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finds_friends)
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
