/*
 * Shows and changes the disappearing-message duration for one chat. onCreate reads the chat id and
 * current duration from the intent. If a duration label was passed, the matching radio button is
 * preselected; otherwise the current duration is first fetched over the socket. Any change of
 * selection reveals the fab, and tapping it sends the chosen duration through SocketIO. The socket
 * callback then updates the local chat list and returns the new duration to the caller as the
 * activity result.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityDisappearingMessagesBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getDisappearMsgTime
import com.garletix.kalamtime.wrapper.SocketIO
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisappearingMessagesActivity : BaseActivity() {
    private lateinit var binding: ActivityDisappearingMessagesBinding
    var chatId = ""
    var duration: String? = ""

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disappearing_messages)
        MyApplication.getAppComponent(this).doInjection(this)
        // A missing extra becomes the text "null" here, because toString() is called on a nullable
        // String.
        chatId = intent.getStringExtra("chat_id").toString()
        duration = intent.getStringExtra("duration")
        setToolbar()
        initLocale()
        setUpFab()

        // A duration passed in is a display label, compared against the string resources in
        // checkRadioGroup; only when none is passed is the server asked.
        if (!duration.isNullOrEmpty()) {
            Debugger.wtf("checkDura", "if $duration")
            checkRadioGroup()
        } else {
            Debugger.wtf("checkDura", "else $duration")
            getDisappearingMessageDetailsSocket()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.disapprearingMessageLabel)
        binding.toolbar.navigationIcon?.isAutoMirrored = true
    }

    private fun setUpFab() {
        binding.fab.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        binding.fab.setOnClickListener {
            // -1 means no radio button is checked.
            val selectedId = binding.rgGroup.checkedRadioButtonId
            if (selectedId != -1) {
                val radioButton = findViewById<View>(selectedId) as RadioButton
                val selectedText = radioButton.text.toString()
                Debugger.wtf("selectedText", "$selectedText / $duration")
                // Reselecting the label that is already active closes the screen without sending
                // anything and without setting a result.
                if (selectedText.equals(duration, ignoreCase = true)) {
                    finish()
                    return@setOnClickListener
                }
            }

            // Durations are sent in minutes
            when (binding.rgGroup.checkedRadioButtonId) {
                // Minute values are days or hours times sixty, e.g. 7 days = 7 × 1440 = 10080 and
                // 90 days = 129600; value keeps its default "1", which turns the feature on.
                R.id.rbOneHour -> {
                    hitDisappearingMessageSocket(duration = "60")
                }
                R.id.rbTwentyFour -> {
                    hitDisappearingMessageSocket(duration = "1440")
                }
                R.id.rbSevenDays -> {
                    hitDisappearingMessageSocket(duration = "10080")
                }
                R.id.rbNinetyDays -> {
                    hitDisappearingMessageSocket(duration = "129600")
                }
                R.id.rbOff -> {
                    // Off sends value "0" and the default duration "0".
                    hitDisappearingMessageSocket(value = "0")
                }
            }
        }
    }

    /**
     * Matches the label case-insensitively against the localized strings, so it must run after
     * initLocale; empty or unrecognized labels fall back to Off.
     */
    private fun checkRadioGroup() {
        Debugger.wtf("checkRadioGroup", duration.toString())
        if (duration.equals(getString(R.string.off), true) || duration.isNullOrEmpty()
        ) {
            binding.rbOff.isChecked = true
        } else if (duration.equals(getString(R.string.oneHour), true)) {
            binding.rbOneHour.isChecked = true
        } else if (duration.equals(getString(R.string.twentyFourHours), true)) {
            binding.rbTwentyFour.isChecked = true
        } else if (duration.equals(getString(R.string.sevenDays), true)) {
            binding.rbSevenDays.isChecked = true
        } else if (duration.equals(getString(R.string.ninetyDays), true)) {
            binding.rbNinetyDays.isChecked = true
        } else {
            binding.rbOff.isChecked = true
        }

        // Setting isChecked above fires the listener from initLocale, which shows the fab, so the
        // fab is hidden again afterwards until the user changes the selection.
        binding.fab.visibility = View.GONE
    }

    /**
     * Home is handled as a back press; the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        run {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                }
            }
            super.onOptionsItemSelected(item)
        }

    /**
     * Applies the saved application language to the resources before any labels are read. It also
     * registers the listener that shows the fab on any selection change.
     */
    private fun initLocale() {
        val language = sharedPrefsHelper.applicationLanguage
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(language?.lowercase().toString()))
        resources.updateConfiguration(configuration, metrics)
        binding.rgGroup.setOnCheckedChangeListener { _, _ ->
            binding.fab.visibility = View.VISIBLE
        }
    }

    /**
     * value "1" enables and "0" disables; duration is in minutes.
     */
    private fun hitDisappearingMessageSocket(value: String = "1", duration: String = "0") {
        val jsonObject = JsonObject()
        jsonObject.addProperty("value", value)
        jsonObject.addProperty("duration", duration)
        jsonObject.addProperty("chat_id", chatId)
        // The reply arrives off the main thread, hence runOnUiThread; its payload is not read.
        SocketIO.getInstance().disappearingMessageSocket(jsonObject) { args ->
            runOnUiThread {
                // The database write is launched and not awaited, so finish() runs before it
                // completes. A duration of "0" is stored as an empty string, which checkRadioGroup
                // treats as Off.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        localRepo.updateChatListDisappearMsg(
                            if (duration == "0") "" else duration,
                            chatId.toInt()
                        )
                    }
                }
                val intent = Intent()
                // The result carries minutes, e.g. "1440", not the label the screen received.
                intent.putExtra("duration", duration)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun getDisappearingMessageDetailsSocket() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chat_id", chatId)
        // The server's disappearing_duration is turned into a label by getDisappearMsgTime, then
        // used to preselect a button on the UI thread. If reading the reply throws, the error is
        // only logged and no button is preselected.
        SocketIO.getInstance().getDisappearingMessageDetails(jsonObject) { args ->
            try {
                val data = args.getString("disappearing_duration")
                runOnUiThread {
                    duration = getDisappearMsgTime(this, data)
                    checkRadioGroup()
                }
            } catch (e: Exception) {
                Debugger.wtf("getDisappearingMessageDetailsSocket", "Exception: ${e.message}")
            }
        }
    }
}
