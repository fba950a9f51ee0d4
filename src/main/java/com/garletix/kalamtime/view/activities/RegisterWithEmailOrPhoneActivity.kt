/*
 * Runs sign-up by email or by phone. Two toggle buttons choose the mode, and the Next handler
 * checks the input before asking the server, through the shared SocketIOBasic connection, whether
 * the email or number is free. If no encryption key is stored yet, the handler registers this
 * activity as the key-exchange callback, and onExchange resumes the same check when it fires. A
 * free email, or a free number the server lets skip verification, goes to hitRegisterApi, whose
 * success path stores the returned user and opens SignUpActivity. Any other free number goes to
 * VerificationCodeActivity. Which of layEmail or layPhone is visible decides the branch taken
 * throughout.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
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
import com.garletix.kalamtime.databinding.ActivityRegisterWithEmailOrPhoneBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.wrapper.SocketIOBasic
import java.util.Locale
import javax.inject.Inject

/**
 * Implements ExchangeKeysCallback so that SocketIOBasic can call onExchange once keys are
 * exchanged, after the Next handler has registered this activity.
 */
class RegisterWithEmailOrPhoneActivity : BaseActivity(), View.OnClickListener, ExchangeKeysCallback {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private val TAG = javaClass.simpleName

    private lateinit var binding: ActivityRegisterWithEmailOrPhoneBinding
    /**
     * Set to the libphonenumber singleton in onCreate and read only by the phone branch of the
     * Next handler.
     */
    var phoneUtil: PhoneNumberUtil? = null

    /**
     * True while the password field is masked; it starts true to match the masking applied in
     * setUpViews.
     */
    private var hidePassword = true
    /**
     * Filled once in onCreate and read by key in hitRegisterApi; a missing key reaches the payload
     * as the text "null", because toString on a null value gives that string.
     */
    private var sysInfo: HashMap<String, String> = HashMap()
    /**
     * Stays empty until the Firebase token callback succeeds, so a registration sent before then
     * carries an empty fcm_token.
     */
    private var fcmToken = ""

    var langcode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_with_email_or_phone)
        // Injection must come before setUpViews, because setUpLang reads the lateinit
        // sharedPrefsHelper; running it later would throw on first access.
        MyApplication.getAppComponent(this).doInjection(this)
        phoneUtil = PhoneNumberUtil.getInstance()

        sysInfo = SysInfo.getSysInfo()
        // Asynchronous; it only updates fcmToken when Firebase answers.
        getFCMToken()
        setUpViews()
    }

    private fun setUpViews() {
        setUpLang()
        binding.btnEmail.setOnClickListener(this)
        binding.btnPhone.setOnClickListener(this)
        // The lambda set on btnNext below replaces this listener, since a view holds a single
        // click listener, so onClick never receives btnNext.
        binding.btnNext.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.llBackToLoginSignup.setOnClickListener(this)

        binding.btnNext.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            if (binding.layPhone.isVisible) {
                // Joins the picker's displayed code with the trimmed field, e.g. "+44" and "
                // 7700900123 " give "+447700900123", which is parsed, checked for availability and
                // reused by onExchange the same way.
                val actualPhoneNumber = "${binding.tvPhoneCode.textView_selectedCountry.text}${
                    binding.etPhone.text.toString().trim()
                }"

                if (binding.etPhone.text.isNullOrEmpty()) {
                    toast(this, getString(R.string.toast_enter_phone))
                    return@setOnClickListener
                } else {
                    /*Phone number is parsed against the selected country's region code*/
                    try {
                        // Local copy of the field; a null utility leaves phoneNumber null, and
                        // that is reported as invalid just below.
                        val phoneUtil: PhoneNumberUtil? = this.phoneUtil
                        val phoneNumber: Phonenumber.PhoneNumber? =
                            phoneUtil?.parse(actualPhoneNumber, binding.tvPhoneCode.selectedCountryNameCode)

                        if (phoneNumber == null) {
                            toast(this, getString(R.string.toast_phone_not_valid))
                            return@setOnClickListener
                        } else {
                            // Only the invalid case acts; a valid number falls through to the
                            // password checks.
                            if (PhoneNumberUtil.getInstance().isValidNumber(phoneNumber))
                            else {
                                toast(this, getString(R.string.toast_phone_not_valid))
                                return@setOnClickListener
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Debugger.wtf("PhoneNumberUtil", "Exception: ${e.message}")
                        toast(this, getString(R.string.toast_phone_not_valid))
                        return@setOnClickListener
                    }
                }
                // Accepted length is 8 to 200 characters inclusive, counted on the untrimmed text:
                // 7 is rejected, 8 and 200 pass, 201 is rejected.
                if (binding.etPassword.text.toString().length < 8) {
                    toast(this, getString(R.string.password_minumum_charcters_length_8))
                    return@setOnClickListener
                }
                if (binding.etPassword.text.toString().length > 200) {
                    toast(this, getString(R.string.passowrd_maximum_200_message))
                    return@setOnClickListener
                }
                // Without a stored key, the spinner stays up and the availability check is
                // deferred to onExchange, which hides it and re-reads the fields.
                if (sharedPrefsHelper.encryptionKey.isNullOrEmpty()) {
                    showProgressDialog(this)
                    SocketIOBasic.getInstance().setExchangeKeyCallback(this)
                } else {
                    checkPhoneExists(actualPhoneNumber)
                }

            } else {
                val email = binding.etEmail.text.toString().trim()
                // The emptiness test uses the untrimmed text, so input made only of spaces passes
                // here and is left to isEmailValid on the trimmed value.
                if (binding.etEmail.text.toString().isEmpty()) {
                    toast(this, getString(R.string.prompt_email_field_is_empty))
                    return@setOnClickListener
                }
                if (!email.isEmailValid()) {
                    toast(this, getString(R.string.toast_email_not_valid))
                    return@setOnClickListener
                }
                if (binding.etPassword.text.toString().length < 8) {
                    toast(this, getString(R.string.password_minumum_charcters_length_8))
                    return@setOnClickListener
                }
                if (binding.etPassword.text.toString().length > 200) {
                    toast(this, getString(R.string.passowrd_maximum_200_message))
                    return@setOnClickListener
                }
                if (sharedPrefsHelper.encryptionKey.isNullOrEmpty()) {
                    showProgressDialog(this)
                    SocketIOBasic.getInstance().setExchangeKeyCallback(this)
                } else {
                    checkEmailExists(binding.etEmail.text.toString().trim())
                }
            }
        }

        // Starts masked, in step with hidePassword being true.
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.llPasswordVisible.setOnClickListener {
            if (hidePassword) {
                hidePassword = false
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPasswordVisible.setBackgroundResource(R.drawable.eye_icon)
            } else {
                hidePassword = true
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPasswordVisible.setBackgroundResource(R.drawable.hide_eye_icon)
            }
            // Swapping the transformation can move the cursor, so it is put back at the end of any
            // existing text.
            if (binding.etPassword.text.toString().isNotEmpty())
                binding.etPassword.setSelection(binding.etPassword.text.toString().length)
        }

        binding.tvPhoneCode.setCcpDialogShowFlag(true)

        // Only the dialog title is replaced with an app string; the no-result and search-hint
        // texts keep the library defaults.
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
     * The first apply builds the request and the second uses it as this. The result arrives off
     * the UI thread, so the reply is posted back with runOnUiThread; an available email goes
     * straight to registration with fromPhone false.
     */
    private fun checkEmailExists(email: String) {
        JsonObject().apply {
            addProperty("email", email)
        }.apply {
            showProgressDialog(this@RegisterWithEmailOrPhoneActivity)
            SocketIOBasic.getInstance().checkEmailExists(this@RegisterWithEmailOrPhoneActivity, this) { _, isAvailable ->
                runOnUiThread {
                    hideProgressDialog()
                    if (isAvailable) {
                        hitRegisterApi(false)
                    } else {
                        toast(this@RegisterWithEmailOrPhoneActivity, getString(R.string.emailAlreadyExists))
                    }
                }
            }
        }
    }

    /**
     * Asks the server whether the phone number is still available; registers directly
     * when verification may be skipped, otherwise opens the verification screen.
     */
    private fun checkPhoneExists(phoneNumber: String) {
        // country_code here carries the picker's region name code, not the dial code shown in the
        // picker.
        JsonObject().apply {
            addProperty("phone", phoneNumber)
            addProperty("country_code", binding.tvPhoneCode.selectedCountryNameCode)
        }.apply {
            showProgressDialog(this@RegisterWithEmailOrPhoneActivity)
            SocketIOBasic.getInstance().checkPhoneNumExists(this@RegisterWithEmailOrPhoneActivity, this) { _, response ->
                runOnUiThread {
                    hideProgressDialog()
                    // Both flags are read from the reply: is_available gates everything, and
                    // skip_verification picks direct registration over the verification screen.
                    val isNumberAvailable: Boolean = response!!.getBoolean("is_available")
                    val skipVerification: Boolean = response.getBoolean("skip_verification")
                    if(isNumberAvailable) {
                        if (skipVerification) {
                            hitRegisterApi(true)
                        } else {
                            toast(this@RegisterWithEmailOrPhoneActivity, getString(R.string.verificationIsSent))

                            // Passes the bare number, dial code text, region code and trimmed
                            // password as separate extras rather than the joined number used for
                            // the check.
                            val intent = Intent(this@RegisterWithEmailOrPhoneActivity, VerificationCodeActivity::class.java)
                            intent.putExtra("signup_phone", binding.etPhone.text.toString().trim())
                            intent.putExtra("signup_country_code", binding.tvPhoneCode.textView_selectedCountry.text.toString())
                            intent.putExtra("signup_country_name", binding.tvPhoneCode.selectedCountryNameCode)
                            intent.putExtra("signup_password", binding.etPassword.text.toString().trim())
                            startActivity(intent)
                        }
                    }else {
                        toast(this@RegisterWithEmailOrPhoneActivity, getString(R.string.phoneNumberAlreadyExists))
                    }
                }
            }
        }
    }

    /**
     * Builds the registration payload from the current field values. fromPhone chooses between
     * phone fields, with username set to dial code plus trimmed phone, and email fields, where the
     * phone fields are blank and the email doubles as username.
     */
    private fun hitRegisterApi(fromPhone: Boolean) {
        val email = binding.etEmail.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        JsonObject().apply {
            addProperty("display_name", "")
            addProperty("password", "${binding.etPassword.text}".trim())

            if (fromPhone) {
                addProperty("country", binding.tvPhoneCode.selectedCountryNameCode)
                addProperty("country_code", "${binding.tvPhoneCode.textView_selectedCountry.text}")
                // Uses the raw field text, while username above uses the trimmed phone value.
                addProperty("phone", "${binding.etPhone.text}")
                addProperty("username", "${binding.tvPhoneCode.textView_selectedCountry.text}$phone")
                addProperty("signup_type", "phone")
            } else {
                addProperty("country", "")
                addProperty("country_code", "")
                addProperty("phone", "")
                addProperty("username", email)
                addProperty("email", email)
                addProperty("signup_type", "email")
            }

            addProperty("fcm_token", fcmToken)
            addProperty("device_type", "android")
            addProperty("version_code", "115")

            // Each value goes through toString, so an absent entry is sent as "null".
            addProperty("os_name", sysInfo["os_name"].toString())
            addProperty("os_version", sysInfo["os_version"].toString())
            addProperty("device_manufacturer", sysInfo["device_manufacturer"].toString())
            addProperty("device_model", sysInfo["device_model"].toString())
            // The password is left out of the logged parameters
            Debugger.wtf("sendDataToAvatarScreen", "Params: ${deepCopy().apply { remove("password") }}")

        }.apply {
            showProgressDialog(this@RegisterWithEmailOrPhoneActivity)
            // The reply is turned into a CreateProfileResponse with Gson. A true status goes to
            // renderResponse, a false one shows the server message, and a null result or any
            // parsing exception only hides the spinner.
            SocketIOBasic.getInstance().registerWithSocket(this@RegisterWithEmailOrPhoneActivity, this) { _, json ->
                runOnUiThread {
                    try {
                        val gson = Gson()
                        val response = gson.fromJson(json.toString(), CreateProfileResponse::class.java)
                        if (response != null) {
                            if (response.status) {
                                hideProgressDialog()
                                renderResponse(response)
                            } else {
                                toast(this@RegisterWithEmailOrPhoneActivity, response.message)
                                hideProgressDialog()
                            }
                        } else {
                            hideProgressDialog()
                        }
                    } catch (e: Exception) {
                        Debugger.wtf("registerWithSocket", "Exception ${e.message}")
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Persists a successful sign-up: it saves the user, logs the sign_up analytics event and
     * stores defaults for call quality, translation, account language and app language. It then
     * leaves for SignUpActivity; a false status shows an error dialog instead.
     */
    fun renderResponse(response: CreateProfileResponse?) {
        Debugger.wtf("renderResponse", "socketResponse: $response")
        hideProgressDialog()
        if (response != null) {
            if (response.status) {
                Debugger.wtf("renderResponse", (response.data).toString())
                sharedPrefsHelper.setUser(response.data)
                FirebaseAnalytics.getInstance(this@RegisterWithEmailOrPhoneActivity).logEvent("sign_up", null)

                sharedPrefsHelper.saveCallQuality(getString(R.string.call_settings_low))
                // Saved only when data and auto_translate are present and convert to an integer;
                // otherwise the stored state is left unchanged.
                response.data?.auto_translate?.toInt()?.let { sharedPrefsHelper.saveTranslateState(it) }
                sharedPrefsHelper.saveLanguage(response.data?.language.toString())
                sharedPrefsHelper.saveApplicationLanguage(langcode.toString())
                // The login flag is stored as false at this stage, before the sign-up screen is
                // shown.
                sharedPrefsHelper.saveUserLogin(false)
                sendDataToSignup()
            } else {
                showAlertDialog(this, "Error", response.message)
            }
        }
    }

    private fun sendDataToSignup() {
        val intent = Intent(this, SignUpActivity::class.java)
        // True when the email layout is showing, telling SignUpActivity which route was used.
        intent.putExtra("is_signup_from_email", binding.layEmail.isVisible)
        // Clearing the task makes SignUpActivity the root, so Back cannot return to this
        // registration screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Handles the mode toggles and the two links. Choosing a mode clears the field of that mode,
     * shows its layout, hides the other and swaps the filled and outlined button styles; the
     * password field is kept.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnEmail -> {
                binding.etEmail.text?.clear()
                binding.layEmail.visibility = View.VISIBLE
                binding.layPhone.visibility = View.GONE
                binding.btnEmail.setBackgroundResource(R.drawable.theme_button)
                binding.btnPhone.setBackgroundResource(R.drawable.box_theme_outline)
                binding.btnEmail.setTextColor(Global.setColor(this, R.color.white))
                binding.btnPhone.setTextColor(Global.setColor(this, R.color.darkGrey))
            }
            R.id.btnPhone -> {
                binding.etPhone.text?.clear()
                binding.layEmail.visibility = View.GONE
                binding.layPhone.visibility = View.VISIBLE
                binding.btnEmail.setBackgroundResource(R.drawable.box_theme_outline)
                binding.btnPhone.setBackgroundResource(R.drawable.theme_button)
                binding.btnEmail.setTextColor(Global.setColor(this, R.color.darkGrey))
                binding.btnPhone.setTextColor(Global.setColor(this, R.color.white))
            }
            R.id.tvPrivacyPolicy -> {
                val intent = Intent(this@RegisterWithEmailOrPhoneActivity, WebViewActivity::class.java)
                // The extra value selects which page WebViewActivity shows.
                intent.putExtra("PRIVACY_TERMS_TAG", "privacy policy")
                startActivity(intent)
            }
            R.id.llBackToLoginSignup -> {
                val intent = Intent(this@RegisterWithEmailOrPhoneActivity, LoginActivity::class.java)
                // Returns to LoginActivity and finishes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Falls back to "en" when no application language is saved; renderResponse later stores this
     * value as the application language.
     */
    fun setUpLang() {
        langcode = if (sharedPrefsHelper.applicationLanguage.isNullOrEmpty())
            "en" else sharedPrefsHelper.applicationLanguage
        setLocale(langcode.toString())
    }

    private fun setLocale(pLanguage: String) {
        val pLang: String = pLanguage
        val dm = resources.displayMetrics
        val config = resources.configuration
        // The code is lower-cased with the root locale, e.g. "EN" becomes "en", before it is
        // applied to the resources configuration.
        config.setLocale(Locale(pLang.toLowerCase(Locale.ROOT)))
        resources.updateConfiguration(config, dm)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback the Next handler may have registered with the shared SocketIOBasic
        // instance.
        SocketIOBasic.getInstance().setExchangeKeyCallback(null)
    }

    /**
     * Called back by the key exchange; it switches to the UI thread and repeats the availability
     * check for the visible mode, using the fields as they are now.
     */
    override fun onExchange() {
        runOnUiThread {
            hideProgressDialog()
            if (binding.layEmail.isVisible) {
                checkEmailExists(binding.etEmail.text.toString().trim())
            } else {
                val actualPhoneNumber = "${binding.tvPhoneCode.textView_selectedCountry.text}${
                    binding.etPhone.text.toString().trim()
                }"

                checkPhoneExists(actualPhoneNumber)
            }
        }
    }

    /**
     * Requests the messaging token asynchronously; a failed task is only logged and leaves
     * fcmToken empty.
     */
    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Debugger.wtf("getFCMToken", "getInstance Failed:" + task.exception)
                return@OnCompleteListener
            }
            // A non-null token is kept for the registration payload and also saved in preferences.
            if (task.result != null) {
                fcmToken = task.result
                sharedPrefsHelper.saveFCMToken(fcmToken)
                Debugger.wtf("getFCMToken", "FCM Token:" + fcmToken)
            }
        })
    }

}
