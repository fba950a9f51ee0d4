/*
 * Verifies a six-digit SMS code and then follows one of two flows, chosen by the "from_where"
 * extra. When that extra is "RecoverAccountActivity", the code goes to the view model as a
 * password-reset token and the answer comes back through LiveData observers. Otherwise it is
 * checked over the socket, and on success the account is registered via hitRegisterApi, stored by
 * renderResponse, and the user is sent on to the signup screen. SMS User Consent is started in
 * onCreate and started again after each parsed code. A receiver registered in onStart and
 * unregistered in onStop launches the consent screen, and its result fills the pin view.
 */
package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityVerificationCodeBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.services.SmsBroadcastReceiver
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.RecoverAccountViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIOBasic
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class VerificationCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityVerificationCodeBinding

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created anew in every onStart by registerBroadcastReceiver, and that instance is the one
     * onStop unregisters.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    lateinit var viewModel: RecoverAccountViewModel
    /**
     * These start as "" but are replaced in onCreate by getStringExtra, which gives null for a
     * missing extra. Kotlin's String?.plus then writes "null" into joined values such as
     * countryPhoneCode + phoneNumber.
     */
    var phoneNumber: String? = ""
    var countryCode: String? = ""
    var countryName: String? = ""
    var countryPhoneCode: String? = ""
    var password: String? = ""
    var fromWhere: String? = ""
    /**
     * Tags the consent activity launch so that onActivityResult only handles its own result.
     */
    private val REQ_USER_CONSENT = 200
    /**
     * Stays null until setUpLang runs in onResume; renderResponse later saves it as text.
     */
    var langcode: String? = null

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code)
        MyApplication.getAppComponent(this).doInjection(this)
        // Replaces the empty map from the property initializer, which runs earlier during
        // construction; hitRegisterApi reads the device fields from it.
        sysInfo = SysInfo.getSysInfo()

        viewModel = ViewModelProvider(this, factory).get(RecoverAccountViewModel::class.java)
        // Observers are attached before any hit call, so the LOADING, SUCCESS and ERROR states
        // reach the consumers below.
        viewModel.passwordResetVerificationOtpResponse()
            .observe(this, { response -> consumePasswordResetVerificationOtp(response) })
        viewModel.forgetPasswordUsingPhoneNumberResponse()
            .observe(this, { response -> consumeResponseUsingPhoneNumber(response) })

        phoneNumber = intent.getStringExtra("signup_phone")
        countryCode = intent.getStringExtra("signup_country_code")
        countryPhoneCode = intent.getStringExtra("signup_country_phone_code")
        countryName = intent.getStringExtra("signup_country_name")
        password = intent.getStringExtra("signup_password")
        fromWhere = intent.getStringExtra("from_where")
        Debugger.wtf(
            "verificationCode",
            "ok " + countryPhoneCode + " " + phoneNumber + " " + countryCode + " " + countryName
        )
        binding.tvEnterCodeLabel.text =
            getString(R.string.enterTheCode) + countryPhoneCode + " " + phoneNumber

        // Anything that is not exactly six characters only shows a toast. For "123456" on the
        // reset path, the request is {phone: countryPhoneCode + phoneNumber, token: "123456"};
        // every other caller goes through the socket check.
        binding.btnVerifyAccount.setOnClickListener {
            val m = binding.pinView.text
            if (m != null && m.length == 6) {
                if (fromWhere == "RecoverAccountActivity") {
                    var param: HashMap<String, String> = HashMap()
                    param.put("phone", countryPhoneCode + phoneNumber)
                    param.put("token", "${binding.pinView.text}")
                    viewModel.hitPasswordResetVerificationOtp(param, this)
                } else {
                    verifyPhoneCodeSocket()
                }
            } else {
                toast(this, getString(R.string.pleaseEnter6DigitsCode))
            }
        }
        // Clears the activities above LoginActivity and finishes this one, so Back does not return
        // here.
        binding.llBackToLogin.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        var fullText = getString(R.string.didntGetCodeMsg)
        var subText = getString(R.string.resend)
        setSpannableTextView(fullText, subText, R.color.theme_color, binding.tvResendCode)
        // Starts the consent listener once per creation; getOtpFromMessage starts it again after
        // each code it reads.
        startSmsUserConsent()
    }

    private var sysInfo: HashMap<String, String> = HashMap()

    val TAG = javaClass.simpleName

    /**
     * The progress dialog shown here stays up on success, because hitRegisterApi reuses it and its
     * callback hides it. On failure it is hidden here.
     */
    private fun verifyPhoneCodeSocket() {
        val data = JsonObject()
        data.addProperty("code", binding.pinView.text?.toString())
        data.addProperty("phone", countryPhoneCode + phoneNumber)
        showProgressDialog(this)
        SocketIOBasic.getInstance().verifyPhoneCode(this, data) { _, success ->
            runOnUiThread {
                if (success) {
                    hitRegisterApi()
                } else {
                    hideProgressDialog()
                    toast(this, getString(R.string.pleaseEnterValidCode))
                }
            }
        }
    }

    /**
     * Used for "resend" on the signup path. It sends countryCode + phoneNumber with countryName as
     * country_code, ignores both callback arguments and shows the "code resent" toast whatever the
     * outcome.
     */
    fun checkPhoneExists() {
        val data = JsonObject()
        data.addProperty("phone", countryCode + phoneNumber)
        data.addProperty("country_code", countryName)
        showProgressDialog(this)
        SocketIOBasic.getInstance().checkPhoneNumExists(this, data) { _, _ ->
            runOnUiThread {
                hideProgressDialog()
                toast(this, getString(R.string.verificationCodeResend))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a language changed elsewhere is applied when the user comes
        // back.
        setUpLang()
    }

    fun setUpLang() {
        // A null or empty stored language falls back to "en".
        langcode = if (sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) {
            "en"
        } else {
            sharedPrefsHelper.getApplicationLanguage()
        }
        setLocale("$langcode")
    }

    private fun setLocale(pLanguage: String) {
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // Lowercasing with Locale.ROOT turns "EN" into "en" whatever the device locale is. The
        // shared Resources are changed in place, so only texts loaded after this call pick up the
        // language.
        configuration.setLocale(Locale(pLanguage.toLowerCase(Locale.ROOT)))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Makes the subText part of fullText a bold, underlined, coloured link. A click resends the
     * reset code through the view model when from_where is "RecoverAccountActivity"; otherwise it
     * calls checkPhoneExists.
     */
    private fun setSpannableTextView(
        fullText: String, subText: String, color: Int, view: TextView
    ) {
        try {
            val clr = ContextCompat.getColor(this, color)
            val spannableString = SpannableString(fullText)
            val spanTxt: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (fromWhere == "RecoverAccountActivity") {
                        val param: HashMap<String, String> = HashMap()
                        param.put("phone", countryPhoneCode + phoneNumber)
                        param.put("country_code", "$countryName")
                        viewModel.hitForgetPasswordThroughPhone(param, this@VerificationCodeActivity)
                    } else {
                        checkPhoneExists()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // For "Didn't get code? Resend" and "Resend", ind1 is 17 and each span covers 17..23.
            // If a translation lacks subText, ind1 is -1, setSpan throws, and the catch below only
            // logs it, leaving the view's old text.
            val ind1 = fullText.indexOf(subText)
            spannableString.setSpan(
                spanTxt,
                ind1,
                ind1 + subText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(clr),
                ind1,
                ind1 + subText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                ind1,
                ind1 + subText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannableString
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            view.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Debugger.wtf("setSpannableTextView", "${e.message}")
        }
    }

    /**
     * Only logs whether listening started. A matching SMS later arrives as an SMS_RETRIEVED_ACTION
     * broadcast to the receiver registered in onStart.
     */
    private fun startSmsUserConsent() {
        SmsRetriever.getClient(this).startSmsUserConsent(getString(R.string.app_name))
            .addOnSuccessListener {
                logE("On Success")
            }
            .addOnFailureListener {
                logE("On Failure :" + it.message)

            }
    }

    /**
     * On success the receiver hands over the consent intent, which is launched for a result under
     * REQ_USER_CONSENT; a failure is ignored.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent) {
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {
            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsBroadcastReceiver, intentFilter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // A denied consent or a missing data intent is ignored, so the user types the code by
            // hand.
            if (resultCode == Activity.RESULT_OK && data != null) {
                //That gives all message to us.
                // We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Appending "" turns a null extra into the text "null", which has no digits, so no
                // code is found.
                getOtpFromMessage(message + "")
            }
        }
    }

    private fun getOtpFromMessage(message: String) {
        // This will match any 6 digit number in the message
        val pattern: Pattern = Pattern.compile("(|^)\\d{6}")
        val matcher: Matcher = pattern.matcher(message)
        if (matcher.find()) {
            logE("getOtpFromMessage " + matcher.group(0))
            // Only fills the pin view; the user still has to tap verify.
            binding.pinView.setText(matcher.group(0))
            startSmsUserConsent()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the receiver is only registered while the activity is visible.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    private fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    /**
     * A null response falls through to the empty else branch. On a true status it shows data.data,
     * opens CreatePasswordActivity with the phone and countryCode (not the phone code), then
     * finishes; a false status shows the server message in a dialog.
     */
    private fun consumePasswordResetVerificationOtp(response: ApiResponse<BasicResponse>?) {
        Debugger.e("consumePasswordResetVerificationOtp : ", "${response?.data}")
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(this)
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                val data = response.data
                if (data != null && data.status) {
                    toast(this, "${data.data}")
                    val intent = Intent(this, CreatePasswordActivity::class.java)
                    intent.putExtra("signup_phone", phoneNumber)
                    intent.putExtra("signup_country_code", countryCode)
                    startActivity(intent)
                    finish()
                } else {
                    showAlertDialog(this, "KalamTime", "${response.data?.message}")
                }
            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", "${response.error}")
            }
            else -> {
            }
        }
    }

    /**
     * Handles the resend-reset request: the same states as above, but on success it only shows a
     * toast and stays on this screen.
     */
    private fun consumeResponseUsingPhoneNumber(response: ApiResponse<BasicResponse>?) {
        Debugger.e("Forget Password Using User Phone Number : ", "${response?.data}")
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(this)
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                val data = response.data
                if (data != null && data.status) {
                    toast(this, "${data.data}")
                } else {
                    showAlertDialog(this, "KalamTime", "${response.data?.message}")
                }
            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("Error : ", "${response.error}")
            }
            else -> {
            }
        }
    }

    /**
     * Sends the bare number as phone and countryPhoneCode + phoneNumber as username. A sysInfo key
     * that is missing is sent as the text "null" because of the string template.
     */
    private fun hitRegisterApi() {
        val data = JsonObject()
        data.addProperty("display_name", "")
        data.addProperty("password", password)
        data.addProperty("country", countryName)
        data.addProperty("country_code", countryCode)
        data.addProperty("phone", phoneNumber)
        data.addProperty("username", countryPhoneCode + phoneNumber)
        data.addProperty("signup_type", "phone")
        data.addProperty("fcm_token", sharedPrefsHelper.getFCMToken())
        data.addProperty("device_type", "android")
        data.addProperty("version_code", "-1")
        data.addProperty("os_name", "${sysInfo.get("os_name")}")
        data.addProperty("os_version", "${sysInfo.get("os_version")}")
        data.addProperty("device_manufacturer", "${sysInfo.get("device_manufacturer")}")
        data.addProperty("device_model", "${sysInfo.get("device_model")}")
        // The password is left out of the logged parameters
        Debugger.wtf("sendDataToAvatarScreen", "Params: " + data.deepCopy().apply { remove("password") })
        SocketIOBasic.getInstance().registerWithSocket(this, data) { from, json ->
            runOnUiThread {
                try {
                    // A parse exception hides the progress dialog in the catch. A false status
                    // shows the server message as a toast.
                    val socketResponse = Gson().fromJson(
                        json.toString(), CreateProfileResponse::class.java
                    )
                    if (socketResponse != null) {
                        if (socketResponse.status) {
                            hideProgressDialog()
                            renderResponse(socketResponse)
                        } else {
                            toast(this, socketResponse.message)
                            hideProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    Debugger.wtf("registerWithSocket", "Exception " + e.message)
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * Stores the user, logs a SIGN_UP analytics event, sets call quality to the low setting and
     * saves auto_translate as an Int when present. It saves the server language and the current
     * langcode, marks the user as not logged in, then moves on to the signup screen.
     */
    fun renderResponse(socketResponse: CreateProfileResponse?) {
        var dataResponse = socketResponse
        Debugger.wtf("renderResponse", "socketResponse: " + dataResponse)
        hideProgressDialog()
        if (dataResponse != null) {
            if (dataResponse.status) {
                Debugger.wtf("renderResponse", "${dataResponse.data}")
                sharedPrefsHelper.setUser(dataResponse.data)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null)
                sharedPrefsHelper.saveCallQuality(getString(R.string.call_settings_low))
                val autoTranslate = dataResponse.data?.auto_translate
                if (autoTranslate != null) {
                    sharedPrefsHelper.saveTranslateState(autoTranslate.toInt())
                }
                // The template saves the text "null" when the response has no language.
                sharedPrefsHelper.saveLanguage("${dataResponse.data?.language}")
                sharedPrefsHelper.saveApplicationLanguage("$langcode")
                sharedPrefsHelper.saveUserLogin(false)
                sendDataToSignup()
            } else {
                showAlertDialog(
                    this,
                    "Error",
                    dataResponse.message
                )
            }
        }
    }

    private fun sendDataToSignup() {
        val i = Intent(this, SignUpImageAndNameActivity::class.java)
        i.putExtra("is_signup_from_email", false)
        // NEW_TASK with CLEAR_TASK empties the task, so neither this screen nor login stays on the
        // back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        finish()
    }
}
