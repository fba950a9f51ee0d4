/*
 * Lets the signed-in user view and edit their profile: name, bio, email, phone with country code,
 * and picture. onCreate binds the layout, injects dependencies, observes the view model's update
 * response, applies the stored language, wires clicks and fills the fields from the "user_data"
 * extra or the stored user. A picture goes through permissions, a camera-or-gallery dialog,
 * activity results and cropping, and it ends in profileImagePath. Save validates the fields and
 * sends them, with the picture only if one was cropped. A successful response ends the screen with
 * RESULT_OK.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.hbb20.CountryCodePicker
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityNewEditProfileBinding
import com.garletix.kalamtime.repository.model.UpdateUserProfile
import com.garletix.kalamtime.repository.model.ProfileData
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.CropHelper
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.getFileBody
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.EditUserProfileViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.yalantis.ucrop.UCrop

import java.util.Locale

import javax.inject.Inject

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own click listener and as the EasyPermissions callback target, so permission results
 * return to onPermissionsGranted and onPermissionsDenied here.
 */
class EditUserProfileActivity : BaseActivity(), View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityNewEditProfileBinding

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Local file path of the cropped picture. It stays null or empty until a crop succeeds, and
     * updateProfile attaches a file only when it is non-empty.
     */
    private var profileImagePath: String? = null
    /**
     * MediaStore entry the camera writes into. selectImage sets it before launching the camera,
     * and onActivityResult reads it back, because the camera result carries no image URI of its
     * own.
     */
    private var image_uri: Uri? = null

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Assigned in onCreate after injection, since it is built from the injected factory.
     */
    lateinit var viewModel: EditUserProfileViewModel
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_edit_profile
        )
        // Must run before the view model is created and before initLocale and getIntentData,
        // because all of them use the injected factory or sharedPrefsHelper.
        MyApplication.getAppComponent(this).doInjection(this)
        viewModel = ViewModelProvider(this, factory)
            .get(EditUserProfileViewModel::class.java)
        // Observed before any request is made, so each LOADING, SUCCESS and ERROR emission of a
        // later save reaches consumeApiResponse.
        viewModel.userProfileResponse()
            .observe(this) { consumeApiResponse(it) }


        initLocale()
        onclickListener()
        getIntentData()
    }


    /**
     * Applies the stored language to this activity's resources at creation. Unlike setLocale, it
     * applies no "en" fallback when nothing is stored.
     */
    private fun initLocale() {
        Debugger.e(TAG, sharedPrefsHelper.getApplicationLanguage().toString());
        val language = sharedPrefsHelper.getApplicationLanguage()
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(language?.lowercase(Locale.ROOT).toString()))
        // Changes the shared Configuration object in place and pushes it back, so resource strings
        // loaded after this use the chosen language.
        resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Fills the form from the first element of the "user_data" list when that extra is present and
     * non-empty. Otherwise it uses the user kept in shared preferences, and if that is also null
     * the form stays blank.
     */
    private fun getIntentData() {
        @Suppress("UNCHECKED_CAST")
        var profilelist = intent.getSerializableExtra("user_data") as ArrayList<ProfileData>?
        if (profilelist.isNullOrEmpty()) {
            var profile = sharedPrefsHelper.getUser()
            profile?.let {
                Debugger.e("profile_list", "list: ${profilelist}")
                Debugger.e("profile_list", "userid: ${sharedPrefsHelper.getUser()?.id}")
                var data = it
                binding.etDisplayName.setText(data.firstname)
                binding.etPhone.setText(data.raw_phone)
                binding.etEmail.setText(data.email?.trim() ?: "")
                if (isNotValidEmail()) {
                    binding.etEmail.isEnabled = true
                    binding.etEmail.isClickable = true
                } else {
                    binding.etEmail.isEnabled = false
                    binding.etEmail.isClickable = false
                }
                binding.etAboutMe.setText(data.bio)
                Debugger.wtf("CheckRawCode", "${data.raw_code} -> 2")
                // Sets the picker only for a real code. The string "null" is rejected in any
                // letter case, and toInt() requires raw_code to be all digits, for example "91".
                if (!data.raw_code.isNullOrEmpty() && !(data.raw_code.equals("null", true)))
                    binding.tvPhoneCode.setCountryForPhoneCode(data.raw_code?.toInt() ?: 0)

                // Phone fields stay editable until both the code and the number are known
                if (data.raw_code.isNullOrEmpty() || data.raw_code.equals("null", true) || data.raw_phone.isNullOrEmpty()) {
                    binding.tvPhoneCode.setCcpClickable(true)
                    binding.etPhone.isEnabled = true
                } else {
                    binding.tvPhoneCode.setCcpClickable(false)
                    binding.etPhone.isEnabled = false
                }

              // An empty path is passed when no picture is stored, and the same grey color is
              // given for both drawable arguments.
              GlideDownloader.load(this, binding.ivProfile, data.profile_image ?:"", R.color.darkGrey, R.color.darkGrey)

            }
        } else {
            Debugger.e("profile_list", "list: ${profilelist}")
            Debugger.e("profile_list", "userid: ${sharedPrefsHelper.getUser()?.id}")
            // The list is known non-empty here, and only index 0 is read; any further elements are
            // ignored.
            profilelist?.let {
                var data = it
                binding.etDisplayName.setText(data[0].firstname)
                binding.etPhone.setText(data[0].raw_phone)
                binding.etEmail.setText(data[0].email.trim())
                if (isNotValidEmail()) {
                    binding.etEmail.isEnabled = true
                    binding.etEmail.isClickable = true
                } else {
                    binding.etEmail.isEnabled = false
                    binding.etEmail.isClickable = false
                }
                binding.etAboutMe.setText(data[0].bio)
                Debugger.wtf("CheckRawCode", "${data[0].raw_code} -> 1")
                 // Same country-code and lock rules as the stored-user branch, applied to the
                 // first list element.
                 if (!data[0].raw_code.isNullOrEmpty() && !(data[0].raw_code.equals("null", true)))

                     binding.tvPhoneCode.setCountryForPhoneCode(data[0].raw_code?.toInt() ?: 0)

                if (data[0].raw_code.isNullOrEmpty() || data[0].raw_code.equals("null", true) || data[0].raw_phone.isNullOrEmpty()) {
                    binding.tvPhoneCode.setCcpClickable(true)
                    binding.etPhone.isEnabled = true
                } else {
                    binding.tvPhoneCode.setCcpClickable(false)
                    binding.etPhone.isEnabled = false
                }
                Debugger.e("profile_list", "question_id: ${data[0].question_id}")

             GlideDownloader.load(this, binding.ivProfile, data[0].profile_image ?:"", R.color.darkGrey, R.color.darkGrey)


            }

        }

    }

    /**
     * Routes the picture and save views to onClick. The country dialog gets an app-string title,
     * while the no-result and search-hint texts keep the library defaults.
     */
    private fun onclickListener() {
        binding.ivProfile.setOnClickListener(this)
        binding.layTakePic.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvPhoneCode.setCcpDialogShowFlag(true)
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
     * Both picture views share one path through the permission check. Save checks, in order, that
     * the name is not empty, that it has at least 3 characters, and that any email is well formed.
     * Only the first failing check is toasted, so "Al" shows the length toast, and "Ali" with an
     * empty email proceeds to updateProfile.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivProfile, R.id.layTakePic -> {
                checkPermissions()
            }

            R.id.tvSave -> {

                if (binding.etDisplayName.text.toString().length == 0) {
                    toast(this, getString(R.string.toast_please_enter_your_first_name))
                } else if (binding.etDisplayName.text.toString().length < 3) {
                    toast(this, getString(R.string.minumum_charcters_length_8))
                } else if (binding.etEmail.text.toString().length > 0 && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches()) {
                    toast(this, getString(R.string.toast_email_not_valid))
                } else {
                    updateProfile()
                }

            }
        }
    }

    /**
     * Returns true only for non-empty text that fails the email pattern after trimming. The length
     * test uses the untrimmed text, so a field of two spaces counts as non-empty, trims to "",
     * fails the pattern and returns true.
     */
    fun isNotValidEmail(): Boolean {
        if (binding.etEmail.text.toString().length > 0 && !Patterns.EMAIL_ADDRESS.matcher(
                binding.etEmail.text.toString().trim()
            ).matches()
        ) {
            return true

        }
        return false
    }

    /**
     * Picks the media read permissions from API 33 up and the storage permissions below it. The
     * dialog opens directly only when every permission in the set is already held; otherwise a
     * request is made under code 1002, which the callbacks below match.
     */
    private fun checkPermissions() {
        val perms: Array<String>
        if (Build.VERSION.SDK_INT >= 33) {
            perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }
        if (EasyPermissions.hasPermissions(this, *perms)) {
            selectImage()
        } else EasyPermissions.requestPermissions(
                this,
                getString(R.string.permissions_text_camera),
                1002,
                *perms
        )
    }

    /**
     * Non-OK results, such as a cancelled camera or picker, are ignored. Code 1040 is the camera,
     * whose photo is already at image_uri. Code 0 is the gallery, whose choice arrives as
     * data.data. Both hand the image to CropHelper, and a crop result under 69 is read by
     * handleCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1040 -> {
                    Debugger.e("onActivityResult", "image_uri: $image_uri")
                    if (image_uri != null) {
                        CropHelper.startCropActivity(this, image_uri!!, false)
                    }
                }

                69 -> handleCropResult(data)

                0 -> {
                    val returnValue = data?.data
                    Debugger.e("onActivityResult ", "returnValue:$returnValue")
                    if (returnValue != null) {
                        CropHelper.startCropActivity(this, returnValue, false)
                    }
                }
            }
        }
    }

    /**
     * Clears the path first, so a crop result without an output leaves it empty and the next save
     * sends no file, rather than sending an earlier picture.
     */
    private fun handleCropResult(result: Intent?) {
        profileImagePath = ""
        val resultUri: Uri? = if (result != null) UCrop.getOutput(result) else null
        if (resultUri != null) {
            profileImagePath = resultUri.path.toString()
            GlideDownloader.load(this, binding.ivProfile, profileImagePath!!, R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)
        } else {
            Toast.makeText(this, getString(R.string.toast_error_in_image_file), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the form fields from the current screen values. With no stored user, the id and token
     * become the string "null" through toString on null.
     */
    private fun updateProfile() {
        val params = HashMap<String, String>()
        params["user_id"] = sharedPrefsHelper.getUser()?.id.toString()
        params["first_name"] = binding.etDisplayName.text.toString()
        params["bio"] = binding.etAboutMe.text.toString()
        // "country" takes the picker's country name code, while "country_code" takes its numeric
        // dialing code.
        params["country"] = binding.tvPhoneCode.getSelectedCountryNameCode()
        params["country_code"] = binding.tvPhoneCode.getSelectedCountryCode()
        params["phone"] = binding.etPhone.text.toString()
        params["email"] = binding.etEmail.text.toString().trim()


        Debugger.e("EditProfileActivity", "profileImage :$profileImagePath")
        Debugger.e("hitUpdateUserProfile", "params :$params")

        // Uses the view model overload without a file unless a crop succeeded; otherwise the file
        // goes in a part named "profile_image".
        if (profileImagePath.isNullOrEmpty()) {
           viewModel.hitUpdateUserProfile(sharedPrefsHelper.getUser()?.token.toString(), params)
        } else {
            viewModel.hitUpdateUserProfile(
                sharedPrefsHelper.getUser()?.token.toString(),
                params,
                getFileBody(profileImagePath.toString(), "profile_image", this)
            )
        }
    }


    /**
     * The progress dialog shown on LOADING is hidden on both SUCCESS and ERROR. A transport
     * success can still carry status false, in which case the server message is shown in an alert
     * and the screen stays open.
     */
    private fun consumeApiResponse(response: ApiResponse<UpdateUserProfile>) {
        Debugger.e("Response : ", response.toString())
        when (response.status) {
            Status.LOADING -> showProgressDialog(this)
            Status.SUCCESS -> {
                Debugger.e("update profile response : ", response.data.toString())
                hideProgressDialog()
                if (response.data != null && response.data.status) {
                    toast(this,getString(R.string.profileUpdateSuccessfully))
                    // RESULT_OK tells the calling screen that the profile changed before this one
                    // finishes.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else showAlertDialog(this, getString(R.string.prompt_dialog_alert_hearder), response.data?.message.toString())
            }

            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("update profile error : ", response.error.toString())
                toast(this,getString(R.string.toast_something_went_wrong_try_again))
            }
        }
    }


    /**
     * Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Debugger.e("requestCode", " $requestCode")
        // Opens the picture dialog for request 1002 without checking which of the requested
        // permissions appear in perms.
        if (requestCode == 1002) selectImage()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Debugger.e("", "requestCode: $requestCode")
        // Offers the system settings screen only when a permission was denied permanently; a plain
        // denial does nothing, and tapping again asks again.
        if (requestCode == 1002) if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Reapplies the language each time the screen returns to the foreground, for example after the
     * camera, gallery or crop screens.
     */
    override fun onResume() {
        super.onResume()
        setLocale()
    }

    private fun setLocale() {
        val res = this.resources
        val metrics = res.displayMetrics
        val configuration = res.configuration
        // Falls back to "en" when the stored language is null or empty.
        val language = if (!sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) sharedPrefsHelper.getApplicationLanguage() else "en"
        configuration.setLocale(Locale(language?.lowercase(Locale.ROOT).toString()))
        res.updateConfiguration(configuration, metrics)
    }

    /**
     * Offers camera, gallery or cancel. Both image paths start activities whose results come back
     * through onActivityResult.
     */
    private fun selectImage() {
        val context = this
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        builder.setTitle(resources.getString(R.string.titleChooseYourProfilePic))
        builder.setPositiveButton(R.string.labelTakeFromCamera) { dialog: DialogInterface?, which: Int ->
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
            // Creates an empty MediaStore row first so the camera has a URI to write the full-size
            // photo into. The URI is kept in image_uri because the result intent will not carry
            // it.
            image_uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
            try {
                // A missing camera app is caught here, so the tap shows a toast instead of
                // crashing.
                startActivityForResult(cameraIntent, 1040)
            } catch (me: ActivityNotFoundException) {
                toast(context, "There is no Camera application.")
            }
        }
        builder.setNegativeButton(getString(R.string.labelChooseFromGallery)) { dialog: DialogInterface?, id: Int ->
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            try {
                // Request code 0 is the value onActivityResult matches for a gallery pick.
                startActivityForResult(galleryIntent, 0)
            } catch (e: ActivityNotFoundException) {
                toast(context, "There is no Gallery application.")
            }
        }
        builder.setNeutralButton(getString(R.string.labelCancel)) { dialog: DialogInterface, i: Int ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
        // Runs after show(), since an AlertDialog's button views exist only once it is shown.
        changeDialogButtonColors(alertDialog, context)
    }

}
