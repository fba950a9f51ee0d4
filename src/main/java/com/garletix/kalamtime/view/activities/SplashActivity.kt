/*
 * Routes the user at launch. A background coroutine reads the posh record, then either starts posh
 * social login, offers to switch accounts, or opens WelcomeActivity or MainActivity after a
 * one-second delay. When no encryption key is stored, a key exchange over SocketIOBasic runs
 * first, and onExchange resumes whichever flow loginProcess names. Login and logout results arrive
 * through LiveData observers registered in setUpViewModel. A successful logout wipes local data
 * and re-enters the posh login through checkPoshApi. Field injection in onCreate has to run before
 * anything touches sharedPrefsHelper or factory.
 */
package com.garletix.kalamtime.view.activities

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ExchangeKeysCallback
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.ClickEvents
import com.garletix.kalamtime.repository.model.LoginResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.ChatListDataCacheManager
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.util.posh.MizdahContentReader
import com.garletix.kalamtime.util.posh.NoorData
import com.garletix.kalamtime.view.dialogs.SwitchAccountDialog
import com.garletix.kalamtime.viewmodel.LoginViewModel
import com.garletix.kalamtime.viewmodel.LogoutViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.SocketIOBasic

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Implements ExchangeKeysCallback so SocketIOBasic can report the end of a key exchange through
 * onExchange.
 */
class SplashActivity : BaseActivity(), ExchangeKeysCallback {
    /**
     * Read from the launching intent. The posh record is only weighed when this is true.
     */
    var is_auto_login : Boolean =false
    /**
     * First record returned by readMizdahFile, or null when there is none or the read threw. It
     * supplies the posh login parameters and the switch-account dialog.
     */
    var noorData: NoorData? = null
    lateinit var viewModel: LoginViewModel
    @Inject
    lateinit  var factory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var logoutModel: LogoutViewModel
    /**
     * Resolved application language, falling back to "en" when the stored value is empty.
     * renderResponse saves it again after a posh login.
     */
    var langcode: String ?=null
    /**
     * Stays empty until the Firebase callback in getFCMToken succeeds. hitPoshApi sends whatever
     * value it holds at call time.
     */
    private var fcmToken: String = ""
    private var  sysInfo: HashMap<String,String> = HashMap()
    /**
     * True only when the user is logged in and an encryption key is also stored. It is computed
     * once, before the coroutine starts.
     */
    var isAlreadyLogin = false
    /**
     * Set to "posh" before a key exchange so onExchange continues the posh login. Left empty,
     * onExchange opens MainActivity with the stored user instead.
     */
    var loginProcess: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Must precede every use of sharedPrefsHelper and factory. Those lateinit fields would
        // otherwise throw when first read.
        MyApplication.getAppComponent(this).doInjection(this)
        getAndSetDeviceLanguageOnFirstStartup()
        setUpViewModel()
        getFCMToken()
        is_auto_login = intent.getBooleanExtra("is_auto_login", false)
        isAlreadyLogin = sharedPrefsHelper.isLoggedIn() &&
                !sharedPrefsHelper.getEncryptionKey().isNullOrEmpty()
        // On first run, stores the system language, narrowed by setLanguage to a supported code or
        // "en".
        if (sharedPrefsHelper.getApplicationLanguage() == ""){
            sharedPrefsHelper.saveApplicationLanguage(getSystemLanguage())
        }
        langcode =
            if (sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) "en"
            else sharedPrefsHelper.getApplicationLanguage()

        // Runs off the main thread. readMizdahFile suspends until noorData is set, so the checks
        // below see its final value.
        GlobalScope.launch {
            readMizdahFile()
            // Cases: not logged in leads to posh login. Logged in as a different person, or with a
            // login_type other than "posh", leads to the switch-account dialog. The same posh user
            // falls through to normal routing.
            if (is_auto_login && noorData != null){
                if (!isAlreadyLogin){
                    checkDataIsExistsInPosh(false)
                    shouldExecuteOutsideCoroutine = false
                    return@launch
                }else{
                    // The stored account counts as the same person if its email equals the posh
                    // email or its phone contains it, ignoring case; a stored user without a
                    // phone (signed up by email) is compared by email alone.
                    if (sharedPrefsHelper.getUser()?.email != noorData?.email ?: "" &&
                        sharedPrefsHelper.getUser()?.phone?.contains(noorData?.email ?: "", true) != true){
                        checkDataIsExistsInPosh(true)
                        shouldExecuteOutsideCoroutine = false
                        return@launch
                    }

                    // Even a matching person gets the dialog when the stored session came from
                    // another login type.
                    if(sharedPrefsHelper.getUser()?.login_type != "posh"){
                        checkDataIsExistsInPosh(true)
                        shouldExecuteOutsideCoroutine = false
                        return@launch
                    }
                }
            }

            if (shouldExecuteOutsideCoroutine) {
                // Back on the main thread because the code below touches views and starts
                // activities.
                withContext(Dispatchers.Main) {

                    // Default target for a user who is not logged in.
                    var intent = Intent(this@SplashActivity, WelcomeActivity::class.java)
                    if (sharedPrefsHelper.isLoggedIn()) {

                        if (sharedPrefsHelper.getEncryptionKey()
                                .isNullOrEmpty()
                        ) {
                            // Logged in but without a key: the exchange runs first. Because
                            // loginProcess is still empty here, onExchange will connect SocketIO
                            // and open MainActivity.
                            SocketIOBasic.getInstance().setExchangeKeyCallback(this@SplashActivity)
                            SocketIOBasic.getInstance().connectSocket(this@SplashActivity)
                            findViewById<ProgressBar>(R.id.spinnerHandshake).visibility = View.VISIBLE
                            return@withContext
                        } else {
                            // Connects with the stored user's token before MainActivity is opened.
                            SocketIO.getInstance().connectSocket(sharedPrefsHelper.getUser()?.token, this@SplashActivity)
                            intent = Intent(this@SplashActivity, MainActivity::class.java)
                        }
                    }
                    // The key-exchange branch returns above and leaves the start to onExchange;
                    // otherwise the chosen intent is started after one second.
                    startActivityAfterHandshake(intent)
                }
            }
        }

    }


    /**
     * Saves the device language only when it matches an entry in Global.getLanguageArray(). A
     * device code with no match leaves the stored language empty. A null array throws at the !!
     * operator.
     */
    private fun getAndSetDeviceLanguageOnFirstStartup() {
        val prevSetLanguage = sharedPrefsHelper.getLanguage()
        if (prevSetLanguage.isNullOrEmpty()) {
            val deviceLanguage = Locale.getDefault().language
            for (language in Global.getLanguageArray()!!) {
                if (language.langCode == deviceLanguage) {
                    sharedPrefsHelper.saveLanguage(language.langCode)
                }
            }
        }
    }

    /**
     * Posts to the main looper with a 1000 ms delay, then finishes the splash so Back does not
     * return to it. Both the normal route and onExchange end here.
     */
    fun startActivityAfterHandshake(intent : Intent){
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(intent)
            finish()
        }, 1000)

    }

    /**
     * Both view models come from the injected factory. Their observers follow this activity's
     * lifecycle, so responses are only handled while it is active.
     */
    fun setUpViewModel() {
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        logoutModel = ViewModelProvider(this, factory).get(LogoutViewModel::class.java)
        val data = viewModel.loginResponse()
        data.observe(this, Observer(fun(it: ApiResponse<LoginResponse>?) {
            consumeResponse(it)
        }))
        logoutModel.logOutResponse().observe(this, Observer(fun(it: ApiResponse<BasicResponse>?) {
            consumeResponseLogout(it)
        }))

        // Snapshot of device details, read later by hitPoshApi for the os and device fields.
        sysInfo = SysInfo.getSysInfo()

    }
    /**
     * Replaces the activity's intent property and starts MainActivity without calling finish. This
     * is the path taken when the user declines the switch-account dialog.
     */
    fun moveToHomeScreen() {
        intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reads the system-wide configuration rather than the app's own. From API 24 (N) it takes the
     * first entry of the locale list; earlier versions use the single locale.
     */
    private fun getSystemLanguage(): String? {
        val lang: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setLanguage(Resources.getSystem().configuration.locales[0].language)
        } else {
            setLanguage(Resources.getSystem().configuration.locale.language)
        }
        return lang
    }

    /**
     * Returns the code unchanged when Global.getAppLanguageArray() lists it, and "en" otherwise,
     * including for null. A null array throws at the !! operator.
     */
    private fun setLanguage(language: String?): String? {
        val array = ArrayList<String>()
        for (lang in Global.getAppLanguageArray()!!) {
            array.add(lang.langCode)
        }

        return if (array.contains(language)) language else "en"
    }
    /**
     * Reapplies the stored language on every resume, then reloads the title so its string resolves
     * under that locale.
     */
    override fun onResume() {
        super.onResume()
        initLocale()
        findViewById<TextView>(R.id.tvTitle).setText(getString(R.string.welcome_to_kalam))
    }

    /**
     * Lowercases the stored code with Locale.ROOT, builds a Locale from it and pushes it into this
     * activity's resources configuration.
     */
    private fun initLocale() {
        val languageToLoad: String? = sharedPrefsHelper.getApplicationLanguage()
        val dm = resources.displayMetrics
        val config = resources.configuration
        val locale = Locale(languageToLoad?.lowercase(Locale.ROOT).toString())
        config.setLocale(locale)
        resources.updateConfiguration(config, dm)
    }
    /**
     * Calls in this method touch views, so they are wrapped in runOnUiThread. The basic socket is
     * closed once its key exchange has finished.
     */
    override fun onExchange() {
        runOnUiThread(Runnable {
            SocketIOBasic.getInstance().disconnectSocket()
            findViewById<ProgressBar>(R.id.spinnerHandshake).visibility = View.GONE
            // A posh login interrupted by the exchange re-enters checkPoshApi. Any other case
            // resumes a stored session.
            if (loginProcess == "posh") {
                checkPoshApi()
            } else {
                SocketIO.getInstance().connectSocket(sharedPrefsHelper.getUser()?.token, this@SplashActivity)
                startActivityAfterHandshake(Intent(this@SplashActivity, MainActivity::class.java))
            }
        })
    }

    /**
     * Granting runs logout; its successful response reaches clearAllData, which ends in
     * checkPoshApi and a posh login with the new account. Declining keeps the current account and
     * opens MainActivity.
     */
    fun showSwitchAccountDialog(noorData: NoorData) {
        val dialog = SwitchAccountDialog.newInstance(noorData)
        dialog.show(supportFragmentManager, "")
        dialog.setOnSwitchAccountListener(object : SwitchAccountDialog.OnSwitchAccountDialogListener {
            override fun onClick(isGranted: Boolean) {
                if (isGranted) {
                    logout()
                } else {
                    moveToHomeScreen()
                }
            }
        })
    }
    /**
     * Without a network it only shows a toast and returns, leaving the splash on screen. With no
     * key stored, it shows progress and starts an exchange; onExchange calls back here, and the
     * hitPoshApi branch runs once a key is present.
     */
    fun checkPoshApi() {
        if (!Global.isNetworkAvailable(this)) {
            toast(this, "No internet connection, Please check your network connectivity.")
            return
        }
        loginProcess = "posh"
        if (sharedPrefsHelper.getEncryptionKey().isNullOrEmpty()) {
            this.showProgressDialog(this, isCancelable = true)
            SocketIOBasic.getInstance().setExchangeKeyCallback(this)
            SocketIOBasic.getInstance().connectSocket(this)
        } else {
            hitPoshApi()
        }
    }


    /**
     * Dispatched to Main because it is called from the background coroutine and shows a dialog or
     * progress UI.
     */
    private fun checkDataIsExistsInPosh(isLoggedIn: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            if (isLoggedIn) {
                noorData?.let { showSwitchAccountDialog(it) }
            } else {
                loginProcess = "posh"
                checkPoshApi()
            }
        }
    }

    var shouldExecuteOutsideCoroutine = true

    /**
     * Clears noorData first, so a failed or empty read leaves it null. The read runs on the
     * caller's dispatcher; only the assignment moves to Main. Any exception is logged and
     * swallowed.
     */
    private suspend fun readMizdahFile() {
        try {
            noorData = null
            val dataList = MizdahContentReader.readDataFromWorldNoor(contentResolver)
            withContext(Dispatchers.Main) {
                if (dataList.isNotEmpty()) {
                    noorData = dataList.first()
                } else {
                    Debugger.wtf("MizdahContentReader", "Data is null")
                }
            }
        } catch (e: Exception) {
            Debugger.wtf("MizdahContentReader", "Error: ${e.message}")
        }
    }

    /**
     * Asynchronous. The token is stored in fcmToken and prefs only on success with a non-null
     * result; a failure is just logged.
     */
    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                if (it.result != null) {
                    fcmToken = it.result
                    sharedPrefsHelper.saveFCMToken(fcmToken)
                }
            } else {
                Debugger.wtf("getFCMToken", " getInstance Failed:" + it.exception)
            }
        }
    }

    /**
     * A null apiResponse matches no branch. SUCCESS asserts the data is non-null with !!, so a
     * null payload throws there.
     */
    private fun consumeResponse(apiResponse: ApiResponse<LoginResponse>?) {

        when (apiResponse?.status) {

            Status.LOADING -> {
                showProgressDialog(this, isCancelable = true)

            }

            Status.SUCCESS -> {
                hideProgressDialog()
                renderResponse(apiResponse.data!!)

            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.wtf("","consumeResponse ERROR: "+apiResponse.error)
            }

        }

    }

    /**
     * A true status with null data only hides the progress dialog. A false status shows the server
     * message in an alert.
     */
    private fun renderResponse(response: LoginResponse?) {
        hideProgressDialog()

        if (response != null) {
            if (response.status) {
                if (response.data != null) {
                    // The user is stored before SocketIO connects below, because that connect
                    // reads the token back from sharedPrefsHelper.
                    sharedPrefsHelper.setUser(response.data)
                    sharedPrefsHelper.saveCallQuality(getString(R.string.call_settings_low))
                    response.data?.auto_translate?.let { sharedPrefsHelper.saveTranslateState(it) }
                    sharedPrefsHelper.saveLanguage(response.data?.language.toString())
                    sharedPrefsHelper.saveApplicationLanguage(langcode.toString())
                    SocketIOBasic.getInstance().disconnectSocket()
                    SocketIO.getInstance().connectSocket(sharedPrefsHelper.getUser()?.token, this)
                    val goToHome = Intent(this, MainActivity::class.java)
                    // Clears the existing task so MainActivity becomes its only screen.
                    goToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(goToHome)
                    finish()
                }
            } else {
                showAlertDialog(this, getString(R.string.errorLabel), response.message.toString())
            }
        }


    }

    /**
     * On SUCCESS the progress dialog is hidden inside clearAllData. On ERROR the dialog is hidden,
     * the error logged, and the user stays on the splash.
     */
    private fun consumeResponseLogout(apiResponse: ApiResponse<BasicResponse>?) {

        when (apiResponse?.status) {

            Status.LOADING -> {
                showProgressDialog(this)
            }

            Status.SUCCESS -> {
                Debugger.e("MoreFragment", "consumeResponse SUCCESS :${apiResponse.data}")
                clearAllData()
            }

            Status.ERROR -> {
                hideProgressDialog()
                val error = apiResponse.error
                Debugger.e("MoreFragment", "consumeResponse ERROR :${error?.message}")
            }

        }

    }

    /**
     * Missing posh fields are sent as empty strings. Only ApiException is caught here; the result
     * comes back through the loginResponse observer.
     */
    private fun hitPoshApi() {
        try {

            val jsonParams = HashMap<String, String>()
            jsonParams["firstname"] = noorData?.name ?: ""
            jsonParams["email"] = noorData?.email ?: ""
            jsonParams["profile_picture"] = noorData?.profile_pic ?: ""
            jsonParams["type"] = "posh"
            jsonParams["poshid"] = noorData?.poshId ?: ""
            jsonParams["wntoken"] = noorData?.token ?: ""
            jsonParams["fcm_token"] = fcmToken
            jsonParams["device_type"] = "android"
            // Sent as a fixed string.
            jsonParams["version_code"] = "115"
            jsonParams["os_name"] = sysInfo["os_name"].toString()
            jsonParams["os_version"] = sysInfo["os_version"].toString()
            jsonParams["device_manufacturer"] = sysInfo["device_manufacturer"].toString()
            jsonParams["device_model"] = sysInfo["device_model"].toString()
            viewModel.hitSocialLogin(jsonParams, this)

        } catch (e: ApiException) {
            Debugger.wtf("hitPoshApi", "hitPoshApi:error ${e.message}")
        }


    }

    /**
     * Reads three settings before the wipe and writes them back after it, so application language,
     * contact permission and the private-chat dialog flag survive logout. Reordering those steps
     * would lose them.
     */
    fun clearAllData() {
        hideProgressDialog()

        val languageFromPref = sharedPrefsHelper.getApplicationLanguage()
        val contactPermission = sharedPrefsHelper.getContactPermission()
        val isPrivateActionAllow = sharedPrefsHelper.getShowPrivateChatDialog()

        // Empties the "kalam-prefs" file. apply() commits to disk asynchronously, but the
        // in-memory values clear at once.
        getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE).edit().clear().apply()
        // The chat-list cache is cleared on the IO dispatcher without waiting for it to finish.
        GlobalScope.launch(Dispatchers.IO) { ChatListDataCacheManager.getInstance().clearCache() }

        logoutModel.deleteAllChats()
        logoutModel.deleteAllMessages()
        logoutModel.deleteAllogs()
        logoutModel.deleteAlContacts()
        logoutModel.deleteGroupFiles()
        logoutModel.deleteMediaFiles()
        logoutModel.deleteGroupDetails()
        logoutModel.deleteAllStatuses()
        EncryptionUtil.getInstance().removeKeys()

        //Stop video calls
        if (isMyServiceRunning(this, SFUService::class.java))
            EventBus.getDefault().post(ClickEvents("hangup_clicked" , false))

        sharedPrefsHelper.saveApplicationLanguage(languageFromPref.toString())
        contactPermission?.let { sharedPrefsHelper.setContactPermission(it) }
        isPrivateActionAllow?.let { sharedPrefsHelper.setShowPrivateChatDialog(it) }
        sharedPrefsHelper.setShowCaseSteps(false)
        SocketIO.getInstance().disconnectSocket()
        EncryptionUtil.getInstance().setInitialized(false)
        // Ends by starting a posh login, so the account from the posh record replaces the one just
        // removed.
        checkPoshApi()
    }

    /**
     * The session id defaults to "0" and is sent as the "all" parameter, together with the stored
     * user's token.
     */
    private fun logout(sessionID: String = "0") {
        val deleteParam = HashMap<String, String>()
        deleteParam["all"] = sessionID
        logoutModel.hitLogOutApi(sharedPrefsHelper.getUser()?.token.toString(), deleteParam)
    }



}
