/*
 * Validates the login form, makes sure an encryption key exists, sends the login request and turns
 * its result into navigation. With no stored key, validateData shows progress, registers this
 * screen as the key-exchange callback and connects the basic socket. onExchange later resumes the
 * login with hitLoginApi on the UI thread. The view model's LiveData drives consumeResponse. The
 * callback is cleared in onDestroy so the socket cannot call into a finished screen.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.databinding.ActivityLoginBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.LoginResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.LoginViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.SocketIOBasic
import javax.inject.Inject

/**
 * Log-in screen, started from the welcome, sign-up and password screens: email or phone and
 * password through LoginViewModel.hitLoginApi, after a key exchange over the pre-login socket when
 * no key is stored. A refused login shows the server's message; a good one stores the user, opens
 * the logged-in socket and starts MainActivity, as the sign-up screens do.
 */
class LoginActivity : BaseActivity(), ExchangeKeysCallback {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityLoginBinding
    lateinit var viewModel: LoginViewModel

    /**
     * Looked up on every access rather than cached, so each read finds the view currently in the
     * layout.
     */
    private val etEmailOrPhone get() = findViewById<EditText>(R.id.etEmailOrPhone)
    private val etPassword get() = findViewById<EditText>(R.id.etPassword)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Injection comes after setContentView but before the view model is built, because factory
        // is lateinit and read on the next line.
        MyApplication.getAppComponent(this).doInjection(this)
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        viewModel.loginResponse().observe(this, Observer { consumeResponse(it) })

        findViewById<android.view.View>(R.id.btnLogin).setOnClickListener { validateData() }
        findViewById<android.view.View>(R.id.tvSignUp).setOnClickListener {
            startActivity(Intent(this, RegisterWithPhoneActivity::class.java))
        }
        findViewById<android.view.View>(R.id.tvForgotPassword).setOnClickListener {
            startActivity(Intent(this, RecoverAccountActivity::class.java))
        }
    }

    private fun validateData() {
        when {
            // Only the login field is trimmed, so a password made of spaces passes this check.
            etEmailOrPhone.text.toString().trim().isEmpty() ->
                toast(this, getString(R.string.prompt_email_or_phone_empty))
            etPassword.text.toString().isEmpty() ->
                toast(this, getString(R.string.prompt_signup_password_field_is_empty))
            sharedPrefsHelper.getEncryptionKey().isNullOrEmpty() -> {
                // The login waits for the key exchange; onExchange continues it.
                showProgressDialog(this)
                // The callback is set before connecting, so an exchange that finishes quickly
                // still finds it.
                SocketIOBasic.getInstance().setExchangeKeyCallback(this)
                SocketIOBasic.getInstance().connectSocket(this)
            }
            else -> hitLoginApi()
        }
    }

    private fun hitLoginApi() {
        val login = etEmailOrPhone.text.toString().trim()
        val sysInfo = SysInfo.getSysInfo()
        val params = HashMap<String, String>()
        params[if (login.contains("@")) "email" else "phone"] = login
        params["password"] = etPassword.text.toString()
        params["fcm_token"] = sharedPrefsHelper.getFCMToken() ?: ""
        params["device_type"] = "android"
        params["version_code"] = "115"
        // Calling toString on a missing map entry yields the text "null" rather than failing.
        params["os_name"] = sysInfo["os_name"].toString()
        params["os_version"] = sysInfo["os_version"].toString()
        params["device_manufacturer"] = sysInfo["device_manufacturer"].toString()
        params["device_model"] = sysInfo["device_model"].toString()
        viewModel.hitLoginApi(params, this)
    }

    private fun consumeResponse(apiResponse: ApiResponse<LoginResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> showProgressDialog(this, isCancelable = true)
            Status.SUCCESS -> {
                hideProgressDialog()
                val response = apiResponse.data
                // The login succeeds only when the status flag is true and data is non-null.
                // Otherwise the server's message is shown in a dialog, and that message reads
                // "null" when the body is missing.
                if (response?.status == true && response.data != null) signIn(response)
                else showAlertDialog(this, getString(R.string.errorLabel), response?.message.toString())
            }
            Status.ERROR -> {
                hideProgressDialog()
                toast(this, apiResponse.error?.message.toString())
            }
            else -> {}
        }
    }

    /** The sign-in steps of the sign-up screens: user, settings, the logged-in socket, MainActivity. */
    private fun signIn(response: LoginResponse) {
        sharedPrefsHelper.setUser(response.data)
        sharedPrefsHelper.saveCallQuality(getString(R.string.call_settings_low))
        response.data?.auto_translate?.let { sharedPrefsHelper.saveTranslateState(it) }
        sharedPrefsHelper.saveLanguage(response.data?.language.toString())
        // English is set only when no app language was chosen before, so an earlier choice
        // survives the login.
        if (sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) sharedPrefsHelper.saveApplicationLanguage("en")
        // The pre-login socket is closed before the token socket opens with the user just saved.
        SocketIOBasic.getInstance().disconnectSocket()
        SocketIO.getInstance().connectSocket(sharedPrefsHelper.getUser()?.token, this)
        val goToHome = Intent(this, MainActivity::class.java)
        // These flags clear the back stack, so back from MainActivity cannot return to this
        // screen.
        goToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(goToHome)
        finish()
    }

    override fun onExchange() {
        // The exchange callback may arrive off the main thread, hence the hop before touching the
        // dialog or views.
        runOnUiThread {
            hideProgressDialog()
            hitLoginApi()
        }
    }

    override fun onDestroy() {
        SocketIOBasic.getInstance().setExchangeKeyCallback(null)
        super.onDestroy()
    }
}
