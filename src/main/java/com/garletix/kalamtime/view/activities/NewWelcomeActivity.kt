/*
 * Shows the welcome texts in the stored app language and lets the user go on to phone sign-up or
 * pick another language. onCreate wires the two buttons, and setTexts redraws every label from
 * onResume and again after a pick. A pick goes out under WelcomeActivity.REQUEST_APP_LANGUAGE and
 * comes back through onActivityResult, which stores the returned code before redrawing.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityNewWelcomeBinding
import com.garletix.kalamtime.util.AppConstants
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.wrapper.SocketIOBasic
import javax.inject.Inject

/**
 * The other welcome screen: the app's language and Continue, which starts the sign-up by phone.
 * Like WelcomeActivity it opens the pre-login socket for the key exchange. No screen starts it.
 */
class NewWelcomeActivity : BaseActivity() {
    /**
     * Set by doInjection in onCreate and read only by setTexts and onActivityResult, which both
     * run later.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityNewWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_welcome)
        MyApplication.getAppComponent(this).doInjection(this)
        SocketIOBasic.getInstance().connectSocket(this)
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(this, RegisterWithPhoneActivity::class.java))
        }
        binding.tvLanguage.setOnClickListener {
            startActivityForResult(
                Intent(this, NewSelectLanguageActivity::class.java).putExtra("is_for_app_language", true),
                WelcomeActivity.REQUEST_APP_LANGUAGE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setTexts()
    }

    private fun setTexts() {
        // Runs before the getString calls so that whatever it changes is in effect when they read
        // their strings.
        WelcomeActivity.applyAppLanguage(this, sharedPrefsHelper)
        binding.tvKalamTitle.text = getString(R.string.welcome_to_kalam)
        binding.tvMeetPeople.text = getString(R.string.label_meet_people)
        binding.btnContinue.text = getString(R.string.label_continue)
        binding.tvLanguage.text = WelcomeActivity.appLanguageName(sharedPrefsHelper)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra(AppConstants.SELECTED_LANGUAGE_CODE)
        // A cancelled pick, another request code or a result without the code extra leaves the
        // stored language as it is. onResume follows the result and calls setTexts once more.
        if (requestCode == WelcomeActivity.REQUEST_APP_LANGUAGE && resultCode == RESULT_OK && code != null) {
            sharedPrefsHelper.saveApplicationLanguage(code)
            setTexts()
        }
    }
}
