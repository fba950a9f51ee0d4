/*
 * Shows a menu of account and app options as text rows, with a single click listener that sends
 * each tap to another activity or to the logout and delete-account flows. Logout goes through
 * LogoutViewModel: logout() sends the request, and consumeResponse handles the LiveData status by
 * showing or hiding the host's progress dialog and calling clearAllData on success. Account
 * deletion goes over SocketIO instead and also ends in clearAllData. clearAllData wipes local
 * preferences and stored data, keeps a few preference values, then opens WelcomeActivity and
 * finishes the host, which several paths cast to MainActivity. onResume applies the saved language
 * again and resets every label.
 */
package com.garletix.kalamtime.view.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.FragmentSettingBinding
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.ClickEvents
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.ChatListDataCacheManager
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.activities.BlockContactsListActivity
import com.garletix.kalamtime.view.activities.CallLogsActivity
import com.garletix.kalamtime.view.activities.CallSettingsScreen
import com.garletix.kalamtime.view.activities.FeedbackActivity
import com.garletix.kalamtime.view.activities.FindsFriendsActivity
import com.garletix.kalamtime.view.activities.MainActivity
import com.garletix.kalamtime.view.activities.PrivacySettings
import com.garletix.kalamtime.view.activities.ProfileActivity
import com.garletix.kalamtime.view.activities.SelectLanguageActivity
import com.garletix.kalamtime.view.activities.WebViewActivity
import com.garletix.kalamtime.view.activities.WelcomeActivity
import com.garletix.kalamtime.view.activities.linkedDevices.LinkedDevicesActivity
import com.garletix.kalamtime.viewmodel.LogoutViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * One listener handles every row, and onClick chooses what to do by view id.
 */
class MoreFragment : Fragment(), View.OnClickListener {

    /**
     * Injected by doInjection in onViewCreated, so it is only usable from then on, and the
     * ViewModelProvider call depends on it being set first.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Read by setLocale, clearAllData and logout; it is not set until onViewCreated has injected
     * it.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Time of the last accepted click on the elapsedRealtime clock. It starts at 0, so in practice
     * the first tap always passes the 1000 ms check.
     */
    private var mLastClickTime: Long = 0
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingBinding
    lateinit var viewModel: LogoutViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here rather than in onAttach, so the injected fields are usable only
        // from this point on.
        MyApplication.getAppComponent(activity as Context).doInjection(this)

        viewModel = ViewModelProvider(
            this, factory
        ).get(LogoutViewModel::class.java)

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and is registered only once per view.
        viewModel.logOutResponse().observe(viewLifecycleOwner, { consumeResponse(it) })

        // tvAbout and tvVersionName get text in setAllTextView but no listener, so tapping them
        // does nothing.
        binding.tvFindFriends.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvDeleteAccount.setOnClickListener(this)
        binding.tvSettings.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvTermsConditions.setOnClickListener(this)
        binding.tvPrivacySettings.setOnClickListener(this)
        binding.tvBlockContacts.setOnClickListener(this)
        binding.tvFaqs.setOnClickListener(this)
        binding.tvCallSettings.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvBlogs.setOnClickListener(this)
        binding.tvProfile.setOnClickListener(this)
        binding.tvCallLogs.setOnClickListener(this)
        binding.tvLoggedInDevices.setOnClickListener(this)
    }

    /**
     * Changes the resources configuration in place, so later getString calls resolve in the saved
     * language.
     */
    private fun setLocale() {
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration

        // takeIf treats null and empty alike: null or "" becomes "en", and a stored "AR" becomes
        // locale "ar" after lowercasing.
        var lang = sharedPrefsHelper.applicationLanguage?.takeIf { it.isNotEmpty() }
            ?: run { "en" } //should be the default language
        val locale = Locale(lang.lowercase(Locale.ROOT))
        configuration.setLocale(locale)

        //updating locale configuration
        resources.updateConfiguration(configuration, displayMetrics)
    }

    override fun onResume() {
        super.onResume()
        // setLocale must run before setAllTextView, because the labels are read from the updated
        // configuration. Labels therefore change after returning from SelectLanguageActivity.
        setLocale()
        setAllTextView()
    }

    /**
     * Sets every label in code so the text follows the locale applied in onResume.
     */
    fun setAllTextView() {
        binding.tvFindFriends.text = getString(R.string.labelFindFriends)
        binding.tvLogout.text = getString(R.string.labelLogout)
        binding.tvDeleteAccount.text = getString(R.string.deleteAccount)
        binding.tvSettings.text = getString(R.string.langSettings)
        binding.tvPrivacyPolicy.text = getString(R.string.labelPrivacyPolicy)
        binding.tvTermsConditions.text = getString(R.string.labelTermCondition)
        binding.tvPrivacySettings.text = getString(R.string.privacySettings)
        binding.tvBlockContacts.text = getString(R.string.labelBlockContacts)
        binding.tvFaqs.text = getString(R.string.labelTvFaqs)
        binding.tvCallSettings.text = getString(R.string.labelCallSettings)
        binding.tvFeedback.text = getString(R.string.send_feedback)
        binding.tvBlogs.text = getString(R.string.labelTvBlog)
        binding.tvAbout.text = getString(R.string.labelAbout)
        binding.tvProfile.text = getString(R.string.prompt_profile)
        binding.tvCallLogs.text = getString(R.string.prompt_calls)
        // Builds the label text, then a space, then versionName. If context is null,
        // StringBuilder.append(null) writes the text "null".
        binding.tvVersionName.text =
            StringBuilder(resources.getString(R.string.labelVersion)).append(" ")
                .append(context?.packageManager?.getPackageInfo((activity as Context).packageName, 0)?.versionName)
                .toString()
    }

    /**
     * A null response or a null status matches no branch, so nothing happens.
     */
    private fun consumeResponse(apiResponse: ApiResponse<BasicResponse>?) {
        when (apiResponse?.status) {

            Status.SUCCESS -> {
                Debugger.e("MoreFragment", "consumeResponse SUCCESS :${apiResponse.data}")
                // This branch does not hide the progress dialog itself, because clearAllData hides
                // it as its first step.
                clearAllData()
            }

            Status.ERROR -> {
                (activity as MainActivity).hideProgressDialog()
                val error = apiResponse.error
                Debugger.e("MoreFragment", "consumeResponse ERROR :${error?.message}")
            }

            Status.LOADING -> {
                (activity as MainActivity).showProgressDialog(activity as Context)
            }
        }
    }

    override fun onClick(v: View?) {
        // Debounce example: taps at 5000 ms and 5600 ms mean the second is ignored, while a tap at
        // 6100 ms passes. Only accepted taps update mLastClickTime, so the window counts from the
        // last accepted tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        // A null view matches no id and does nothing.
        when (v?.id) {
            R.id.tvFindFriends -> {
                startActivity(
                    Intent(requireActivity(), FindsFriendsActivity::class.java)
                )
            }
            // Deletion only starts after confirmation. Cancelling or the No button just closes the
            // dialog.
            R.id.tvDeleteAccount -> {
                var alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                    activity as Context,
                    R.style.MyDialogTheme
                )
                alertDialog.setTitle(getString(R.string.deleteAccount))
                alertDialog.setMessage(getString(R.string.prompt_delete_account_message))
                alertDialog.setCancelable(true)
                alertDialog.setPositiveButton(getString(R.string.prompt_yes_btn),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // The dialog can be confirmed after the fragment has been detached, and
                        // requireActivity would then throw, so the request is skipped.
                        if (isAdded) {
                            val jObj = JsonObject()
                            jObj.addProperty("user_id", "")
                            (requireActivity() as MainActivity).showProgressDialog(requireActivity())
                            SocketIO.getInstance()
                                .deleteAccount(requireActivity(), jObj) {
                                    // The callback can arrive off the main thread, so dialog and
                                    // toast work is posted with runOnUiThread. The boolean
                                    // "status" field chooses between clearAllData and a retry
                                    // toast.
                                    if (it.getBoolean("status")) {
                                        requireActivity().runOnUiThread {
                                            (requireActivity() as MainActivity).hideProgressDialog()
                                            clearAllData()
                                        }
                                    } else {
                                        requireActivity().runOnUiThread {
                                            (requireActivity() as MainActivity).hideProgressDialog()
                                            toast(activity, getString(R.string.toast_something_went_wrong_try_again))
                                        }
                                    }
                                }
                        }
                    })


                alertDialog.setNegativeButton(getString(R.string.prompt_no_btn),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                val dialog = alertDialog.create()
                dialog.show()
                // Button colors are changed after show(), because an AlertDialog's buttons exist
                // only once it has been shown.
                changeDialogButtonColors(dialog, activity as Context)
            }
            R.id.tvLogout -> {
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                    activity as Context,
                    R.style.MyDialogTheme
                )
                alertDialog.setTitle(getString(R.string.labelLogout))
                alertDialog.setMessage(getString(R.string.prompt_logout_message))
                alertDialog.setCancelable(true)

                // Button roles are picked by label. Positive sends "1" to log out all devices,
                // negative calls logout() with the default "0", and neutral only cancels.
                alertDialog.setPositiveButton(getString(R.string.logoutFromAllDevices),
                    DialogInterface.OnClickListener { _, _ ->
                        logout("1")
                    })

                alertDialog.setNegativeButton(getString(R.string.labelLogout),
                    DialogInterface.OnClickListener { _, _ ->
                        logout()
                    })

                alertDialog.setNeutralButton(getString(R.string.prompt_cancel),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.cancel()
                    })
                val dialog = alertDialog.create()
                dialog.show()
                changeDialogButtonColors(dialog, activity as Context)
                activity?.applicationContext?.let { ShortcutManagerCompat.removeAllDynamicShortcuts(it) }
            }
            R.id.tvSettings -> {
                startActivity(
                    Intent(
                        activity,
                        SelectLanguageActivity::class.java
                    )
                )
            }
            R.id.tvPrivacyPolicy -> {
                // Privacy policy, terms, FAQs and blog all open WebViewActivity. Only the
                // "PRIVACY_TERMS_TAG" extra differs, and the receiving activity reads it to choose
                // the content.
                startActivity(Intent(context, WebViewActivity::class.java).apply {
                    this.putExtra("PRIVACY_TERMS_TAG", "privacy policy")
                })
            }
            R.id.tvTermsConditions -> {
                startActivity(Intent(context, WebViewActivity::class.java).apply {
                    this.putExtra("PRIVACY_TERMS_TAG", "terms and condition")
                })
            }
            R.id.tvPrivacySettings -> {
                startActivity(
                    Intent(
                        activity,
                        PrivacySettings::class.java
                    )
                )
            }
            R.id.tvBlockContacts -> {
                startActivity(
                    Intent(
                        activity,
                        BlockContactsListActivity::class.java
                    )
                )
            }
            R.id.tvFaqs -> {
                startActivity(Intent(context, WebViewActivity::class.java).apply {
                    this.putExtra("PRIVACY_TERMS_TAG", "faqs")
                })
            }
            R.id.tvCallSettings -> {
                startActivity(
                    Intent(
                        activity,
                        CallSettingsScreen::class.java
                    )
                )
            }
            R.id.tvFeedback -> {
                startActivity(
                    Intent(
                        activity,
                        FeedbackActivity::class.java
                    )
                )
            }
            R.id.tvBlogs -> {
                startActivity(Intent(context, WebViewActivity::class.java).apply {
                    this.putExtra("PRIVACY_TERMS_TAG", "blog")
                })
            }
            R.id.tvProfile -> {
                startActivity(Intent(context, ProfileActivity::class.java))
            }
            R.id.tvCallLogs -> {
                startActivity(Intent(context, CallLogsActivity::class.java))
            }
            R.id.tvLoggedInDevices -> {
                startActivity(Intent(context, LinkedDevicesActivity::class.java))
            }
        }
    }

    /**
     * Shared ending for logout success and account deletion. It resets local state, then replaces
     * the host with WelcomeActivity.
     */
    fun clearAllData() {
        (activity as MainActivity).hideProgressDialog()
        // These three values are read before the clear below and written back after it, so the
        // clear does not lose them.
        val applicationLanguage = sharedPrefsHelper.applicationLanguage
        val contactPermission = sharedPrefsHelper.getContactPermission()
        val showPrivateChatDialog = sharedPrefsHelper.getShowPrivateChatDialog()
        val sharedPref = (activity as Context).getSharedPreferences(
            "kalam-prefs",
            Context.MODE_PRIVATE
        )
        // apply() writes to disk in the background, but the in-memory preferences are emptied
        // right away.
        sharedPref.edit().clear().apply()
        // Runs in GlobalScope on the IO dispatcher, so it is not tied to this fragment. It can
        // still be running after the activity finishes, and it runs at the same time as the steps
        // below.
        GlobalScope.launch(Dispatchers.IO) {
            ChatListDataCacheManager.getInstance().clearCache()
        }
        // Each delete call goes through the view model. This code does not wait for any of them to
        // finish.
        viewModel.deleteAllChats()
        viewModel.deleteAllMessages()
        viewModel.deleteAllogs()
        viewModel.deleteAlContacts()
        viewModel.deleteGroupFiles()
        viewModel.deleteMediaFiles()
        viewModel.deleteGroupDetails()
        viewModel.deleteAllStatuses()
        // Stored keys are removed here. setInitialized(false) is called later, after the socket is
        // disconnected.
        EncryptionUtil.getInstance().removeKeys()
        toast(
            activity,
            getString(
                R.string.toast_logout_successfully
            )
        )

        // requireContext throws if the fragment is already detached. This runs after the toast,
        // which uses the nullable activity.
        val context = requireContext()
        // The hangup event is posted only when SFUService is running, so it does not go out when
        // no call service is active.
        if (isMyServiceRunning(context, SFUService::class.java)) {
            EventBus.getDefault().post(ClickEvents("hangup_clicked"))
        }
        // toString() on a null language writes the text "null".
        sharedPrefsHelper.saveApplicationLanguage(applicationLanguage.toString())

        // Only values that were non-null before the clear are written back.
        contactPermission?.let {
            sharedPrefsHelper.setContactPermission(it)
        }

        showPrivateChatDialog?.let {
            sharedPrefsHelper.setShowPrivateChatDialog(it)
        }

        // Set to false after the clear.
        sharedPrefsHelper.setShowCaseSteps(false)
        SocketIO.getInstance().disconnectSocket()
        EncryptionUtil.getInstance().setInitialized(false)
        // The socket disconnect and encryption reset come first, so WelcomeActivity starts without
        // a live connection. finish() then removes the host from the back stack.
        startActivity(Intent(activity, WelcomeActivity::class.java))
        activity?.finish()
    }

    /**
     * sessionID goes under the key "all": "0" by default for the current device, or "1" from the
     * all-devices button. The result comes back through logOutResponse into consumeResponse.
     */
    private fun logout(sessionID: String = "0") {
        val jObj = HashMap<String, String>()
        jObj["all"] = sessionID
        val user = sharedPrefsHelper.getUser()
        // If no user is stored, toString() on the null token sends the text "null".
        viewModel.hitLogOutApi(user?.token.toString(), jObj)
    }
}
