/*
 * Collects the message and an optional cropped image, then calls one of two hitFeedbackApi
 * overloads depending on whether an image path is held. The view model's LiveData reports back
 * through consumeResponse, which drives the progress dialog and closes the screen on a true
 * status. imagePath is the state shared between onActivityResult, which sets it after cropping,
 * and submit, which reads it. Picking takes two hops: the gallery with request code 0, then the
 * crop screen, whose own request code returns the cropped file.
 */
package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivitySupportPageBinding
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.CropHelper
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getFileBody
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.SupportPageVM
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.yalantis.ucrop.UCrop
import javax.inject.Inject

/**
 * Support and feedback, started from MoreFragment: a message and an optional image (picked from
 * the gallery and passed through the crop screen, as the profile picture is) sent through
 * SupportPageVM to api/user/submit_feedback. An empty message is refused on the screen.
 */
class FeedbackActivity : BaseActivity(), View.OnClickListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivitySupportPageBinding
    lateinit var viewModel: SupportPageVM
    /**
     * Null until a crop succeeds; a later crop replaces it.
     */
    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_page)
        // Injection must come before the ViewModelProvider line, which reads the lateinit factory
        // and would throw if it were still unset.
        MyApplication.getAppComponent(this).doInjection(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.send_feedback)

        viewModel = ViewModelProvider(this, factory).get(SupportPageVM::class.java)
        // Observed with this activity as owner, so updates stop once it is destroyed. A new
        // observer on the same view model receives the latest state again.
        viewModel.feedbackResponse().observe(this) { consumeResponse(it) }

        binding.ivAttachment.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAttachment -> {
                try {
                    // Request code 0 is what onActivityResult matches to send the picked image on
                    // to the crop step.
                    startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0)
                } catch (e: ActivityNotFoundException) {
                    toast(this, "There is no Gallery application.")
                }
            }
            R.id.btnSubmit -> submit()
        }
    }

    private fun submit() {
        val message = binding.etFeedback.text.toString().trim()
        if (message.isEmpty()) {
            toast(this, getString(R.string.toast_feedback_message_empty))
            return
        }
        val params = HashMap<String, String>()
        // With no stored user, both user_id and the token become the literal text "null", because
        // toString is called on a null value.
        params["user_id"] = sharedPrefsHelper.getUser()?.id.toString()
        params["message"] = message
        val token = sharedPrefsHelper.getUser()?.token.toString()
        // isNullOrEmpty treats an empty path like no image, so only a non-empty path becomes a
        // multipart part under the name "image".
        if (imagePath.isNullOrEmpty()) viewModel.hitFeedbackApi(token, params)
        else viewModel.hitFeedbackApi(token, params, getFileBody(imagePath.toString(), "image", this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from either step are dropped, and any earlier imagePath stays as it
        // was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A gallery result with no URI does nothing.
            0 -> data?.data?.let { CropHelper.startCropActivity(this, it, true) }
            UCrop.REQUEST_CROP -> {
                val uri: Uri? = if (data != null) UCrop.getOutput(data) else null
                if (uri != null) {
                    imagePath = uri.path
                    GlideDownloader.load(this, binding.ivAttachment, imagePath!!, R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)
                } else toast(this, getString(R.string.toast_error_in_image_file))
            }
        }
    }

    private fun consumeResponse(response: ApiResponse<BasicResponse>) {
        when (response.status) {
            Status.LOADING -> showProgressDialog(this)
            Status.SUCCESS -> {
                hideProgressDialog()
                // A SUCCESS whose status is false, or that has no body, shows the server message
                // in a dialog and keeps the screen open so the user can send again.
                if (response.data?.status == true) {
                    toast(this, response.data.message.toString())
                    finish()
                } else showAlertDialog(this, getString(R.string.prompt_dialog_alert_hearder), response.data?.message.toString())
            }
            Status.ERROR -> {
                hideProgressDialog()
                // The detail is only logged; the user sees a generic retry toast.
                Debugger.e("FeedbackActivity", "feedback error: ${response.error}")
                toast(this, getString(R.string.toast_something_went_wrong_try_again))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, and the call still falls through to super, so the return value
        // is whatever the superclass gives.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
