package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityWelcomeBinding
import com.garletix.kalamtime.util.AppConstants
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIOBasic
import java.util.Locale
import javax.inject.Inject

/**
 * The signed-out start: log in to an existing account, register a new one, or pick the app's
 * language. SplashActivity opens it when no user is stored, and the logout paths return here. It
 * opens the pre-login socket, whose connection makes the key exchange the sign-up and log-in
 * screens wait for.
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
        SocketIOBasic.getInstance().connectSocket(this)
        binding.btnLoginToExisting.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.btnRegisterAsNew.setOnClickListener {
            startActivity(Intent(this, RegisterWithEmailOrPhoneActivity::class.java))
        }
        binding.tvLanguage.setOnClickListener {
            startActivityForResult(
                Intent(this, NewSelectLanguageActivity::class.java).putExtra("is_for_app_language", true),
                REQUEST_APP_LANGUAGE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The texts are set on every resume, so a language chosen on another screen shows when
        // this one returns.
        setTexts()
    }

    private fun setTexts() {
        // The locale is applied first, so the getString calls below read the chosen language's
        // strings.
        applyAppLanguage(this, sharedPrefsHelper)
        binding.tvKalamTitle.text = getString(R.string.welcome_to_kalam)
        binding.btnLoginToExisting.text = getString(R.string.label_login_to_existing)
        binding.btnRegisterAsNew.text = getString(R.string.label_register_as_new)
        binding.tvLanguage.text = appLanguageName(sharedPrefsHelper)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra(AppConstants.SELECTED_LANGUAGE_CODE)
        // Only an OK result carrying a code is saved. A cancelled pick leaves the stored language
        // as it was.
        if (requestCode == REQUEST_APP_LANGUAGE && resultCode == RESULT_OK && code != null) {
            sharedPrefsHelper.saveApplicationLanguage(code)
            setTexts()
        }
    }

    companion object {
        /**
         * Request code for the language picker. It must differ from any other request code this
         * activity uses.
         */
        const val REQUEST_APP_LANGUAGE = 41

        /** Applies the stored app language to the resources, as the splash does. */
        fun applyAppLanguage(activity: BaseActivity, prefs: SharedPrefsHelper) {
            // A missing or empty stored language counts as "en". Lowercasing with Locale.ROOT
            // keeps the result independent of the device's locale, so "EN" becomes "en".
            val code = prefs.getApplicationLanguage().takeUnless { it.isNullOrEmpty() } ?: "en"
            val config = activity.resources.configuration
            config.setLocale(Locale(code.lowercase(Locale.ROOT)))
            activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        }

        /** The stored app language's name from the app's language list. */
        fun appLanguageName(prefs: SharedPrefsHelper): String {
            val code = prefs.getApplicationLanguage().takeUnless { it.isNullOrEmpty() } ?: "en"
            // The stored code must equal a langCode exactly, because it is not lowercased here.
            // With no match, the code itself is shown.
            return Global.getAppLanguageArray().firstOrNull { it.langCode == code }?.language ?: code
        }
    }
}
