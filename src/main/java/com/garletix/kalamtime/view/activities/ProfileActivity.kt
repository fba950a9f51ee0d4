/*
 * Shows the signed-in user's profile, first from the cached user in SharedPrefsHelper and then
 * from a fresh profile request made through UserProfileViewModel. onCreate injects dependencies,
 * applies the saved language, fills the views from the cache, registers the LiveData observer and
 * then sends the request. Successful responses go to renderResponse, which rewrites the views, the
 * cached user and the fields that the click handlers read. The edit button opens
 * EditUserProfileActivity with request code 11, and an OK result re-sends the request. Tapping the
 * avatar opens OpenMediaActivity with a shared-element transition.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ProfileActivityBinding
import com.garletix.kalamtime.repository.model.ProfileData
import com.garletix.kalamtime.repository.model.UserData
import com.garletix.kalamtime.repository.model.UserProfile
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.viewmodel.UserProfileViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

class ProfileActivity : BaseActivity(), View.OnClickListener {

    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds, used to drop
     * clicks that come within 1000 ms of it.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: ProfileActivityBinding
    /**
     * Copy of the last non-empty profile list from the server; it stays empty until a successful
     * response and is sent to the edit screen.
     */
    private var list = arrayListOf<ProfileData>()

    lateinit var viewModel: UserProfileViewModel
    private val TAG = "ProfileActivity"
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * These three are set only by renderResponse; while profileImage is empty, tapping the avatar
     * does nothing.
     */
    private var wallImage = ""
    private var profileImage = ""
    private var userName = ""

    /**
     * hasPermissions is given both entries, so the contact lookups run only when read and write
     * contacts access are both granted.
     */
    val permission = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_activity)
        // Injection must come before setLocale and setDataFromPrefs, because both read the
        // lateinit sharedPrefsHelper and would throw if it were unset.
        MyApplication.getAppComponent(this).doInjection(this)
        // Only strings resolved after this call, such as the toolbar title below, use the chosen
        // locale; the layout has already been inflated.
        setLocale()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.isAutoMirrored = true
        supportActionBar?.title = getString(R.string.prompt_profile)

        setDataFromPrefs()

        viewModel = ViewModelProvider(this, factory).get(UserProfileViewModel::class.java)
        // The observer is registered before the request is sent, so the response reaches
        // consumeApiResponse while the activity is at least started.
        viewModel.userProfileResponse().observe(this, Observer {
            consumeApiResponse(it)
        })
        // With no cached user, the safe calls followed by toString give the text "null" for both
        // the id and the token.
        val map = hashMapOf<String, String>("user_id" to sharedPrefsHelper.user?.id.toString())
        viewModel.hitUserProfile(sharedPrefsHelper.user?.token.toString() , map)

        binding.btnEditProfile.setOnClickListener(this)

        binding.ivProfile.setOnClickListener(this)
    }

    private fun setDataFromPrefs() {
        // When there is no cached user, the views keep their layout defaults until the server
        // responds.
        if(sharedPrefsHelper.user != null){
            binding.tvUsernameTop.text = sharedPrefsHelper.user?.firstname.toString()

            GlideDownloader.load(this@ProfileActivity, binding.ivProfile.findViewById<ImageView>(R.id.ivProfile), sharedPrefsHelper.user?.profile_image,
                R.color.grey, R.color.grey)

            binding.tvEmail.text = sharedPrefsHelper.user?.email
            binding.tvMobileNumber.text = sharedPrefsHelper.user?.phone

            if(!sharedPrefsHelper.user?.username.isNullOrEmpty() && !sharedPrefsHelper.user?.username.equals(sharedPrefsHelper.user?.email , ignoreCase = true)){
                binding.llUserName.visibility = View.VISIBLE

                if (EasyPermissions.hasPermissions(this, *permission)) {
                    try {
                        // Show the contact's display name when the username matches a saved phone contact
                        val uri =
                            Uri.withAppendedPath(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                                Uri.encode(sharedPrefsHelper.user?.username)
                            )

                        val projection = arrayOf(
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )

                        // CONTENT_FILTER_URI matches phone entries against the encoded username;
                        // the first row's DISPLAY_NAME is used, and a null cursor, no rows or any
                        // exception fall back to the raw username.
                        val cursor = contentResolver.query(uri, projection, null, null, null)

                        binding.tvUsername.text = if (cursor != null && cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        } else {
                            sharedPrefsHelper.user?.username
                        }
                    } catch (e: Exception) {
                        binding.tvUsername.text = sharedPrefsHelper.user?.username
                    }
                }else {
                    binding.tvUsername.text = sharedPrefsHelper.user?.username
                }
            }else{
                binding.llUserName.visibility = View.GONE
            }
        }
    }
    private fun setLocale(){
        val displayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        // A null or empty saved language falls back to "en"; otherwise the value is lowercased
        // with Locale.ROOT so that case mapping does not depend on the device locale, e.g. "AR"
        // becomes "ar".
        configuration.setLocale(Locale(if(sharedPrefsHelper.applicationLanguage.isNullOrEmpty()){"en"}else{sharedPrefsHelper.applicationLanguage?.lowercase(Locale.ROOT)}.toString()))
        resources.updateConfiguration(configuration, displayMetrics)
    }
    private fun consumeApiResponse(response: ApiResponse<UserProfile>) {
        // LOADING and ERROR are only logged, so after an error the views keep the cached values;
        // only SUCCESS with non-null nested data reaches renderResponse.
        when (response.status) {
            Status.LOADING -> {
                Debugger.e(TAG, "Profile LOADING: " + Gson().toJson(response.data))
            }
            Status.SUCCESS -> {
                Debugger.e(TAG, "Profile Data: " + Gson().toJson(response.data))
                Debugger.e(TAG, "User Data: " + Gson().toJson(sharedPrefsHelper.user))
                response.data?.data?.let{ renderResponse(it)}
            }
            Status.ERROR -> {
                Debugger.e("data : ERROR", response?.error.toString())
            }
        }
    }

    private fun renderResponse(userList: ArrayList<ProfileData>) {

        Debugger.e("profile_response", "userlist: $userList")
        // An empty list changes nothing, and only the first entry is ever displayed or saved.
        if (userList.isNotEmpty()) {
            list.clear()
            list.addAll(userList)
            binding.tvUsernameTop.text = userList[0].firstname

            GlideDownloader.load(this@ProfileActivity, binding.ivProfile.findViewById<ImageView>(R.id.ivProfile), userList[0].profile_image
                , R.color.grey, R.color.grey)
            // A null wall_image becomes the text "null", while a null profile_image becomes "",
            // which disables the avatar tap.
            wallImage = userList[0].wall_image.toString()
            profileImage = userList[0].profile_image ?: ""
            // Non-null first and last names are joined with a space: "Ana" and null give "Ana",
            // and both null give "".
            userName = listOfNotNull(userList[0].firstname, userList[0].lastname).joinToString(" ")
            binding.tvDescription.text = userList[0].bio

            binding.tvEmail.text = userList[0].email
            binding.tvMobileNumber.text = userList[0].mobile

            // Rebuilds the cached user from the response but carries over token, id, language,
            // auto_translate, session_id and chat_id from the previous cached user; if that user
            // is missing, or its id, auto_translate or session_id is null, the !! operators throw
            // here.
            sharedPrefsHelper.user = UserData(
                userList[0].firstname, userList[0].lastname,
                userList[0].username,
                userList[0].email,
                userList[0].country,
                userList[0].country_code,
                userList[0].phone,
                userList[0].profile_image, "",
                sharedPrefsHelper.user?.token.toString(),
                sharedPrefsHelper.user?.id!!, sharedPrefsHelper.language,
                sharedPrefsHelper.user?.auto_translate!!,
                sharedPrefsHelper.user?.session_id!!,
                sharedPrefsHelper.user?.chat_id, userList[0].bio,
                userList[0].raw_phone.toString(), userList[0].raw_code.toString()
            )

            Debugger.e(
                TAG,
                "After Save -> User Data: " + Gson().toJson(sharedPrefsHelper.user)
            )

            // Unlike setDataFromPrefs, this lookup matches on the mobile field and falls back to
            // phone. Without the permissions the row keeps what setDataFromPrefs set, and an
            // exception is only logged, leaving tvUsername unchanged.
            if (EasyPermissions.hasPermissions(this, *permission)) {
                try {
                    // The email compared here is the one just saved above, so it equals
                    // userList[0].email.
                    if (!userList[0].username.isNullOrEmpty() && !userList[0].username.equals(
                            sharedPrefsHelper.user?.email,
                            ignoreCase = true
                        )
                    ) {
                        binding.llUserName.visibility = View.VISIBLE

                        val uri = Uri.withAppendedPath(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                            Uri.encode(userList[0].mobile)
                        )

                        val projection = arrayOf(
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )

                        val cursor = contentResolver.query(uri, projection, null, null, null)

                        binding.tvUsername.text = if (cursor != null && cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        } else {
                            userList[0].phone
                        }

                    } else {
                        binding.llUserName.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Debugger.e( TAG, "Ex ${e.message}" )
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 11 matches the request started from the edit button; the refetched profile comes
        // back through the same observer. The token!! throws if no cached user exists.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            Debugger.e(TAG, "onActivityResult")
            val map = hashMapOf<String, String>("user_id" to sharedPrefsHelper.user?.id.toString())
            viewModel.hitUserProfile(sharedPrefsHelper.user?.token!!, map)
        }
    }

    /**
     * The extras are read by OpenMediaActivity. The transition pairs the tapped view with the
     * transition name held in the trans_key string resource.
     */
    private fun startOpenMediaActivity(file: String, chatId: Int, type: String, view: View, profile: String) {
        val intent = Intent(this, OpenMediaActivity::class.java)
        intent.putExtra("chatfile", file)
        intent.putExtra("chattype", type)
        intent.putExtra("user_name_kalam", userName)
        intent.putExtra("profileImage_kalam", profile)
        intent.putExtra("location_chat_id", chatId)
        intent.putExtra("IS_PROFILE_IMAGE" , true)
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, getString(R.string.trans_key).toString())
        ActivityCompat.startActivity(this, intent, options.toBundle())
    }

    override fun onClick(view: View?) {
        // A click at 5000 ms followed by one at 5600 ms is ignored, and since ignored clicks do
        // not update mLastClickTime, a click at 6100 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return
        mLastClickTime = SystemClock.elapsedRealtime()

        when (view?.id) {
            R.id.btnEditProfile -> {
                // The alert appears only when both sources are missing; with a cached user but no
                // response yet, an empty list is passed to the edit screen.
                if (list.isEmpty() && sharedPrefsHelper.user == null) {
                    showAlertDialog( this@ProfileActivity, getString(R.string.prompt_dialog_alert_hearder), getString(
                        R.string.toast_profile_not_found) )
                } else {

                    val intent = Intent(this, EditUserProfileActivity::class.java)
                    // The list is an ArrayList, which implements Serializable, so the cast
                    // succeeds.
                    intent.putExtra("user_data", list as Serializable)
                    startActivityForResult(intent, 11)
                }
            }
            R.id.ivProfile -> {
                if(profileImage != ""){
                    startOpenMediaActivity(profileImage, 0,"image" , binding.ivProfile, profileImage)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when(item.itemId)
        {
            // After finish the call still falls through to the superclass, and its result is
            // returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
