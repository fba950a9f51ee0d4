package com.garletix.kalamtime.base

import android.app.ProgressDialog
import android.content.Context
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import com.garletix.kalamtime.R

/**
 * The base of the app's screens: a progress dialog shown while a request runs, and the e-mail
 * check used by the sign-up forms.
 */
open class BaseActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null

    fun showProgressDialog(
        context: Context,
        message: String = context.getString(R.string.dialoge_text),
        isCancelable: Boolean = false
    ) {
        // Nothing is shown while the activity is finishing, since its window is going away.
        if (isFinishing) return
        // An open dialog is reused rather than stacked; only its message and cancelability change.
        if (progressDialog?.isShowing == true) {
            progressDialog?.setMessage(message)
            progressDialog?.setCancelable(isCancelable)
            return
        }
        progressDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(isCancelable)
            show()
        }
    }

    fun hideProgressDialog() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared even when not showing, so the next call builds a fresh dialog.
        progressDialog = null
    }

    fun isEmailValid(email: String): Boolean = email.isEmailValid()

    // Both forms compile to isEmailValid(String); the extension takes another JVM name.
    @JvmName("isEmailValidExtension")
    fun String.isEmailValid(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its window.
        hideProgressDialog()
        super.onDestroy()
    }
}
