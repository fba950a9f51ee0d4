/*
 * Shows the signed-in user's logged-in sessions in a list and lets them sign one out. onResume
 * asks LinkedDevicesViewModel for all sessions, and three LiveData observers react to the list,
 * session-info and logout results by redrawing the list, opening a confirm dialog or showing
 * errors. Tapping a row stores that session in the view model and then fetches its details; the
 * positive button in the dialog then asks for the logout. A 401 code in the session list reply
 * wipes local prefs, database and keys and restarts at the welcome screen.
 */
package com.garletix.kalamtime.view.activities.linkedDevices

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityLinkedDevicesBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.model.ClickEvents
import com.garletix.kalamtime.repository.model.SessionsResponseModel
import com.garletix.kalamtime.repository.model.UserSession
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.activities.WelcomeActivity
import com.garletix.kalamtime.view.adapter.LinkedDeviceClickListener
import com.garletix.kalamtime.view.adapter.LinkedDevicesAdapter
import com.garletix.kalamtime.view.dialogs.LogoutSessionDialog
import com.garletix.kalamtime.viewmodel.LinkedDevicesViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import javax.inject.Inject

class LinkedDevicesActivity : BaseActivity(), LinkedDeviceClickListener {

    lateinit var binding: ActivityLinkedDevicesBinding
    private lateinit var recyclerView: RecyclerView
    lateinit var linkedDevicesViewModel: LinkedDevicesViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    /**
     * Injection must come before setLocale and the ViewModelProvider call, because both read
     * injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_linked_devices)
        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        MyApplication.getAppComponent(this).doInjection(this)

        setLocale()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.isAutoMirrored = true
        supportActionBar?.title = getString(R.string.logged_in_devices)

        linkedDevicesViewModel = ViewModelProvider(this, factory).get(LinkedDevicesViewModel::class.java)
        setObservers()

    }

    private fun setObservers() {
        // A SUCCESS reply whose body carries code 401 is handled as an expired login and triggers
        // a full local logout rather than a redraw.
        linkedDevicesViewModel.sessionsResponse().observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    if (it.data != null && (it.data as SessionsResponseModel?)?.code == 401L)
                        logout()
                    else
                        setAdapter((it.data as SessionsResponseModel?)?.data)
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Debugger.wtf("observer", "ERROR : " + it.error)
                    toast(this,getString(R.string.toast_something_went_wrong_try_again))
                }
                Status.LOADING -> showProgressDialog(this)
                else -> {}
            }
        })

        linkedDevicesViewModel.logoutSessionResponse().observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    toast(this,getString(R.string.toast_logout_successfully))
                    // Redraws from the view model's cached allSessions list rather than issuing a
                    // new fetch.
                    setAdapter(linkedDevicesViewModel.allSessions)
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Debugger.wtf("observer", "ERROR : " + it.error)
                    toast(this,getString(R.string.toast_something_went_wrong_try_again))
                }
                Status.LOADING -> showProgressDialog(this)
            }
        })

        linkedDevicesViewModel.sessionInfoResponse().observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Reads back the session that onItemClick stored, so the dialog shows the row
                    // the user tapped; if nothing was stored, no dialog opens.
                    linkedDevicesViewModel.getSession()?.let { session -> showLogoutSessionDialog(session) }
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Debugger.wtf("observer", "ERROR : " + it.error)
                    toast(this,getString(R.string.toast_something_went_wrong_try_again))
                }
                Status.LOADING -> showProgressDialog(this)
            }
        })
    }

    /**
     * An empty list shows the "no devices" text and hides the tap hint; a non-empty list does the
     * reverse. A fresh adapter is attached on each call.
     */
    private fun setAdapter(data: List<UserSession>?) {
        if(data != null){
            if (data.isEmpty()){
                binding.tvNoDevices.visibility = View.VISIBLE
                binding.tvTapDeviceToLogout.visibility = View.GONE
            }
            else{
                binding.tvNoDevices.visibility = View.GONE
                binding.tvTapDeviceToLogout.visibility = View.VISIBLE
            }
            val adapter = LinkedDevicesAdapter(this, data, this)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Runs on every resume, so coming back to this screen reloads the session list; if no user is
     * stored, the token passed is the text "null".
     */
    override fun onResume() {
        super.onResume()
        val user = sharedPrefsHelper.getUser()
        linkedDevicesViewModel.getAllSessions(user?.token.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the saved app language in lower case, so "AR" becomes "ar", and falls back to "en" when
     * none is saved; this updates the activity's resource configuration.
     */
    private fun setLocale() {
        //setting locale
        val resources: Resources
        resources = this.resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        val appLang = if (sharedPrefsHelper.getApplicationLanguage()
                .isNullOrEmpty()
        ) "en" else sharedPrefsHelper.getApplicationLanguage()?.lowercase()
        configuration.setLocale(Locale(appLang.toString()))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    private fun showLogoutSessionDialog(session: UserSession) {
        val dialog = LogoutSessionDialog.newInstance(session)
        dialog.show(supportFragmentManager, "")
        // The listener is attached after show(); only the positive button sends a logout request,
        // using the current user's token.
        dialog.setOnLogoutSessionDialogListener(object : LogoutSessionDialog.LogoutSessionDialogListener {
            override fun onPositiveButtonClick() {
                linkedDevicesViewModel.logoutSession(sharedPrefsHelper.getUser()?.token.toString())
            }
        })
    }

    /**
     * setSession must run before the info request, because the sessionInfoResponse observer reads
     * that session back on success.
     */
    override fun onItemClick(session: UserSession) {
        linkedDevicesViewModel.setSession(session)
        linkedDevicesViewModel.getUserSessionInfo(sharedPrefsHelper.getUser()?.token.toString())
    }

    /**
     * The language and contact-permission values are read before the prefs are cleared and written
     * back afterwards, so they outlive the logout.
     */
    private fun logout() {
        val language = sharedPrefsHelper.getApplicationLanguage()
        val accessDenied = sharedPrefsHelper.getContactPermission()

        val sharedPreferences = getSharedPreferences("kalam-prefs", MODE_PRIVATE)
        sharedPreferences?.edit()?.clear()?.apply()

        // Removes chats, messages, call logs, contacts, group files, media files and statuses from
        // the local store.
        actionsInLocalDB {
            localRepo.removeChats()
            localRepo.removeAllMessages()
            localRepo.removeAllCallLogs()
            localRepo.removeContacts()
            localRepo.removeGroupFiles()
            localRepo.deleteMediaFiles()
            localRepo.deleteStatuses()
        }
        // If an SFU call service is running, posts a hangup event on EventBus so the call is ended
        // before logout.
        if (isMyServiceRunning(this@LinkedDevicesActivity, SFUService::class.java)) {
            val disconnect = ClickEvents("hangup_clicked")
            EventBus.getDefault().post(disconnect)
        }
        sharedPrefsHelper.saveApplicationLanguage(language.toString())
        accessDenied?.let { sharedPrefsHelper.setContactPermission(it) }
        // Resets the show-case flag and drops the encryption keys, marking encryption as not set
        // up for the next login.
        sharedPrefsHelper.setShowCaseSteps(false)
        EncryptionUtil.getInstance().removeKeys()
        EncryptionUtil.getInstance().setInitialized(false)

        val intent = Intent(this, WelcomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this activity and the rest of the back stack, so Back
        // cannot return to the signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
