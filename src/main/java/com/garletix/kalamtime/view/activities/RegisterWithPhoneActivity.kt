/*
 * Runs phone-number sign-up: the user picks a country and enters a number and password, and the
 * screen checks them locally before asking the socket server whether the number is free. A tap on
 * Continue goes through validateData, then through the key exchange when no encryption key is
 * stored, then checkPhoneExists, and then either hitRegisterApi or the verification-code screen. A
 * successful registration passes through renderResponse, which stores the user and settings in
 * SharedPrefsHelper and opens the profile-setup screen as a new task. The FCM token and device
 * info are collected in onCreate so that hitRegisterApi can send them.
 */
package com.garletix.kalamtime.view.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.hbb20.CountryCodePicker
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.databinding.ActivityRegisterWithPhoneBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.isPasswordValid
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.wrapper.SocketIOBasic
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * The activity is its own click listener and its own ExchangeKeysCallback, so SocketIOBasic can
 * resume the sign-up flow through onExchange once keys are exchanged.
 */
class RegisterWithPhoneActivity : BaseActivity(), View.OnClickListener, ExchangeKeysCallback {

    lateinit var binding: ActivityRegisterWithPhoneBinding

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Assigned in onCreate and read with a safe call in validateData; if it were still null, parse
     * would yield null and the number would be rejected as invalid.
     */
    var phoneUtil: PhoneNumberUtil? = null

    private val TAG = this.javaClass.simpleName


    /**
     * Filled from SysInfo in onCreate; hitRegisterApi reads the keys os_name, os_version,
     * device_manufacturer and device_model, and a missing key is sent as the text "null".
     */
    private var sysInfo: HashMap<String, String> = HashMap()
    /**
     * Set on every onResume from the saved app language, with "en" as the fallback, and saved
     * again in renderResponse after a successful sign-up.
     */
    var langcode: String = ""
    private var fcmToken: String = "" // save FCM (Firebase Cloud Messaging) token here

    /**
     * Time in elapsedRealtime milliseconds of the last click that onClick accepted; it is used to
     * drop repeated taps.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_with_phone)
        // Injection runs after the layout is set and before setUpViews or getFCMToken, both of
        // which rely on sharedPrefsHelper.
        MyApplication.getAppComponent(this).doInjection(this)
        phoneUtil = PhoneNumberUtil.getInstance()
        sysInfo = SysInfo.getSysInfo()

        setUpViews()
        // Fetched at start so the token is ready before registration; if the task has not
        // finished, fcmToken is still empty and is sent that way.
        getFCMToken()
    }

    //region private fun setUpViews() ---------------------------------------------------------------------
    private fun setUpViews() {
        binding.btnContinue.setOnClickListener(this)
        binding.layCcpCountry.setOnClickListener(this)

        //setup default country info ----------------
        Debugger.wtf(
            "setUpViews",
            "${binding.ccpCountry.textView_selectedCountry.text} / ${binding.ccpCountry.selectedCountryNameCode} / ${binding.ccpCountry.selectedCountryCode}}"
        )
        // Shows the default country's dial code at once, since the change listener below fires
        // only on later picks.
        binding.tvCountryCode.setText(binding.ccpCountry.selectedCountryCodeWithPlus.toString())

        binding.ccpCountry.ccpDialogShowFlag = false
        binding.ccpCountry.setOnCountryChangeListener {
            binding.tvCountryCode.setText(binding.ccpCountry.selectedCountryCodeWithPlus.toString())
        }

        // Only the dialog title is replaced; the no-result text and the search hint keep the
        // picker's defaults.
        binding.ccpCountry.setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
            override fun getCCPDialogTitle(
                language: CountryCodePicker.Language,
                defaultTitle: String
            ): String {
                return getString(R.string.selectCountryRegion)
            }

            override fun getCCPDialogNoResultACK(
                language: CountryCodePicker.Language,
                defaultNoResultACK: String
            ): String {
                return defaultNoResultACK
            }

            override fun getCCPDialogSearchHintText(
                language: CountryCodePicker.Language,
                defaultSearchHintText: String
            ): String {
                return defaultSearchHintText
            }

        })

    }
//endregion

    //region private fun validateData() ---------------------------------------------------------------------
    private fun validateData() {
        // Built as "+" plus dial code plus the trimmed digits, e.g. "+44" and "7700900123" give
        // "+447700900123". Because the string starts with "+", libphonenumber reads the country
        // from it, and the region name code passed to parse is only a fallback.
        val phone = "${binding.ccpCountry.selectedCountryCodeWithPlus}${binding.etPhone.text.toString().trim()}"
        if (binding.etPhone.text?.isNotEmpty() == true) {

            //validate the phone number -------------------
            try {
                var numberProto: Phonenumber.PhoneNumber? = null
                numberProto = phoneUtil?.parse(phone, binding.ccpCountry.selectedCountryNameCode)
                if (numberProto == null) {
                    toast(this, getString(R.string.toast_phone_not_valid))
                    return
                }

                // isValidNumber checks the length and prefix rules for the parsed country, so a
                // number that parses but has too few digits for that country still fails here.
                val isValid: Boolean = PhoneNumberUtil.getInstance().isValidNumber(numberProto)

                if (!isValid) {
                    toast(this, getString(R.string.toast_phone_not_valid))
                    return
                }
            }catch (ex:Exception){
                Debugger.wtf("PhoneNumberUtil", "Exception: ${ex.message}");
                toast(this, getString(R.string.toast_phone_not_valid))
                return
            }

            val password = binding.etPassword.text.toString()
            if (!password.isPasswordValid()) {
                showPasswordValidateDialog()
            } else {
                // Without a stored encryption key, the phone check cannot run yet, so the progress
                // dialog stays up and onExchange continues the flow after the key exchange.
                val key = sharedPrefsHelper.getEncryptionKey()
                if (key.isNullOrEmpty()) {
                    showProgressDialog(this)
                    SocketIOBasic.getInstance().setExchangeKeyCallback(this)
                } else {
                    checkPhoneExists(phone)
                }
            }
        } else {
            toast(this, getString(R.string.toast_enter_phone))
        }
    }

    private fun showPasswordValidateDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setTitle(getString(R.string.prompt_dialog_alert_hearder))
        builder.setMessage(getString(R.string.error_pass_msg))

        builder.setCancelable(true)

        builder.setPositiveButton(getString(R.string.prompt_btn_okay)) { dialog, _ ->
            dialog.dismiss()
        }

        val quitDialog = builder.create()
        quitDialog.show()
        // The button colours can only be changed after show(), because the dialog's buttons do not
        // exist before then.
        changeDialogButtonColors(quitDialog, this)
    }
    //endregion

    //region private fun checkPhoneExists()  ----------------------------------------------------------------------

    private fun checkPhoneExists(phone : String){

        val params = JsonObject()
        params.addProperty("phone", phone)
        // The server gets both the full international number and the two-letter country code, e.g.
        // "+447700900123" and "GB".
        params.addProperty("country_code", binding.ccpCountry.selectedCountryNameCode)

        showProgressDialog(this)

        SocketIOBasic.getInstance().checkPhoneNumExists(this, params) { _, data ->

            runOnUiThread {
                hideProgressDialog()
                // Three outcomes: the number is free and verification is skipped, so the user
                // registers directly; it is free and needs a code, so the verification screen
                // opens; or it is taken, which shows a toast.
                val isAvailable = data!!.getBoolean("is_available");
                val skipVerification  = data.getBoolean("skip_verification")

                if (isAvailable) {
                    if(skipVerification){
                        hitRegisterApi()
                    }else{
                        toast(this, getString(R.string.verificationIsSent))

                        val mIntent = Intent(this, VerificationCodeActivity::class.java)
                        // The verification screen gets the national number without the dial code,
                        // plus the country fields and the password, so it can finish the sign-up
                        // itself.
                        mIntent.putExtra("signup_phone", binding.etPhone.text?.trim().toString())
                        mIntent.putExtra("signup_country_code", binding.ccpCountry.selectedCountryCode.toString())
                        mIntent.putExtra("signup_country_name", binding.ccpCountry.selectedCountryNameCode)
                        mIntent.putExtra("signup_country_phone_code", binding.ccpCountry.selectedCountryCodeWithPlus)
                        mIntent.putExtra("signup_password", binding.etPassword.text?.trim().toString())
                        startActivity(mIntent)
                    }
                } else{
                    toast(this, getString(R.string.phoneNumberAlreadyExists))
                }
            }

        }
    }

    //endregion

    override fun onResume() {
        super.onResume()
        // Applying the locale on each resume makes the saved language return after other screens
        // or a configuration change have reset it.
        setUpLang()
    }

    private fun setUpLang() {
        langcode = if (sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) {
            "en"
        } else {
            sharedPrefsHelper.getApplicationLanguage()!!
        }
        setLocale("$langcode")
    }


    private fun setLocale(pLanguage: String) {

        val pm = resources.displayMetrics

        val conf = resources.configuration

        // Lowercasing with Locale.ROOT keeps a code such as "TR" from being changed by the
        // device's own case rules.
        val locale = Locale(pLanguage.lowercase(Locale.ROOT))
        conf.setLocale(locale)
        resources.updateConfiguration(conf, pm)

    }

    //region override fun onClick(view: View?) -------------------------------------------------------------------------
    override fun onClick(view: View?) {
        // preventing double clicks ---------------------------
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            // Example: with accepted clicks at 5000 ms and 5600 ms, the difference is 600, so the
            // second is dropped; mLastClickTime stays 5000, so a tap at 6100 is accepted.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // preventing double clicks ---------------------------

        when (view?.id) {
            binding.btnContinue.id -> {
                //-- Click event for Continue button
                validateData()
            }

            // Both the code text and the surrounding layout open the same country dialog, and the
            // choice then updates tvCountryCode through the change listener.
            binding.tvCountryCode.id, binding.layCcpCountry.id -> {
                binding.ccpCountry.launchCountrySelectionDialog()
            }
        }
    }
    //endregion

    private fun hitRegisterApi() {

        val phone = binding.etPhone.text.toString().trim()

        val params = JsonObject()
        params.addProperty("display_name", "" )
        params.addProperty("password", "" + binding.etPassword.text.toString().trim())
        params.addProperty("country", binding.ccpCountry.selectedCountryNameCode)
        params.addProperty("country_code", "" + binding.ccpCountry.selectedCountryCode.toString())
        params.addProperty("phone", "" + binding.etPhone.text)
        // The username is the full international number built the same way as in validateData.
        params.addProperty("username", "${binding.ccpCountry.selectedCountryCodeWithPlus}${phone}")
        params.addProperty("signup_type", "phone")
        params.addProperty("fcm_token", "" + fcmToken)
        params.addProperty("device_type", "" + "android")
        // Device fields come from sysInfo; values missing from that map become the text "null"
        // through string concatenation.
        params.addProperty("version_code", "115")

        params.addProperty("os_name", "" + sysInfo["os_name"])
        params.addProperty("os_version", "" + sysInfo["os_version"])
        params.addProperty("device_manufacturer", "" + sysInfo["device_manufacturer"])
        params.addProperty("device_model", "" + sysInfo["device_model"])

        // keep the password out of the log
        val loggedParams = params.deepCopy()
        // deepCopy leaves the real password in params, which is what gets sent to the server.
        loggedParams.addProperty("password", "***")
        Debugger.wtf("sendDataToAvatarScreen", "Params: $loggedParams")

        showProgressDialog(this)
        SocketIOBasic.getInstance().registerWithSocket(this, params) { _, response ->
            runOnUiThread {
                try {
                    // The response is mapped through its string form into CreateProfileResponse; a
                    // parse failure falls to the catch, which only logs and closes the dialog.
                    val socketResponse = Gson().fromJson(response.toString(), CreateProfileResponse::class.java)
                    socketResponse?.let {
                        // On a false status the server's message is shown and the user stays on
                        // this screen to retry.
                        if (it.status) {
                            hideProgressDialog()
                            renderResponse(it)
                        } else {
                            toast(this, it.message)
                            hideProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    Debugger.wtf("registerWithSocket", "Exception ${e.message}")
                    hideProgressDialog()
                }

            }
        }
    }//end -> hitRegisterApi

    // This function will manage response
    fun renderResponse(socketResponse: CreateProfileResponse?) {
        Debugger.wtf("renderResponse", "socketResponse: $socketResponse")

        // The dialog is closed again here, which is harmless, so that every caller leaves the
        // screen without a spinner.
        hideProgressDialog()
        if (socketResponse == null) {
            return
        }

        if (socketResponse.status) {
            Debugger.wtf("renderResponse", "${socketResponse.data}")

            // The user object is stored before the other settings and before navigation, so the
            // next screen can read it.
            sharedPrefsHelper.setUser(socketResponse.data)


            //2. Log Firebase Event: sign_up
            FirebaseAnalytics.getInstance(this@RegisterWithPhoneActivity).logEvent("sign_up", null)

            // New accounts start with the low call-quality setting; translation state is saved
            // only if the server sent a value.
            sharedPrefsHelper.saveCallQuality(getString(R.string.call_settings_low))

            socketResponse.data?.auto_translate?.let {
                sharedPrefsHelper.saveTranslateState(it)
            }
            sharedPrefsHelper.saveLanguage("${socketResponse.data?.language}")
            sharedPrefsHelper.saveApplicationLanguage(langcode)
            // The login flag is saved as false here, before the profile-setup screen opens.
            sharedPrefsHelper.saveUserLogin(false)
            sendDataToSignup()
        } else {
            showAlertDialog(this, "Error", socketResponse.message)
        }
    }

    //region private fun sendDataToSignup() -------------------------------------------------------
    private fun sendDataToSignup() {

        val intent = Intent(this, SignUpImageAndNameActivity::class.java)
        intent.putExtra("is_signup_from_email", false)
        // CLEAR_TASK together with NEW_TASK removes the existing task, so pressing Back from
        // profile setup does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
    //endregion

    // method to get unique fcm token using FCM task
    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener<String?> { task ->
                if (task.isSuccessful) {
                    // A successful task can still have a null result, and fcmToken then stays
                    // empty.
                    if (task.result == null) {
                        return@OnCompleteListener
                    }
                    fcmToken = task.result.toString()// save FCM (Firebase Cloud Messaging) token here

                    // The token is saved to preferences as well as kept in the field, so other
                    // screens can read it after this one is finished.
                    sharedPrefsHelper.saveFCMToken(fcmToken)
                    logE("FCM Token:$fcmToken")
                } else {
                    logE("getInstance Failed:" + task.exception)
                }
            })
    }//end -> getFCMToken

    private fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    override fun onExchange() {
        // The callback may arrive off the main thread, so the view reads and the dialog work are
        // moved onto the UI thread.
        this@RegisterWithPhoneActivity.runOnUiThread {

            // Like validateData, this builds the number from selectedCountryCodeWithPlus, so the
            // string sent to checkPhoneExists matches the one sent when a key already exists.
            val phone = "${binding.ccpCountry.selectedCountryCodeWithPlus}${binding.etPhone.text.toString().trim()}"

            checkPhoneExists(phone)
        }
    }
}//end :: class
