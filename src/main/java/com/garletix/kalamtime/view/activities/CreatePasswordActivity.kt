/*
 * Lets a user set a new password after a reset started from push data, checking both fields
 * locally before the view model calls the reset API with the token from the launching intent.
 * onCreate reads the "pushData" extra, injects the factory, builds the view model and observes its
 * response LiveData, so each result reaches consumeResponse. onClick handles submit and a shared
 * visibility toggle. The HIDE_PASSWORD flag keeps both fields masked or shown together. Injection
 * has to run before the view model is created, because the factory is a lateinit field.
 */
package com.garletix.kalamtime.view.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityCreatePasswordBinding
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.PushData
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.isPasswordValid
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.ForgotPasswordUsingPushViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory

import javax.inject.Inject

class CreatePasswordActivity : BaseActivity() , View.OnClickListener {

    lateinit var binding : ActivityCreatePasswordBinding
    /**
     * Time of the last accepted submit tap, read from SystemClock.elapsedRealtime(), used to drop
     * rapid repeat taps.
     */
    private var mLastClickTime: Long = 0
    @Inject lateinit var factory : ViewModelFactory
    lateinit  var forgotPasswordWithPushViewModel: ForgotPasswordUsingPushViewModel
    var pushData : PushData?=null
    /**
     * One flag for both fields: true means both are masked.
     */
    private var HIDE_PASSWORD = true
    var handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password)
        // The launching intent must carry a PushData under "pushData", because this non-null cast
        // fails otherwise.
        pushData = intent.getSerializableExtra("pushData") as PushData
        // Fills the injected factory, which the next line needs to build the view model.
        MyApplication.getAppComponent(this).doInjection(this)
        forgotPasswordWithPushViewModel = ViewModelProvider(this,factory).get(ForgotPasswordUsingPushViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so responses are delivered only
        // while it is active.
        forgotPasswordWithPushViewModel.createPasswordResponse().observe(this, androidx.lifecycle.Observer {
            consumeResponse(it)
        })

        binding.ivPasswordVisible.setOnClickListener(this)
        binding.ivConPasswordVisible.setOnClickListener(this)
        binding.llPasswordVisible.setOnClickListener(this)
        binding.llConPasswordVisible.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnSubmit->{
                // Taps within 1000 ms of the last accepted one are ignored. For example, with the
                // last tap at 5000 and a new one at 5800, the gap is 800, which is under 1000, so
                // the tap is dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Checks run in order and the first failure shows its toast and stops. A length of
                // 7 or less fails, so 8 characters is the minimum.
                if(binding.etPassword.text.toString() == "")
                {
                    toast(this,getString(R.string.prompt_signup_password_field_is_empty))
                }
                else if(binding.etPassword.text.toString().length <= 7)
                {
                    toast(this,getString(R.string.prompt_signup_password_rule_1))
                }
                else if(binding.etConfirmPassword.text.toString() == "")
                {
                    toast(this,getString(R.string.prompt_signup_confirm_password_field_is_empty))
                }
                else if(binding.etConfirmPassword.text.toString().length <= 7)
                {
                    toast(this,getString(R.string.prompt_signup_password_rule_1))
                }
                else if(binding.etPassword.text.toString().isPasswordValid() && binding.etConfirmPassword.text.toString().isPasswordValid())
                {
                    if(binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString())
                    {
                        toast(this, getString(R.string.prompt_password_match))
                    }
                    else
                    {
                        // The keys "password" and "confirm_password" are the field names sent to
                        // the reset call.
                        var map = HashMap<String, String>()
                        map.put("password", binding.etPassword.text.toString())
                        map.put("confirm_password", binding.etConfirmPassword.text.toString())
                        // A missing push token falls back to an empty string, which is still sent.
                        forgotPasswordWithPushViewModel.hitResetPasswordApi( pushData?.passwordResetToken?:"", map, this)
                    }
                }
                else{
                    showPasswordValidateDialog()
                }
            }
            // Any of the four eye views switches both fields at once, and the icon changes to
            // match the new state.
            R.id.ivPasswordVisible, R.id.ivConPasswordVisible, R.id.llPasswordVisible, R.id.llConPasswordVisible->{
                if (HIDE_PASSWORD) {
                    HIDE_PASSWORD = false
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivPasswordVisible.setBackgroundResource(R.drawable.eye_icon)
                    binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivConPasswordVisible.setBackgroundResource(R.drawable.eye_icon)
                }
                else {
                    HIDE_PASSWORD = true
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivPasswordVisible.setBackgroundResource(R.drawable.hide_eye_icon)
                    binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivConPasswordVisible.setBackgroundResource(R.drawable.hide_eye_icon)
                }
            }
        }
    }

    /**
     Handles the reset password API response
     */
    private fun consumeResponse(response: ApiResponse<BasicResponse>?) {
        Debugger.e("Create Password Response : ", "" + response?.data)
        // A null response matches no branch and is ignored.
        when (response?.status) {
            Status.LOADING -> {
               showProgressDialog(this)
            }
            Status.SUCCESS -> {
                 hideProgressDialog()
                // A status that is false or null, for example when data is missing, shows the
                // server's message in an alert.
                if(response?.data?.status != true){
                    showAlertDialog(this,"KalamTime",response?.data?.message.toString())

                }
                else
                {
                    toast(this, response?.data?.data.toString())
                    val intent = Intent(this, LoginActivity::class.java)
                    // These flags clear the task, so Back from login cannot return to the reset
                    // screens. finish() also removes this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
            Status.ERROR -> {
               hideProgressDialog()
                // The error is only logged once the progress dialog is hidden, and the user sees
                // no message.
                Debugger.e("Error : ", "" + response?.error)
            }
        }
    }

    /**
     * Shown when the password format check fails. It is dismissed by its button or by cancelling.
     */
    private fun showPasswordValidateDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setTitle(getString(R.string.prompt_dialog_alert_hearder))
        builder.setMessage(getString(R.string.error_pass_msg))
        builder.setCancelable(true)
        builder.setPositiveButton(
            getString(R.string.prompt_btn_okay),
            DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
            })
        val alert = builder.create()
        alert.show()
        // This is called after show(), when the dialog's buttons exist.
        changeDialogButtonColors(alert, this)
    }
}
