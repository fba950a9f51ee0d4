/*
 * Collects a display name plus either a phone number or an email on a sign-up screen, checks the
 * input, and sends it as a profile update for the stored user. onCreate reads the intent flag that
 * picks which contact field is shown, wires the view models, views, terms text and FCM token, and
 * logs an analytics event. The Next button runs signUpProcess at once when an encryption key is
 * stored; otherwise it waits for the socket key exchange to call onExchange. signUpProcess
 * validates and then calls sendDataToAvatarScreen, whose result comes back through the LiveData
 * observer into consumeApiResponse; on success it saves the user and moves to
 * SignUpImageAndNameActivity. The language picker result is saved and the activity is recreated,
 * and onResume applies the locale from langcode.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.hbb20.CountryCodePicker
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.databinding.ActivitySignUpBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.garletix.kalamtime.repository.model.UpdateUserProfile
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.AppConstants
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.EditUserProfileViewModel
import com.garletix.kalamtime.viewmodel.SignUpViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIOBasic

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * Implements ExchangeKeysCallback so SocketIOBasic can resume sign-up once keys exist; the
 * callback is registered from the Next button and cleared in onDestroy.
 */
class SignUpActivity : BaseActivity(), ExchangeKeysCallback {
    private lateinit var viewModel: SignUpViewModel
    /**
     * When true, the phone row is shown and the stored user's email is sent with the phone; when
     * false, the email field is shown and no phone is sent.
     */
    var isFromEmail: Boolean = false

    /**
     * Holds the profile-update request; its LiveData drives consumeApiResponse.
     */
    lateinit var editUserViewModel: EditUserProfileViewModel

    /**
     * Set by doInjection in setupViewModel; reading it before that call throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Also injected in setupViewModel, so any code reading prefs must run after it; onCreate calls
     * setupViews after setupViewModel for this reason.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private val TAG = javaClass.simpleName
    private var hidePassword: Boolean = true
    /**
     * Stays empty until the asynchronous token request in getFCMToken completes.
     */
    private var fcmToken = ""
    var delay: Long = 1000
    var handler = Handler(Looper.getMainLooper())
    var username = ""
    var password = ""
    var answer = ""
    private lateinit var binding: ActivitySignUpBinding
    /**
     * Assigned in onCreate before any validation can run; signUpProcess calls it through ?. so a
     * null instance would give a null number, which is reported as invalid.
     */
    var phoneUtil: PhoneNumberUtil? = null
    var language: String? = null
    /**
     * App language code: defaults to "en" in setupViews, is replaced by the picker result, and is
     * read by setLocale on every resume.
     */
    var langcode: String? = null
    /**
     * Replaced with the result of SysInfo.getSysInfo() in onCreate.
     */
    private var sysInfo = HashMap<String, String>()

    /**
     * Request code matched in onActivityResult; a RESULT_OK for it sends the profile update again.
     */
    private val VerificatiobnCodeResult = 12345

    /**
     * May be called from the socket's thread, so the UI work is posted to the main thread; it
     * closes the progress dialog that was shown while waiting for the key exchange.
     */
    override fun onExchange() {
        runOnUiThread {
            hideProgressDialog()
            signUpProcess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before getIntentData and setTermsAndConditions look up views
        // inside layoutSignUp.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        phoneUtil = PhoneNumberUtil.getInstance()

        // Order matters: visibility is set first, and setupViewModel injects sharedPrefsHelper,
        // which setupViews then reads.
        getIntentData()
        setTermsAndConditions()
        setupViewModel()
        sysInfo = SysInfo.getSysInfo()
        setupViews()
        /*Generating FCM token*/
        getFCMToken()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("on_signup_screen", null)
    }

    /**
     * A missing extra counts as false, which shows the email row and hides the phone row.
     */
    private fun getIntentData() {
        isFromEmail = intent.getBooleanExtra("is_signup_from_email", false)
        if (isFromEmail.not()) {
            binding.layoutSignUp.findViewById<LinearLayoutCompat>(R.id.layEmail).visibility =
                View.VISIBLE
            binding.layoutSignUp.findViewById<LinearLayoutCompat>(R.id.layPhone).visibility =
                View.GONE
        } else {
            binding.layoutSignUp.findViewById<LinearLayoutCompat>(R.id.layEmail).visibility =
                View.GONE
            binding.layoutSignUp.findViewById<LinearLayoutCompat>(R.id.layPhone).visibility =
                View.VISIBLE
        }
    }

    private fun setupViewModel() {
        // Injection must come first because the factory and prefs helper are lateinit fields.
        MyApplication.getAppComponent(this).doInjection(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
        editUserViewModel =
            ViewModelProvider(this, viewModelFactory).get(EditUserProfileViewModel::class.java)
        // Observing with this activity as owner means responses are only delivered while it is
        // started and stop after it is destroyed.
        editUserViewModel.userProfileResponse().observe(this) {
            consumeApiResponse(it)
        }
    }

    /**
     * LOADING shows the progress dialog. SUCCESS with data.status true copies the form values into
     * the cached user and navigates. SUCCESS with any other status shows the server message in an
     * alert. ERROR shows a generic toast, and any other status is ignored.
     */
    private fun consumeApiResponse(response: ApiResponse<UpdateUserProfile>) {
        Debugger.wtf("consumeApiResponse : ", "$response")
        when (response.status) {
            Status.LOADING -> {
                showProgressDialog(this)
            }
            Status.SUCCESS -> {
                Debugger.wtf("consumeApiResponse : ", "SUCCESS : ${response.data}")
                hideProgressDialog()
                // The comparison with true treats null data or a null status as failure, so those
                // go to the alert branch.
                if (response.data?.status == true) {
                    val user = sharedPrefsHelper.getUser()
                    // If no user is cached, the ?. assignments are all skipped and setUser
                    // receives null.
                    user?.firstname =
                        binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etProfileName).text.toString()
                    // Phone mode keeps the region code, the typed phone and the picker's
                    // selected-country text as country_code, matching what sendDataToAvatarScreen
                    // sent.
                    if (isFromEmail) {
                        user?.country =
                            binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode).selectedCountryNameCode
                        user?.phone =
                            binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etPhone).text.toString()
                        user?.country_code =
                            binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode).getTextView_selectedCountry().text.toString()
                    } else {
                        user?.email =
                            binding.layoutSignUp.findViewById<AutoCompleteTextView>(R.id.etEmail).text.toString()
                                .trim()
                    }
                    sharedPrefsHelper.setUser(user)
                    val intent = Intent(this, SignUpImageAndNameActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK clears every earlier activity from the
                    // task, so Back cannot return to sign-up.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else {
                    showAlertDialog(
                        this, getString(R.string.prompt_dialog_alert_hearder),
                        response.data?.message.toString()
                    )
                }
            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.wtf("consumeApiResponse", "ERROR : ${response.error}")
                toast(this, getString(R.string.toast_something_went_wrong_try_again))
            }
            else -> {}
        }
    }

    /**
     * Handles a create-profile result. A null response only hides the dialog. Status true saves
     * the user, sets call quality to the low setting, saves auto-translate only when present,
     * saves both languages and navigates. Status false shows the message in an alert.
     */
    fun renderResponse(response: CreateProfileResponse?) {
        logE("socketResponse: $response")
        hideProgressDialog()
        if (response != null) {
            if (response.status) {
                logE(response.data.toString())
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.logEvent("sign_up", null)
                sharedPrefsHelper.setUser(response.data)
                sharedPrefsHelper.saveCallQuality(getString(R.string.call_settings_low))
                response.data?.auto_translate?.let {
                    sharedPrefsHelper.saveTranslateState(
                        it
                    )
                }
                // If the response has no language, toString turns the null into the text "null",
                // and that text is saved.
                sharedPrefsHelper.saveLanguage(response.data?.language.toString())
                sharedPrefsHelper.saveApplicationLanguage(langcode.toString())
                val intent = Intent(this, SignUpImageAndNameActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                showAlertDialog(this, "Error", response.message)
            }
        }
    }

    private fun setupViews() {
        // An empty or missing stored language falls back to "en", which the label shows as "EN".
        langcode = if (sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) {
            "en"
        } else {
            sharedPrefsHelper.getApplicationLanguage()
        }
        binding.tvLanguage.text = langcode?.uppercase().toString()

        binding.tvLanguage.setOnClickListener {
            val intent = Intent(this, NewSelectLanguageActivity::class.java)
            intent.putExtra("is_for_app_language", true)
            // 1050 is the request code that onActivityResult matches to apply the chosen language.
            startActivityForResult(intent, 1050)
        }
        binding.layoutSignUp.findViewById<LinearLayout>(R.id.llBackToLoginSignup).setOnClickListener {
            val intent =
                Intent(this, LoginActivity::class.java)
            // Without CLEAR_TASK, any LoginActivity already in the task is reused and the
            // activities above it are cleared.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        binding.layoutSignUp.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            // The network check comes first; with no network only a toast is shown and nothing is
            // sent.
            if (Global.isNetworkAvailable(this)) {
                if (!sharedPrefsHelper.getEncryptionKey().isNullOrEmpty()) {
                    signUpProcess()
                } else {
                    // Sign-up continues in onExchange once the keys are exchanged
                    showProgressDialog(this)
                    SocketIOBasic.getInstance().setExchangeKeyCallback(this)
                }
            } else toast(
                this,
                "No internet connection, Please check your network connectivity."
            )
        }
        // The checkbox gates Next: checked enables it with the theme tint, unchecked disables it
        // in grey. The starting state comes from the layout.
        binding.layoutSignUp.findViewById<CheckBox>(R.id.cbTermsCon).setOnClickListener {
            if (binding.layoutSignUp.findViewById<CheckBox>(R.id.cbTermsCon).isChecked) {
                binding.layoutSignUp.findViewById<AppCompatButton>(R.id.btnNext).isEnabled = true
                binding.layoutSignUp.findViewById<AppCompatButton>(R.id.btnNext)
                    .backgroundTintList =
                    ContextCompat.getColorStateList(applicationContext, R.color.dark_theme_color)
            } else {
                binding.layoutSignUp.findViewById<AppCompatButton>(R.id.btnNext).isEnabled = false
                binding.layoutSignUp.findViewById<AppCompatButton>(R.id.btnNext)
                    .backgroundTintList =
                    ContextCompat.getColorStateList(applicationContext, R.color.grey)
            }
        }

        // Only the dialog title is customised; the empty-result text and search hint keep the
        // library defaults.
        binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode)
            .setCcpDialogShowFlag(true)
        binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode)
            .setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
                override fun getCCPDialogTitle(
                    lang: CountryCodePicker.Language,
                    defaultTitle: String
                ): String {
                    return getString(R.string.selectCountryRegion)
                }

                override fun getCCPDialogNoResultACK(
                    lang: CountryCodePicker.Language, defaultNoResultACK: String
                ): String {
                    return defaultNoResultACK
                }

                override fun getCCPDialogSearchHintText(
                    lang: CountryCodePicker.Language,
                    defaultSearchHintText: String
                ): String {
                    return defaultSearchHintText
                }
            })
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. They are: empty name, a
     * name under 3 characters (e.g. "Al"), then the mode-specific checks. The update request is
     * sent only if every check passes.
     */
    private fun signUpProcess() {
        if (binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etProfileName).text.toString().length == 0) {
            toast(this, getString(R.string.toast_please_enter_your_first_name))
            return
        }

        if (binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etProfileName).text.toString().length < 3) {
            toast(this, getString(R.string.minumum_charcters_length_8))
            return
        }

        if (isFromEmail) {
            // A non-empty phone is joined to the picker's selected-country text and parsed using
            // the picker's region code as the default region.
            if (binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etPhone).text?.isNotEmpty() == true) {
                try {
                    var phoneNumber: Phonenumber.PhoneNumber? = null
                    phoneNumber = phoneUtil?.parse(
                        binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode).textView_selectedCountry.text.toString() + binding.layoutSignUp.findViewById<AppCompatEditText>(
                            R.id.etPhone
                        ).text.toString(),
                        binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode).selectedCountryNameCode
                    )
                    // parse either returns a number or throws, so a null result here can only come
                    // from a null phoneUtil.
                    if (phoneNumber != null) {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        val valid = phoneUtil.isValidNumber(phoneNumber)
                        if (!valid) {
                            toast(this, getString(R.string.toast_phone_not_valid))
                            return
                        }
                    } else {
                        toast(this, getString(R.string.toast_phone_not_valid))
                        return
                    }
                } catch (e: java.lang.Exception) {
                    Debugger.wtf("PhoneNumberUtil", "Exception: " + e.message)
                    toast(this, getString(R.string.toast_phone_not_valid))
                    return
                }
            } else if (binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etPhone).text.isNullOrEmpty()) {
                toast(this, getString(R.string.toast_enter_phone))
                return
            }
        } else {
            // The 200-character limit on the name applies only in email mode.
            if (binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etProfileName).text.toString().length > 200) {
                toast(this, getString(R.string.name_maximum_charcters_length_200))
                return
            }
            // An empty email skips the format check, so the request can be sent with an empty
            // email.
            if (binding.layoutSignUp.findViewById<AutoCompleteTextView>(R.id.etEmail).text.toString().isNotEmpty()) {
                if (!isEmailValid(binding.layoutSignUp.findViewById<AutoCompleteTextView>(R.id.etEmail).text.toString().trim())) {
                    toast(
                        this,
                        getString(R.string.toast_email_not_valid)
                    )
                    return
                }
            }
        }

        sendDataToAvatarScreen()
    }

    /**
     * Builds the update map from the stored user and the form. If no user is stored, user_id, the
     * token and the phone-mode email become the text "null" through toString. The reply arrives
     * asynchronously through the observer set in setupViewModel.
     */
    private fun sendDataToAvatarScreen() {
        val initUserProfileRequest = HashMap<String, String>()
        initUserProfileRequest["user_id"] = sharedPrefsHelper.getUser()?.id.toString()
        initUserProfileRequest["first_name"] =
            binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etProfileName).text.toString()
        if (isFromEmail) {
            initUserProfileRequest["country"] =
                binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode).selectedCountryNameCode
            initUserProfileRequest["country_code"] =
                binding.layoutSignUp.findViewById<CountryCodePicker>(R.id.tvPhoneCode).textView_selectedCountry.text.toString()
            initUserProfileRequest["phone"] =
                binding.layoutSignUp.findViewById<AppCompatEditText>(R.id.etPhone).text.toString()
            initUserProfileRequest["email"] = sharedPrefsHelper.getUser()?.email.toString()
        } else {
            initUserProfileRequest["email"] =
                binding.layoutSignUp.findViewById<AutoCompleteTextView>(R.id.etEmail).text.toString()
                    .trim()
        }
        Debugger.wtf("hitUpdateUserProfile", "hitUpdateUserProfile $initUserProfileRequest")
        editUserViewModel.hitUpdateUserProfile(
            sharedPrefsHelper.getUser()?.token.toString(),
            initUserProfileRequest
        )
    }

    /*
     * Helper to get the FCM token of android device
     * */
    private fun getFCMToken() {
        // The token arrives later on this listener; fcmToken stays empty until then, and a failure
        // is only logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                run {
                    if (task.result != null) {
                        fcmToken = task.result!!
                        sharedPrefsHelper.saveFCMToken(fcmToken)
                        logE("FCM Token:$fcmToken")
                    }
                }
            } else {
                logE("getInstance Failed:" + task.exception)
            }
        }
    }

    /**
     * Only RESULT_OK is handled. For 1050, missing extras become the text "null" through toString.
     * The code is saved before recreate() so the rebuilt activity reads it back in setupViews.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1050 -> {
                    langcode = data?.getStringExtra(AppConstants.SELECTED_LANGUAGE_CODE).toString()
                    language = data?.getStringExtra(AppConstants.SELECTED_LANGUAGE_NAME).toString()
                    binding.tvLanguage.text = langcode?.uppercase().toString()
                    sharedPrefsHelper.saveApplicationLanguage(langcode.toString())
                    recreate()
                }
                VerificatiobnCodeResult -> {
                    sendDataToAvatarScreen()
                }
            }
        }
    }

    /**
     * Reapplies the locale on each resume, so it also takes effect after recreate() for a language
     * change.
     */
    override fun onResume() {
        super.onResume()
        setLocale()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback so SocketIOBasic no longer calls onExchange on this destroyed
        // activity.
        SocketIOBasic.getInstance().setExchangeKeyCallback(null)
    }

    private fun setLocale() {
        val dm = resources.displayMetrics
        val conf = resources.configuration
        // The code is lowercased before building the Locale, e.g. "EN" becomes Locale("en"); a
        // null langcode becomes the text "null".
        conf.setLocale(Locale(langcode?.lowercase().toString()))
        resources.updateConfiguration(conf, dm)
    }

    private fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    /**
     * Finds the terms, licence and privacy substrings in the terms text and gives each a colour
     * and a click that opens WebViewActivity with its PRIVACY_TERMS_TAG value. If a substring is
     * missing, indexOf returns -1 and setSpan throws; the catch logs it and the text view keeps
     * its layout text.
     */
    private fun setTermsAndConditions() {
        try {
            val spannableString = getString(R.string.new_terms)
            val termsClick = getString(R.string.terms_substring)
            val termsStart = spannableString.indexOf(termsClick)
            val termsClickLicense = getString(R.string.eula_substring)
            val termsStartLicense = spannableString.indexOf(termsClickLicense)

            val policyClick = getString(R.string.privacy_policy_substring)
            val policyStart = spannableString.indexOf(policyClick)

            val color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            val wordToSpan: Spannable = SpannableString(spannableString)

            val myClickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@SignUpActivity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra(
                        "PRIVACY_TERMS_TAG",
                        "terms and condition"
                    )
                    startActivity(intent)
                }
            }
            // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its edges.
            wordToSpan.setSpan(
                myClickableSpan, termsStart, termsStart + termsClick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordToSpan.setSpan(
                ForegroundColorSpan(color), termsStart, termsStart + termsClick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val termsLicense: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@SignUpActivity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra(
                        "PRIVACY_TERMS_TAG",
                        "license"
                    )
                    startActivity(intent)
                }
            }
            wordToSpan.setSpan(
                termsLicense, termsStartLicense, termsStartLicense + termsClickLicense.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordToSpan.setSpan(
                ForegroundColorSpan(color), termsStartLicense, termsStartLicense + termsClickLicense.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@SignUpActivity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra(
                        "PRIVACY_TERMS_TAG",
                        "privacy policy"
                    )
                    startActivity(intent)
                }
            }
            wordToSpan.setSpan(
                clickableSpan,
                policyStart,
                policyStart + policyClick.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordToSpan.setSpan(
                ForegroundColorSpan(color), policyStart, policyStart + policyClick.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            binding.layoutSignUp.findViewById<AppCompatTextView>(R.id.tvByClick)
                .setText(wordToSpan)
            // LinkMovementMethod is needed for taps to reach the ClickableSpans.
            binding.layoutSignUp.findViewById<AppCompatTextView>(R.id.tvByClick).movementMethod =
                LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Debugger.wtf("Exception", "" + e.message)
        }
    }
}
