/*
 * Shows the user's privacy switches, loads their state from the server over the shared SocketIO
 * connection and sends a change request whenever a switch is flipped. onCreate registers this
 * activity as the SettingsListener and asks for the current settings. The reply arrives in
 * onSettingsListener, which fills every switch and only then attaches the change listeners. Each
 * later flip goes through onCheckedChanged to updateUserSettings, and the server's
 * "update_privacy_setting" reply comes back to onSettingsListener as a confirmation toast. The
 * auto-download switch never touches the server and is kept in SharedPrefsHelper.
 */
package com.garletix.kalamtime.view.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.SettingsListener
import com.garletix.kalamtime.databinding.ActivitySettingsBinding
import com.garletix.kalamtime.repository.model.SettingsModel
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.wrapper.SocketIO
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own socket settings callback and its own listener for all ten switches, so one
 * onCheckedChanged handles every toggle by view id.
 */
class PrivacySettings : BaseActivity(), SettingsListener, CompoundButton.OnCheckedChangeListener {

    lateinit var binding: ActivitySettingsBinding
    /**
     * Log tag taken from the runtime class name, used by initLocale and logE.
     */
    private val TAG = javaClass.simpleName

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Injection must run before initLocale and the socket calls, because both read the lateinit
     * sharedPrefsHelper and would throw if it were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        MyApplication.getAppComponent(this).doInjection(this)
        initLocale()
        setSupportActionBar(binding.toolbar)
        Debugger.e("checking_orientation", "onCreate")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Fetched after initLocale, so the title resolves against the configuration that
        // initLocale just updated.
        supportActionBar?.title = resources.getString(R.string.privacySettings)
        binding.toolbar.navigationIcon?.isAutoMirrored = true

        // The listener is registered before the request is sent, so the settings reply can reach
        // this activity.
        SocketIO.instance.setSettingsListener(this)
        // If no user is stored, the safe call gives null and toString() turns it into the text
        // "null", which is sent as the id.
        SocketIO.instance.getSettings(sharedPrefsHelper.user?.id.toString())

    }

    private fun initLocale() {
        Debugger.e(TAG, sharedPrefsHelper.applicationLanguage.toString())
        val language = sharedPrefsHelper.applicationLanguage
        val dm = resources.displayMetrics
        val conf: Configuration = resources.configuration
        // The stored language is lowercased, so "EN" becomes Locale("en"); a null language becomes
        // the text "null" through toString().
        conf.setLocale(Locale(language?.lowercase(Locale.ROOT).toString()))
        resources.updateConfiguration(conf, dm)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow just closes this screen, and the call still falls through to the
        // superclass.
        if (item.itemId == android.R.id.home)
            finish()

        return super.onOptionsItemSelected(item)

    }

    override fun onSettingsListener(jsonObject: JSONObject, type: String) {
        // All work is posted to the main thread because both branches touch views or show toasts,
        // whatever thread the socket callback runs on.
        runOnUiThread {
            if (type == "get_privacy_settings") {
                binding.pbHeaderRight.visibility = View.GONE
                // The server marks a hidden field with 1, so each switch below is on exactly when
                // its field equals 1, except the inverted screenshot switch.
                val settingModel = Gson().fromJson(jsonObject.toString(), SettingsModel::class.java)
                binding.switchAddress.isChecked = settingModel.hide_address == 1
                binding.switchSearch.isChecked = settingModel.hide_from_search == 1
                binding.switchDp.isChecked = settingModel.hide_profile_picture == 1
                binding.switchEmail.isChecked = settingModel.hide_email == 1
                binding.switchPhone.isChecked = settingModel.hide_phone == 1
                binding.switchSeen.isChecked = settingModel.hide_seen == 1
                binding.switchOnlineStatus.isChecked = settingModel.hide_online_status == 1
                binding.switchHideLastSeen.isChecked = settingModel.hide_last_seen_at == 1
                // This switch allows screenshots, so it is on when hiding is off
                binding.switchAllowScreenshot.isChecked = settingModel.hide_screenshot == 0

                // Auto-download is a local preference; an unset (null) value shows as off.
                binding.switchAutoDownaload.isChecked = sharedPrefsHelper.isAutoDownloadForAllChats == true

                // Listeners are attached only after every isChecked has been set; attaching them
                // earlier would make this initial fill fire onCheckedChanged and send an update
                // request for each switch that changes.
                binding.switchAddress.setOnCheckedChangeListener(this)
                binding.switchSearch.setOnCheckedChangeListener(this)
                binding.switchDp.setOnCheckedChangeListener(this)
                binding.switchEmail.setOnCheckedChangeListener(this)
                binding.switchPhone.setOnCheckedChangeListener(this)
                binding.switchSeen.setOnCheckedChangeListener(this)
                binding.switchOnlineStatus.setOnCheckedChangeListener(this)
                binding.switchAutoDownaload.setOnCheckedChangeListener(this)
                binding.switchHideLastSeen.setOnCheckedChangeListener(this)
                binding.switchAllowScreenshot.setOnCheckedChangeListener(this)

            } else if (type == "update_privacy_setting") {
                // getString and getBoolean throw JSONException if the reply lacks either key.
                val field = jsonObject.getString("field")
                val status = jsonObject.getBoolean("status")
                logE("Status :$status filed :$field")

                // When status is false nothing is shown, and the switch keeps the position the
                // user gave it.
                if (status)
                    when (field) {
                        "hide_address" -> {
                            // Each toast is chosen from the switch's current position, not from a
                            // value in the reply; for example, flipping the address switch on
                            // gives the enabled message.
                            if (binding.switchAddress.isChecked)
                                toast(this, getString(R.string.toast_hide_address_enabled))
                            else
                                toast(this, getString(R.string.toast_hide_address_disabled))

                        }
                        "hide_last_seen_at" -> {
                            if (binding.switchHideLastSeen.isChecked)
                                toast(this, getString(R.string.toast_hide_my_last_seen_enabled))

                            else
                                toast(this, getString(R.string.toast_hide_my_last_seen_disabled))

                        }
                        "hide_from_search" -> {
                            if (binding.switchSearch.isChecked)
                                // Unlike the other cases, these messages are literal strings
                                // rather than string resources.
                                toast(this, "Hide from search enabled")

                            else
                                toast(this, "Hide from search disabled")
                        }
                        "hide_profile_picture" -> {
                            if (binding.switchDp.isChecked)
                                toast(this, getString(R.string.toast_hide_profile_picture_enabled))

                            else
                                toast(this, getString(R.string.toast_hide_profile_picture_disabled))
                        }
                        "hide_phone" -> {
                            if (binding.switchPhone.isChecked)
                                toast(this, getString(R.string.toast_hide_phone_enabled))

                            else
                                toast(this, getString(R.string.toast_hide_phone_disabled))
                        }
                        "hide_email" -> {
                            if (binding.switchEmail.isChecked)
                                toast(this, getString(R.string.toast_hide_email_enabled))

                            else
                                toast(this, getString(R.string.toast_hide_email_disabled))
                        }

                        "hide_seen" -> {
                            if (binding.switchSeen.isChecked)
                                toast(this, getString(R.string.toast_hide_seen_status_enabled))

                            else
                                toast(this, getString(R.string.toast_hide_seen_status_disabled))
                        }
                        "hide_online_status" -> {
                            if (binding.switchOnlineStatus.isChecked)
                                toast(this, getString(R.string.toast_hide_my_online_status_enabled))

                            else
                                toast(this, getString(R.string.toast_hide_my_online_status_disabled))
                        }
                        "hide_screenshot" -> {
                            // Checked means screenshots are allowed, the reverse of the server's
                            // hide_screenshot flag.
                            if (binding.switchAllowScreenshot.isChecked)
                                toast(this, getString(R.string.allowOthersToTakeScreenShot))
                            else
                                toast(this, getString(R.string.dontAllowOthersToTakeScreenShot))
                        }
                    }
            }
        }

    }

    /**
     * Sends an error-level log line under this activity's TAG.
     */
    private fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

    /**
     * For server-backed switches only the user id and field name are sent; isChecked is not passed
     * to updateUserSettings.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView?.id
        // Built on every change, including auto-download, and becomes "null" when no user is
        // stored.
        val userId = sharedPrefsHelper.user?.id.toString()
        // An id not listed here matches no branch and does nothing.
        when (id) {
            R.id.switch_address -> SocketIO.instance.updateUserSettings(userId, "hide_address")
            R.id.switch_search -> SocketIO.instance.updateUserSettings(userId, "hide_from_search")
            R.id.switch_dp -> SocketIO.instance.updateUserSettings(userId, "hide_profile_picture")
            R.id.switch_email -> SocketIO.instance.updateUserSettings(userId, "hide_email")
            R.id.switch_phone -> SocketIO.instance.updateUserSettings(userId, "hide_phone")
            R.id.switch_seen -> SocketIO.instance.updateUserSettings(userId, "hide_seen")
            R.id.switch_online_status -> SocketIO.instance.updateUserSettings(
                userId,
                "hide_online_status"
            )
            R.id.switch_hide_last_seen -> SocketIO.instance.updateUserSettings(
                userId,
                "hide_last_seen_at"
            )
            R.id.switch_allow_screenshot -> SocketIO.instance.updateUserSettings(
                userId,
                "hide_screenshot"
            )
            // The only switch whose isChecked is used: it is written straight to shared
            // preferences, no request is sent, and no confirmation toast follows.
            R.id.switch_auto_downaload -> {
                sharedPrefsHelper.isAutoDownloadForAllChats = isChecked

            }
        }

    }
}
