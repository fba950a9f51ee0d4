/*
 * Lets a user start account recovery by email or by phone number, then opens
 * VerifyOtpForPasswordResetActivity when the server accepts the request. onCreate binds the
 * layout, runs injection, applies the stored language and observes two view-model responses, one
 * per recovery path. Each submit button checks its input. It then sends the request at once if an
 * encryption key is already stored. Otherwise it shows progress and registers this activity as the
 * SocketIOBasic exchange-key callback, so onExchange sends the request later. The phone path first
 * goes through a POST_NOTIFICATIONS permission check on Android 13 and above.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.databinding.ActivityResetPasswordBinding
import com.garletix.kalamtime.repository.model.ForgotPasswordWithPushModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.ForgotPasswordUsingPushViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIOBasic

import java.util.Locale

import javax.inject.Inject

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own click listener, exchange-key callback and EasyPermissions callback, so these
 * events all come back to the methods of this class.
 */
class RecoverAccountActivity : BaseActivity(), View.OnClickListener, ExchangeKeysCallback, EasyPermissions.PermissionCallbacks {

    lateinit var binding: ActivityResetPasswordBinding
    /**
     * Runtime permission requested only on API 33+ before the phone recovery request.
     */
    val permission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    /**
     * Elapsed-realtime timestamp of the last accepted click, used by onClick to drop taps that
     * come within one second of it.
     */
    private var mLastClickTime: Long = 0
    lateinit var forgotPasswordUsingPushViewModel: ForgotPasswordUsingPushViewModel
    var phoneUtil: PhoneNumberUtil? = null
    /**
     * Filled by doInjection in onCreate, which must run before ViewModelProvider reads this
     * factory.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@RecoverAccountActivity, R.layout.activity_reset_password)
        phoneUtil = PhoneNumberUtil.getInstance()
        // Injection has to come before initLocale and the ViewModelProvider call, because both
        // read injected fields.
        MyApplication.getAppComponent(this@RecoverAccountActivity).doInjection(this@RecoverAccountActivity)
        initLocale()
        forgotPasswordUsingPushViewModel = ViewModelProvider(this@RecoverAccountActivity, factory).get(
            ForgotPasswordUsingPushViewModel::class.java
        )
        // Email-path responses. LiveData delivers them only while this activity is at least
        // started.
        forgotPasswordUsingPushViewModel.forgetPasswordUsingEmailResponse().observe(this@RecoverAccountActivity) {
            consumeResponseUsingEmail(it)
        }
        forgotPasswordUsingPushViewModel.forgetPasswordUsingPhoneNumberResponse().observe(
            this@RecoverAccountActivity
        ) {
            consumeResponseForgotPassWithPush(it)
        }
        binding.btnRecoverEmail.setOnClickListener(this@RecoverAccountActivity)
        binding.btnRecoverUserName.setOnClickListener(this@RecoverAccountActivity)
        binding.layRecoverEmail.setOnClickListener(this@RecoverAccountActivity)
        binding.layRecoverUserName.setOnClickListener(this@RecoverAccountActivity)
        binding.llBackToLogin.setOnClickListener(this@RecoverAccountActivity)

        // Shows flags in the picker dialog and replaces only its title with a localized string.
        // The no-result and search-hint texts stay at the library defaults.
        binding.tvPhoneCode.setCcpDialogShowFlag(true)
        binding.tvPhoneCode.setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
            override fun getCCPDialogTitle(language: CountryCodePicker.Language, defaultTitle: String): String {
                return getString(R.string.selectCountryRegion)
            }

            override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language, defaultNoResultACK: String): String {
                return defaultNoResultACK
            }

            override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language, defaultSearchHintText: String): String {
                return defaultSearchHintText
            }

        })
    }

    /**
     * Applies the stored app language to this activity's resources. The ROOT locale keeps the
     * lowercasing independent of the device language.
     */
    private fun initLocale() {
        val appLanguage: String? = sharedPrefsHelper.applicationLanguage
        val res: Resources = resources
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        conf.setLocale(Locale(appLanguage?.lowercase(Locale.ROOT).toString()))
        res.updateConfiguration(conf, dm)
    }

    /**
     * Handles the email request. LOADING shows progress. SUCCESS hides it and branches on the
     * server's status flag. ERROR hides it and only logs. A null response or any other status
     * falls into the empty branch and changes nothing.
     */
    private fun consumeResponseUsingEmail(apiResponse: ApiResponse<ForgotPasswordWithPushModel>?) {
        Debugger.e("Forget Password Using Email Response : ", apiResponse?.data.toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
                showProgressDialog(this@RecoverAccountActivity)
            }

            Status.SUCCESS -> {
                hideProgressDialog()
                // Only an explicit true counts as success. A false or null flag shows the server
                // message in an alert.
                when (apiResponse?.data?.status) {
                    true -> {
                        val builder = AlertDialog.Builder(this@RecoverAccountActivity, R.style.MyDialogTheme)
                        builder.apply {
                            setTitle(getString(R.string.check_email))
                            setMessage(getString(R.string.reset_password_toast_email))
                            // Non-cancelable, so pressing OK is the only way out, and that button
                            // is what navigates on.
                            setCancelable(false)
                            setPositiveButton(getString(R.string.prompt_btn_okay)) { dialog, _ ->
                                val intent = Intent(this@RecoverAccountActivity, VerifyOtpForPasswordResetActivity::class.java)
                                // The verification screen receives the trimmed email as typed,
                                // which matches what recoverEmailPin sent.
                                intent.putExtra("email", binding.etUserEmail.text.toString().trim())
                                intent.putExtra("pushData", apiResponse?.data?.pushData)
                                startActivity(intent)
                                dialog.cancel()
                                // Finishing removes this screen from the back stack for the email
                                // path. The phone path at 177 leaves it in place.
                                finish()
                            }
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                        // Called after show(), since an AlertDialog creates its buttons only when
                        // it is shown.
                        changeDialogButtonColors(alertDialog, this@RecoverAccountActivity)
                    }

                    else -> {
                        showAlertDialog(
                            this@RecoverAccountActivity,
                            "KalamTime", "" + apiResponse?.data?.message.toString()
                        )
                    }

                }
            }

            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", apiResponse?.error.toString())
            }

            else -> {

            }
        }
    }

    /**
     * Same status handling as the email path, but on success it opens the verification screen
     * directly, without a confirmation dialog and without finishing this activity.
     */
    private fun consumeResponseForgotPassWithPush(apiResponse: ApiResponse<ForgotPasswordWithPushModel>?) {
        Debugger.wtf("consumeResponseForgotPassWithPush", "" + apiResponse?.data.toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
                showProgressDialog(this@RecoverAccountActivity)
            }

            Status.SUCCESS -> {
                hideProgressDialog()
                when (apiResponse?.data?.status) {
                    true -> {
                        val intent = Intent(this@RecoverAccountActivity, VerifyOtpForPasswordResetActivity::class.java)
                        intent.putExtra("signup_phone", binding.etPhone.text.toString().trim())
                        // The country extra is read from the picker's displayed country text view,
                        // not from selectedCountryCodeWithPlus, which recoverUsingPin sent.
                        intent.putExtra(
                            "signup_country_code",
                            binding.tvPhoneCode.textView_selectedCountry.text.toString()
                        )
                        intent.putExtra("pushData", apiResponse?.data?.pushData)
                        startActivity(intent)
                    }

                    else -> {
                        showAlertDialog(
                            this@RecoverAccountActivity,
                            "KalamTime", "" + apiResponse?.data?.message.toString()
                        )
                    }

                }
            }

            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", apiResponse?.error.toString())
            }

            else -> {

            }
        }
    }

    /**
     * Debounces clicks. With the last accepted click at 5000 ms, a tap at 5600 ms is dropped (600
     * < 1000), but a tap at 6100 ms is accepted and stores 6100. Dropped taps do not move the
     * timestamp.
     */
    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (v?.id) {
            // Opens the email section and closes the phone section, swapping the two icons.
            // onExchange later uses which section is expanded to choose the request to send.
            R.id.layRecoverEmail -> {
                binding.expandLayEmail.expand()
                binding.ivRecoverEmail.background =
                    ContextCompat.getDrawable(this@RecoverAccountActivity, R.drawable.tick_fill)
                if (binding.expandLayUserName.isExpanded) {
                    binding.expandLayUserName.collapse()
                }
                binding.ivRecoverUserName.background =
                    ContextCompat.getDrawable(this@RecoverAccountActivity, R.drawable.ic_username_available)
            }

            R.id.btnRecoverEmail -> {
                // Checks run in this order: empty field, email pattern, then key availability.
                // Each failure stops with a toast before any network work.
                if (binding.etUserEmail.text.isNullOrEmpty()) {
                    toast(this@RecoverAccountActivity, getString(R.string.enter_you_e_mail))
                    return
                }
                if (!binding.etUserEmail.text.toString().matches(Patterns.EMAIL_ADDRESS.toRegex())) {
                    toast(this@RecoverAccountActivity, getString(R.string.toast_email_not_valid))
                    return
                }
                // With no stored encryption key, the request is deferred. Progress stays visible
                // until onExchange fires and sends the email request.
                if (this.sharedPrefsHelper.encryptionKey.isNullOrEmpty()) {
                    showProgressDialog(this@RecoverAccountActivity)
                    SocketIOBasic.getInstance().setExchangeKeyCallback(this@RecoverAccountActivity)
                    return
                }
                recoverEmailPin()
                return
            }

            R.id.layRecoverUserName -> {
                binding.ivRecoverEmail.background =
                    ContextCompat.getDrawable(this@RecoverAccountActivity, R.drawable.ic_username_available)
                if (binding.expandLayEmail.isExpanded) {
                    binding.expandLayEmail.collapse()
                }
                binding.expandLayUserName.expand()
                binding.ivRecoverUserName.background =
                    ContextCompat.getDrawable(this@RecoverAccountActivity, R.drawable.tick_fill)
            }

            R.id.btnRecoverUserName -> {
                val phone = binding.etPhone.text.toString().trim()
                // Only length is checked. For example, "12345" (5 characters) is rejected and
                // "1234567" (7) passes. Country-specific validity is left to the server.
                if (phone.isEmpty() || phone.length < 7) {
                    Debugger.wtf("valid_phone_number", "${phone.isEmpty()}  / ${phone.length < 7}")
                    toast(this@RecoverAccountActivity, getString(R.string.valid_phone_number))
                    return
                }
                // Every branch of the permission check, including a later grant, ends at the same
                // key-or-callback decision before recoverUsingPin runs.
                checkPostNotificationPermission()
                return
            }

            R.id.llBackToLogin -> {
                onBackPressed()
            }
        }

    }

    /**
     * Clears the callback so the SocketIOBasic singleton no longer holds this activity or calls
     * onExchange on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        SocketIOBasic.getInstance().setExchangeKeyCallback(null)
    }

    /**
     * Resumes the deferred request once keys are exchanged. It hops to the UI thread because it
     * touches views and the progress dialog. The phone request is sent whenever the email section
     * is not expanded.
     */
    override fun onExchange() {
        runOnUiThread {
            hideProgressDialog()
            if (binding.expandLayEmail.isExpanded) {
                recoverEmailPin()
            } else {
                recoverUsingPin()
            }
        }
    }

    private fun recoverUsingPin() {
        val map = HashMap<String, String>()
        // The picker's code with its plus sign, for example "+91", sent alongside the trimmed
        // phone digits.
        map["country_code"] = binding.tvPhoneCode.selectedCountryCodeWithPlus.toString()
        map["phone"] = binding.etPhone.text.toString().trim()
        // The activity is passed to the view model together with the request fields. The result
        // returns through the phone-response observer set up in onCreate.
        forgotPasswordUsingPushViewModel.hitForgotPasswordWithPushApi(map, this@RecoverAccountActivity)
    }

    private fun recoverEmailPin() {
        val map = HashMap<String, String>()
        map["email"] = binding.etUserEmail.text.toString().trim()
        forgotPasswordUsingPushViewModel.hitForgetPasswordUsingEmail(map, this@RecoverAccountActivity)
    }


    /**
     * On API 33+ without the permission, it asks for it under request code 100453 and returns. The
     * answer comes back through onRequestPermissionsResult to onPermissionsGranted or
     * onPermissionsDenied. Below API 33 no runtime request is made, and it goes straight to the
     * key check.
     */
    private fun checkPostNotificationPermission() {
        Debugger.wtf("poshNoti", "0")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(this, *permission)) {
                Debugger.wtf("poshNoti", "1")
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.notification_permission_req_msg),
                    100453,
                    *permission
                )
            } else {
                Debugger.wtf("poshNoti", "2")
                if (this.sharedPrefsHelper.encryptionKey.isNullOrEmpty()) {
                    showProgressDialog(this@RecoverAccountActivity)
                    SocketIOBasic.getInstance().setExchangeKeyCallback(this@RecoverAccountActivity)
                    return
                }
                recoverUsingPin()
            }
        } else {
            Debugger.wtf("poshNoti", "3")
            if (this.sharedPrefsHelper.encryptionKey.isNullOrEmpty()) {
                showProgressDialog(this@RecoverAccountActivity)
                SocketIOBasic.getInstance().setExchangeKeyCallback(this@RecoverAccountActivity)
                return
            }
            recoverUsingPin()
        }
    }

    // Permission Interface Methods
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The code must match the 100453 used in requestPermissions, or a grant would not continue
        // the phone request.
        if (requestCode == 100453) {
            if (this.sharedPrefsHelper.encryptionKey.isNullOrEmpty()) {
                showProgressDialog(this@RecoverAccountActivity)
                SocketIOBasic.getInstance().setExchangeKeyCallback(this@RecoverAccountActivity)
                return
            }
            recoverUsingPin()
        }
    }


    /**
     * On denial, permanent or not, it shows an app-settings dialog with the rationale and sends no
     * recovery request. The user has to press the button again after granting.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Debugger.wtf("poshNoti", "onPermissionsDenied $requestCode")
        if (requestCode == 100453) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this@RecoverAccountActivity, perms)) {
                AppSettingsDialog.Builder(this)
                    .setTitle("")
                    .setRationale(getString(R.string.notification_permission_req_msg))
                    .build()
                    .show()
                Debugger.wtf("poshNoti", "onPermissionsDenied show")
            }
            else {
                AppSettingsDialog.Builder(this)
                    .setTitle("")
                    .setRationale(getString(R.string.notification_permission_req_msg))
                    .build()
                    .show()
            }
        }
    }

    /**
     * Forwarding to EasyPermissions is what dispatches the result to onPermissionsGranted and
     * onPermissionsDenied in this class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Debugger.wtf("poshNoti", "onRequestPermissionsResult $requestCode")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
