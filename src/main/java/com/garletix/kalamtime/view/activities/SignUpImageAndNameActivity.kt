/*
 * Runs the last sign-up step, where the user picks a display name and a profile picture. The
 * picture can be a camera or gallery photo that is then cropped, one of twelve bundled avatars, or
 * nothing. On finish, a cropped photo is first uploaded through SignUpViewModel, whose LiveData
 * result calls hitUpdateProfileSocket with the returned URL. An avatar URL or an empty path goes
 * straight to hitUpdateProfileSocket. imagePath and selectedAvatar are the shared state, and the
 * code keeps them exclusive: a cropped photo clears the avatar choice, and avatar taps are ignored
 * while a photo is set. On socket success the stored user is updated, the basic socket is swapped
 * for the token socket, and MainActivity replaces the whole task.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivitySignUpImageAndNameBinding
import com.garletix.kalamtime.helper.SysInfo
import com.garletix.kalamtime.repository.model.MediaResponse1
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.CropHelper
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getFileBody
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AvatarAdapter
import com.garletix.kalamtime.viewmodel.SignUpViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.SocketIOBasic
import com.yalantis.ucrop.UCrop
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own click listener and as the receiver of EasyPermissions results, so onClick and
 * the permission callbacks below dispatch on view ids and request codes.
 */
class SignUpImageAndNameActivity : BaseActivity(), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Filled by doInjection inside setupViewModel, which must run before either injected field is
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private lateinit var viewModel: SignUpViewModel
    private lateinit var binding: ActivitySignUpImageAndNameBinding

    private var language = ""
    /**
     * Read from the launching intent and applied by setLocale in onCreate.
     */
    private var langcode = ""
    /**
     * Local path of the cropped photo; empty means no photo has been chosen, which onClick and the
     * avatar tap handler both test.
     */
    private var imagePath = ""

    private var sysInfo = HashMap<String, String>()

    private fun getLayoutResID() = R.layout.activity_sign_up_image_and_name
    /**
     * Drawable ids in grid order; index i is sent as remote avatar i + 1 in onClick.
     */
    var avatarImages = ArrayList<Int>()
    var selectedAvatar = -1 // 0 -> 11

    /**
     * getIntentData must run before setLocale because it fills langcode. Views inflated by
     * setContentView keep their text, while strings fetched later with getString, such as the
     * toasts, use the new locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResID())
        binding.layoutSignUp.findViewById<CircleImageView>(R.id.ivProfilePicture).setOnClickListener(this)
        binding.layoutSignUp.findViewById<AppCompatButton>(R.id.btnFinishSignUp).setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        setupViewModel()
        sysInfo = SysInfo.getSysInfo()
        getIntentData()
        setLocale(langcode)

        // The list is filled before the adapter is built, since the adapter receives this same
        // list.
        getAvatarImages()
        setUpAvatarRecycler()
    }

    private fun setUpAvatarRecycler() {
        // Four columns, so the twelve avatars form three rows.
        val manager = GridLayoutManager(applicationContext, 4, GridLayoutManager.VERTICAL, false)
        binding.layoutSignUp.findViewById<RecyclerView>(R.id.rvAvatars).layoutManager = manager
        binding.layoutSignUp.findViewById<RecyclerView>(R.id.rvAvatars).adapter = AvatarAdapter(this, avatarImages) { from, clickedPos ->

            if (selectedAvatar == clickedPos) {
                selectedAvatar = -1
                (binding.layoutSignUp.findViewById<RecyclerView>(R.id.rvAvatars).adapter as AvatarAdapter).selectAvatar(selectedAvatar)
            } else if (imagePath.isEmpty()) {
                selectedAvatar = clickedPos
                (binding.layoutSignUp.findViewById<RecyclerView>(R.id.rvAvatars).adapter as AvatarAdapter).selectAvatar(selectedAvatar)
            }
        }
    }

    private fun setupViewModel() {
        MyApplication.getAppComponent(this).doInjection(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
        // Ties the upload result to consumeResponseFile, which continues the finish flow after a
        // photo upload.
        viewModel.fileResponse().observe(this, Observer { consumeResponseFile(it) })
    }

    /**
     * LOADING shows the dialog and ERROR only hides it, leaving the user on this screen. SUCCESS
     * takes the first returned file URL and sends it as the profile image. A null response matches
     * no branch.
     */
    private fun consumeResponseFile(apiResponse: ApiResponse<MediaResponse1>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                showProgressDialog(this)
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                Debugger.e("consumeResponse SUCCESS :", apiResponse.data.toString())
                var path =
                    apiResponse.data?.data?.get(0)?.file_url
                hitUpdateProfileSocket(path.toString())

            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("consumeResponse ERROR: ", " ${apiResponse.error}")
            }
        }
    }

    private fun getIntentData() {
        language = intent?.getStringExtra("signup_language").toString()
        langcode = intent?.getStringExtra("signup_langcode").toString()

    }

    /**
     * The code is lowercased before building the Locale, so "EN" becomes Locale("en"), and the app
     * Resources are updated in place.
     */
    private fun setLocale(pLanguage: String) {
        val localeName = pLanguage
        val locale = Locale(localeName.lowercase(Locale.ROOT))
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
    }

    /**
     * Sends a multipart image upload with the stored user's token. Identifier and duration are
     * blank and the type is image. The result arrives through the fileResponse observer, not as a
     * return value.
     */
    private fun hitWithImage() {
        var taskMap = HashMap<String, String>()
        taskMap.put("identifier", "")
        taskMap.put("duration", "")
        taskMap.put("type", "image")
        viewModel.uploadImage(
            sharedPrefsHelper.getUser()?.token.toString(),
            taskMap,
            getFileBody(imagePath, "file", this)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivProfilePicture -> {
                actionProfileCamera()
            }

            // Skipping leaves name and picture unchanged. It swaps the basic socket for the token
            // socket and clears the task so Back cannot return to sign-up.
            R.id.tvSkip -> {
                SocketIOBasic.getInstance().disconnectSocket()
                SocketIO.getInstance()
                    .connectSocket(sharedPrefsHelper.getUser()?.token, this)
                var intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

            R.id.btnFinishSignUp -> {

                // The name is trimmed before both checks, so " ab " becomes "ab", with length 2,
                // and is rejected by the length rule.
                if (binding.layoutSignUp.findViewById<TextInputEditText>(R.id.etDisplayName).text.toString().trim().isEmpty()) {
                    toast(this, getString(R.string.toast_please_enter_your_first_name))
                } else if (binding.layoutSignUp.findViewById<TextInputEditText>(R.id.etDisplayName).text.toString().trim().length < 3){
                    toast(this, getString(R.string.minumum_charcters_length_8))
                } else {
                    // Priority is cropped photo, then avatar, then no image. Avatar index 0 maps
                    // to file 1.png, and index 11 to 12.png.
                    if (imagePath.isNotEmpty()) {
                        hitWithImage()
                    } else if(selectedAvatar != -1){
                        hitUpdateProfileSocket("https://storage.googleapis.com/kalaamtime/avatars/${selectedAvatar + 1}.png")
                    } else{
                        hitUpdateProfileSocket("")
                    }
                }
            }
        }
    }

    /**
     * Sends user_id, profile_image and display_name on the basic socket. The callback is wrapped
     * in runOnUiThread because it hides the dialog, shows toasts and starts an activity.
     */
    private fun hitUpdateProfileSocket(pPath: String) {
        showProgressDialog(this)
        var requestModel = JsonObject()
        requestModel.addProperty("user_id", sharedPrefsHelper.getUser()?.id.toString())
        requestModel.addProperty("profile_image", pPath)
        requestModel.addProperty("display_name", binding.layoutSignUp.findViewById<TextInputEditText>(R.id.etDisplayName).text.toString().trim())
        SocketIOBasic.getInstance().updateProfileImage(this, requestModel) { _, result ->
            runOnUiThread {
                hideProgressDialog()
                // The local user is saved with the new image and name before leaving, so later
                // screens read the updated profile from SharedPrefsHelper.
                if (result) {
                    val user = sharedPrefsHelper.getUser()
                    user?.profile_image = pPath
                    user?.firstname = binding.layoutSignUp.findViewById<TextInputEditText>(R.id.etDisplayName).text.toString().trim()
                    sharedPrefsHelper.setUser(user)
                    SocketIOBasic.getInstance().disconnectSocket()
                    SocketIO.getInstance()
                        .connectSocket(sharedPrefsHelper.getUser()?.token, this)
                    var intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    toast(this, "Something went wrong")
                }
            }
        }
    }

    private fun actionProfileCamera() {
        // On API 33 and later READ_MEDIA_IMAGES is requested, and older versions ask for the
        // storage permissions instead. Request code 1002 is matched in the permission callbacks,
        // and picker code 100 in onActivityResult.
        var permissions: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        if (EasyPermissions.hasPermissions(this, *permissions)) { // Already have permission, open the picker
            Pix.start(
                this,
                Options.init()
                    .setRequestCode(100)
                    .setMode(Options.Mode.Picture)
            )
        } else { // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this, getString(R.string.permissions_text_camera),
                1002, *permissions
            )
        }
    }

    /**
     * A picker result (100) starts cropping, and a crop result fills the picture. Results other
     * than RESULT_OK, such as a cancel, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    handleCropResult(data)
                }

                100 -> {
                    var returnValue = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS)!!
                    // Only the first picked path is passed on to the crop screen.
                    if (returnValue.isNotEmpty()) {
                        Debugger.e("Image or Video path :", returnValue.toString())
                        val destinationUri: Uri =
                            Uri.fromFile(File(returnValue[0].toString()))
                        CropHelper.startCropActivity(this, destinationUri, false)
                    }
                }
            }
        }
    }

    /**
     * Reads the crop output URI. A missing output shows an error toast and leaves the previous
     * choice intact.
     */
    private fun handleCropResult(result: Intent?) {
        val resultUri: Uri? = result?.let { UCrop.getOutput(it) }
        if (resultUri != null) {
            imagePath = resultUri.path.toString()

            if (imagePath.isNotEmpty()) {
                // Clears any avatar selection so a photo and an avatar are never both active.
                selectedAvatar = -1
                (binding.layoutSignUp.findViewById<RecyclerView>(R.id.rvAvatars).adapter as AvatarAdapter).selectAvatar(selectedAvatar)
            }

            GlideDownloader.load(
                this,
                binding.layoutSignUp.findViewById<CircleImageView>(R.id.ivProfilePicture),
                imagePath,
                R.drawable.dummy_placeholder,
                R.drawable.dummy_placeholder
            )
        } else {
            Toast.makeText(this, getString(R.string.toast_error_in_image_file), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Order matters, because the list position becomes the remote avatar number in onClick.
     */
    private fun getAvatarImages() {
        avatarImages.add(R.drawable.avatar_1)
        avatarImages.add(R.drawable.avatar_2)
        avatarImages.add(R.drawable.avatar_3)
        avatarImages.add(R.drawable.avatar_4)
        avatarImages.add(R.drawable.avatar_5)
        avatarImages.add(R.drawable.avatar_6)
        avatarImages.add(R.drawable.avatar_7)
        avatarImages.add(R.drawable.avatar_8)
        avatarImages.add(R.drawable.avatar_9)
        avatarImages.add(R.drawable.avatar_10)
        avatarImages.add(R.drawable.avatar_11)
        avatarImages.add(R.drawable.avatar_12)
    }

    /**
     * After the 1002 request is granted, the picker opens exactly as it does when permission was
     * already held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Debugger.e("requestCode"," "+requestCode)
        if (requestCode == 1002)
            Pix.start(
                this,
                Options.init()
                    .setRequestCode(100)
                    .setMode(Options.Mode.Picture)
            )
    }

    /**
     * Only a permanent denial opens the settings dialog. Otherwise nothing happens, and the user
     * can tap the picture again to be asked once more.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Debugger.e("", "requestCode: $requestCode")
        if (requestCode == 1002) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
                AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Forwards the raw result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
