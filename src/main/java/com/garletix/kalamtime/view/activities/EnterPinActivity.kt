/*
 * Reads both PIN fields when Continue is pressed and picks one of two socket calls by whether the
 * confirmation is blank. Both replies come back in callbacks that post to the main thread with
 * runOnUiThread before any toast or finish. Injection runs after setContentView and before the
 * click listener is attached, so sharedPrefsHelper is set by the time submit can run.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityEnterPinBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.wrapper.SocketIOBasic
import javax.inject.Inject

/**
 * The stored user's PIN over the pre-login socket: a PIN and its confirmation set it
 * (update_pin); a PIN alone is checked (verify_pin). No screen of the app starts it.
 */
class EnterPinActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityEnterPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_pin)
        MyApplication.getAppComponent(this).doInjection(this)
        SocketIOBasic.getInstance().connectSocket(this)
        binding.btnContinue.setOnClickListener { submit() }
    }

    private fun submit() {
        val pin = binding.etPin.text.toString().trim()
        val confirm = binding.etcConfirmPin.text.toString().trim()
        if (pin.isEmpty()) {
            toast(this, getString(R.string.prompt_pin_empty))
            return
        }
        val params = JsonObject()
        // With no stored user, getUser()?.id is null, and Kotlin's toString on a null receiver
        // gives the text "null", which is what is sent as user_id.
        params.addProperty("user_id", sharedPrefsHelper.getUser()?.id.toString())
        params.addProperty("pin", pin)
        // A blank confirmation means verify. For example, pin "1234" with confirm "" goes to
        // verifyPin, and confirm "1234" goes to updatePin. Confirm "1243" only shows the mismatch
        // toast and sends nothing.
        if (confirm.isEmpty()) {
            SocketIOBasic.getInstance().verifyPin(this, params) { _, result ->
                runOnUiThread {
                    // Only a status of exactly true counts. A null result or a missing status
                    // reads as a wrong PIN and keeps the screen open.
                    val ok = result?.optBoolean("status") == true
                    toast(this, getString(if (ok) R.string.toast_pin_verified else R.string.toast_pin_wrong))
                    if (ok) finish()
                }
            }
        } else if (confirm != pin) {
            toast(this, getString(R.string.prompt_pin_match))
        } else {
            SocketIOBasic.getInstance().updatePin(this, params) { _, ok ->
                runOnUiThread {
                    if (ok) {
                        toast(this, getString(R.string.toast_pin_saved))
                        finish()
                    } else toast(this, "Something went wrong")
                }
            }
        }
    }
}
