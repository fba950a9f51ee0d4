package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityWelcomeBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The signed-out start: log in to an existing account or register a new one. SplashActivity opens
 * it when no user is stored, and the logout paths return here (first form).
 */
class WelcomeActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        MyApplication.getAppComponent(this).doInjection(this)
        binding.tvKalamTitle.text = getString(R.string.welcome_to_kalam)
        binding.btnLoginToExisting.text = getString(R.string.label_login_to_existing)
        binding.btnRegisterAsNew.text = getString(R.string.label_register_as_new)
        binding.btnLoginToExisting.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.btnRegisterAsNew.setOnClickListener {
            startActivity(Intent(this, RegisterWithEmailOrPhoneActivity::class.java))
        }
    }
}
