/*
 * Drives the OTP step of password reset: it shows the code prompt, sends the entered or pushed
 * code for verification and lets the user request a new code once a countdown ends. onCreate reads
 * the reset context from the intent, wires the button handlers and observes three view-model
 * response streams. Each stream feeds a handler that switches on LOADING, SUCCESS and ERROR. A
 * successful resend replaces pushData, so later verifications use the new passwordResetToken. A
 * successful verification hands pushData to CreatePasswordActivity and closes this screen.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityVerifyOtpForPasswordResetBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.ForgotPasswordOTP
import com.garletix.kalamtime.repository.model.ForgotPasswordWithPushModel
import com.garletix.kalamtime.repository.model.PushData
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.ForgotPasswordUsingPushViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerifyOtpForPasswordResetActivity : BaseActivity() {
    lateinit var forgotPasswordWithPushViewModel: ForgotPasswordUsingPushViewModel
    private lateinit var binding: ActivityVerifyOtpForPasswordResetBinding
    var langcode: String? = null
    /**
     * Holds the message shown above the pin view and the passwordResetToken sent with every verify
     * call; a successful resend replaces it.
     */
    var pushData: PushData? = null
    var phoneNumer: String? = null
    var countryCode: String? = null
    var email: String? = null
    private var sysInfo = HashMap<String, String>()

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    val TAG: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_verify_otp_for_password_reset)
        // Injection has to run before the ViewModelProvider call below, because that call reads
        // the lateinit factory.
        MyApplication.getAppComponent(this).doInjection(this)
        sysInfo = SysInfo.getSysInfo()
        // The launching screen must put a PushData under "pushData"; the phone, country-code and
        // email extras may be absent.
        pushData = intent?.getSerializableExtra("pushData") as PushData
        phoneNumer = intent?.getStringExtra("signup_phone")
        countryCode = intent?.getStringExtra("signup_country_code")
        email = intent?.getStringExtra("email")

        pushData?.let {
            binding.tvVerityOtpMsg.text = it.message
        }
        forgotPasswordWithPushViewModel =
            ViewModelProvider(this, factory).get(ForgotPasswordUsingPushViewModel::class.java)

        // Each observer is tied to this activity's lifecycle, so responses reach the consume
        // handlers only while the screen is active.
        forgotPasswordWithPushViewModel.forgetPasswordUsingPhoneNumberResponse()
            .observe(this) { consumeResponseForgotPassWithPush(it) }
        forgotPasswordWithPushViewModel.forgetPasswordUsingEmailResponse()
            .observe(this) { consumeResponseUsingEmail(it) }
        forgotPasswordWithPushViewModel.passwordResetVerificationOtpResponse()
            .observe(this) { consumeResponseVerifyOTp(it) }
        binding.btnVerifyAccount.setOnClickListener {
            // Verification is sent only when exactly six characters are entered. Five digits, for
            // example, only show a toast and make no request.
            if (binding.pinView.text?.length == 6) {
                val paramsForgetPassword = HashMap<String, String>()
                paramsForgetPassword["code"] = binding.pinView.text.toString().trim()
                // A missing pushData or token is sent as an empty string rather than skipping the
                // call.
                forgotPasswordWithPushViewModel.hitVerifyOtpApi(
                        pushData?.passwordResetToken ?: "",
                    paramsForgetPassword,
                    this
                )
            } else {
                toast(this, getString(R.string.pleaseEnter6DigitsCode))
            }
        }

        // Email takes priority: when an email extra is present the code is resent by email,
        // otherwise by phone number and country code.
        binding.tvResendCode.setOnClickListener {
            if (email.isNullOrEmpty()) {
                recoverUsingPin()
            } else {
                recoverEmailPin()
            }
        }

        // The countdown starts as soon as the screen opens, so resend stays disabled until the
        // first timer finishes.
        startReverseTimer()
    }

    override fun onResume() {
        super.onResume()
        setUpLang()
        // onResume runs on every return to the foreground, so the isRegistered check keeps
        // EventBus from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) // Start to listen event from eventbus
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this) // Removed listening event from EventBus
    }

    /**
     * Falls back to "en" when the stored language is null or empty, then applies it through
     * setLocale.
     */
    fun setUpLang() {
        langcode = if (!sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) {
            sharedPrefsHelper.getApplicationLanguage()
        } else {
            "en"
        }
        setLocale(langcode.toString())
    }

    private fun setLocale(pLanguage: String) {
        val localeLanguage = pLanguage
        val displayMetrics = resources.displayMetrics
        val resources = resources
        val configuration = resources.configuration
        // Lowercasing with Locale.ROOT keeps the language code from being changed by the device's
        // own locale rules.
        configuration.setLocale(Locale(localeLanguage.toLowerCase(Locale.ROOT).toString()))
        resources.updateConfiguration(configuration, displayMetrics)

    }

    private fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    /**
     * Missing phone or country code values are sent as empty strings; the reply arrives through
     * consumeResponseForgotPassWithPush.
     */
    private fun recoverUsingPin() {
        val paramsForgetPassword = HashMap<String, String>()
        paramsForgetPassword["country_code"] = countryCode ?: ""
        paramsForgetPassword["phone"] = phoneNumer ?: ""


        forgotPasswordWithPushViewModel.hitForgotPasswordWithPushApi(
            paramsForgetPassword,
            this
        )
    }

    /**
     * The reply arrives through consumeResponseUsingEmail.
     */
    private fun recoverEmailPin() {
        val res = HashMap<String, String>()
        res["email"] = email.toString()

        forgotPasswordWithPushViewModel.hitForgetPasswordUsingEmail(
            res,
            this
        )
    }

    /**
     * Handles the reply to a phone-based resend. LOADING shows the progress dialog and SUCCESS or
     * ERROR hides it. An ERROR status is only logged and shows nothing to the user.
     */
    private fun consumeResponseForgotPassWithPush(apiResponse: ApiResponse<ForgotPasswordWithPushModel>?) {
        Debugger.e("Forget Password Using User Phone Number : ", apiResponse?.data.toString())
        when {
            apiResponse?.status == Status.LOADING -> {
                showProgressDialog(this)
            }
            apiResponse?.status == Status.SUCCESS -> {
                hideProgressDialog()
                // A SUCCESS status can still carry a server-side refusal (data.status not true);
                // in that case the server message is shown in an alert titled with the app name.
                if (apiResponse?.data?.status == true) {
                    binding.pinView.setText("")
                    // Any previously typed code is cleared and the token is replaced, so only the
                    // newly sent code verifies against the new token.
                    pushData = apiResponse?.data?.pushData
                    startReverseTimer()

                } else {
                    showAlertDialog(this, "KalamTime", apiResponse?.data?.message.toString())
                }
            }
            apiResponse?.status == Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", apiResponse?.error.toString())
            }
        }

    }

    /**
     * Handles the verification reply for both the button and the EventBus path, with the same
     * LOADING, SUCCESS and ERROR handling as the resend handlers.
     */
    private fun consumeResponseVerifyOTp(apiResponse: ApiResponse<ForgotPasswordWithPushModel>?) {
        Debugger.e("Forget Password Using User Phone Number : ", apiResponse?.data.toString())
        when {
            apiResponse?.status == Status.LOADING -> {
                showProgressDialog(this)
            }
            apiResponse?.status == Status.SUCCESS -> {
                hideProgressDialog()
                if (apiResponse?.data?.status == true) {
                    toast(this, "${apiResponse?.data?.pushData?.message ?: ""}")

                    var intent = Intent(this, CreatePasswordActivity::class.java)
                    // The verified pushData goes to CreatePasswordActivity, which needs the reset
                    // context to set the new password.
                    intent.putExtra("pushData", apiResponse?.data?.pushData as Serializable?)
                    startActivity(intent)
                    // Finishing removes this screen from the back stack, so Back from the password
                    // screen does not return here.
                    finish()
                } else {
                    showAlertDialog(this, "KalamTime", apiResponse?.data?.message.toString())
                }
            }
            apiResponse?.status == Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", apiResponse?.error.toString())
            }
        }
    }

    /**
     * Mirrors consumeResponseForgotPassWithPush for the email resend path: clears the pin, stores
     * the new pushData and restarts the countdown.
     */
    private fun consumeResponseUsingEmail(apiResponse: ApiResponse<ForgotPasswordWithPushModel>?) {
        Debugger.e("Forget Password Using Email Response : ", apiResponse?.data.toString())
        when {
            apiResponse?.status == Status.LOADING -> {
                showProgressDialog(this)
            }
            apiResponse?.status == Status.SUCCESS -> {
                hideProgressDialog()

                if (apiResponse?.data?.status == true) {
                    binding.pinView.setText("")
                    pushData = apiResponse?.data?.pushData
                    startReverseTimer()
                } else {
                    showAlertDialog(this, "KalamTime", apiResponse?.data?.message.toString())
                }
            }
            apiResponse?.status == Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", apiResponse?.error.toString())
            }
        }
    }

    // Fills in the OTP received through EventBus and verifies it right away
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPowerButton(event: ForgotPasswordOTP) {
        logE("Event Received in WebrtcService :" + event.otp)
        // A null otp is ignored; otherwise the code is sent without the six-character check the
        // button applies.
        event.otp?.let {
            binding.pinView.setText(it)
            val paramsForgetPassword = HashMap<String, String>()
            paramsForgetPassword["code"] = binding.pinView.text.toString().trim()
            forgotPasswordWithPushViewModel.hitVerifyOtpApi(
                    pushData?.passwordResetToken ?: "",
                paramsForgetPassword,
                this
            )
        }
    }

    /**
     * Disables and greys the resend link and shows the timer, then starts a countdown that
     * restores the link when it ends.
     */
    private fun startReverseTimer() {
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvResendCode.isEnabled = false
        binding.tvResendCode.isClickable = false
        binding.tvResendCode.text = getString(R.string.resend_otp_in)
        binding.tvResendCode.paintFlags = binding.tvResendCode.paintFlags or 0
        binding.tvResendCode.setTextColor(Global.setColor(this, R.color.transparent_grey))
        binding.tvResendCode.setTypeface(null, Typeface.NORMAL)
        // Runs for 61,000 ms with a tick every 1,000 ms. The extra second lets the display start
        // near a full minute.
        object : CountDownTimer((1 * 60 * 1000 + 1000).toLong(), 1000) {
            override fun onTick(l: Long) {
                // For example, 45,000 ms remaining gives num 45 and sec 45, shown as " 00:45". The
                // modulo 60 keeps the seconds field in the range 0 to 59.
                val num = (l / 1000).toInt()
                val sec = num % 3600 % 60
                binding.tvTimer.text = " 00:" + String.format("%02d", sec)
            }

            // Re-enables the resend link and styles it as an underlined, bold, primary-coloured
            // action.
            override fun onFinish() {
                binding.tvTimer.visibility = View.GONE
                binding.tvResendCode.text = getString(R.string.resend_otp)
                binding.tvResendCode.isEnabled = true
                binding.tvResendCode.isClickable = true
                binding.tvResendCode.paintFlags =
                    binding.tvResendCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.tvResendCode.setTextColor(Global.setColor(this@VerifyOtpForPasswordResetActivity, R.color.colorPrimary))
                binding.tvResendCode.setTypeface(null, Typeface.BOLD)
            }
        }.start()
    }
}
