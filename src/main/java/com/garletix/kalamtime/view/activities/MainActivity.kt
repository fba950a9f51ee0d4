/*
 * Runs the app's home screen: a four-page ViewPager (chats 0, status 1, calls 2, more 3) under a
 * header and bottom bar whose controls change with the page and the current selection. Fragments
 * report selections through the callback interfaces (getChatIds, onDeleteCallIds,
 * deleteAllCallLogs). The header buttons then emit encrypted socket events and pass the
 * acknowledgements back through callback fields held on the SocketIO singleton. EventBus events
 * drive the ongoing-call banner, the stories dot and the connectivity strip, and socket pushes
 * arrive in newCallListener. onCreate must inject dependencies before anything reads
 * sharedPrefsHelper, and its EventBus registration is undone in onDestroy.
 */
package com.garletix.kalamtime.view.activities

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.CallBackCallToMainActivity
import com.garletix.kalamtime.callbacks.CallBackToMainActivity
import com.garletix.kalamtime.callbacks.ShowCaseStepsCallBack
import com.garletix.kalamtime.callbacks.WebSocketNewCallListener
import com.garletix.kalamtime.callbacks.onDeleteCallIdsListener
import com.garletix.kalamtime.databinding.ActivityMainBinding
import com.garletix.kalamtime.helper.LocaleHelper
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.CallInfoEvent
import com.garletix.kalamtime.repository.model.CheckServiceEvent
import com.garletix.kalamtime.repository.model.ConnectivityStatus
import com.garletix.kalamtime.repository.model.DeleteItem
import com.garletix.kalamtime.repository.model.HangupCallScreen
import com.garletix.kalamtime.repository.model.IsNewStoriesAdded
import com.garletix.kalamtime.repository.model.StartChatActivity
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.services.NetworkChangeReceiver
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.AppConstants
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.DimmedPromptBackground
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.changeTintColor
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.HomePagerAdapter
import com.garletix.kalamtime.view.dialogs.IntroducingPrivateChatDialog
import com.garletix.kalamtime.viewmodel.MainViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import io.socket.client.Socket
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence

/**
 * Implements four listener interfaces so the SocketIO singleton and the pager's fragments can call
 * back into this activity.
 */
class MainActivity : BaseActivity(), WebSocketNewCallListener, CallBackToMainActivity,
    onDeleteCallIdsListener, CallBackCallToMainActivity {
    private lateinit var binding: ActivityMainBinding
    private lateinit var homePagerAdapter: HomePagerAdapter
    /**
     * Set by getChatIds: true only when every selected chat has a non-zero mute flag. For flags
     * [1, 1] it ends true. For [1, 0, 1] the loop stops at the 0 and leaves it false. The mute
     * button reads it to choose between sending 0 (unmute) and 1 (mute).
     */
    var isMuted: Boolean = false

    /**
     * lateinit and filled by doInjection in onCreate, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private val TAG = javaClass.simpleName
    private lateinit var viewModel: MainViewModel
    private var mNetworkReceiver: BroadcastReceiver? = null
    /**
     * Optional listener for the end of the walkthrough; the completion handler in showSequence
     * checks isInitialized, so the walkthrough also finishes when none was set.
     */
    lateinit var showCaseStepsCallBack: ShowCaseStepsCallBack
    fun setShowCaseStepsCompleteCallBack(callBack: ShowCaseStepsCallBack) {
        showCaseStepsCallBack = callBack
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Replaced by getChatIds only when the reported list is non-empty; the delete and mute header
     * buttons read it.
     */
    var chatIds: ArrayList<DeleteItem> = ArrayList()
    /**
     * Rebuilt from chatIds on every mute tap, so it never carries ids from an earlier tap.
     */
    private val chatIdsToMute = ArrayList<Int>()
    /**
     * Replaced by onDeleteCallIds only for a non-empty selection; deleteCallLogsAlert(false)
     * deletes exactly these ids.
     */
    var deleteCallIds: ArrayList<Long> = ArrayList()
    /**
     * Last value reported through deleteAllCallLogs; onPageSelected(2) shows the delete-all action
     * only when it is true.
     */
    private var hasCallLogs = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        MyApplication.getAppComponent(this).doInjection(this)
        AppConstants.isAppRunningCheck = true
        // Needed for the @Subscribe handlers below to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        FirebaseAnalytics.getInstance(this).logEvent("on_home_screen", null)
        // Returns at once when the stored user already has a usable chat id; otherwise it asks the
        // server for one.
        getMyNotesChatId()

        // Only the presence of "LOCALE" (written in onSaveInstanceState) matters here; the
        // language is re-read from preferences, not taken from the bundle.
        if (savedInstanceState != null) {
            val s = savedInstanceState.getSerializable("LOCALE")
            if (s != null) {
                LocaleHelper.setLocale(sharedPrefsHelper.getApplicationLanguage(), this)

            }

        }
        // Applies the stored language to the resources and pins the header and bottom bar to
        // left-to-right.
        initAppLocale()
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            MainViewModel::class.java
        )
        SocketIO.getInstance().setOfferListener(this, true, this)

        // The tab buttons use positions 0 to 3, so a limit of 4 pages on each side keeps every
        // page alive once created, along with the fragment callbacks they feed.
        homePagerAdapter = HomePagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = homePagerAdapter
        binding.viewPager.offscreenPageLimit = 4
        // Only the pager flips for Arabic; initAppLocale forces the header and bottom bar to
        // left-to-right, so the tab order in the bar stays as laid out while swiping reverses.
        if (sharedPrefsHelper.getApplicationLanguage() == "ar") {
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        binding.header.tvHeader.text = resources.getString(R.string.prompt_Chats)
        // Each bottom tab only moves the pager; the page listener added in handleIntent does all
        // restyling.
        binding.llChat.setOnClickListener {
            binding.viewPager.setCurrentItem(0, true)
        }
        binding.llStatus.setOnClickListener {
            binding.viewPager.setCurrentItem(1, true)
        }
        binding.llCalls.setOnClickListener {
            binding.viewPager.setCurrentItem(
                2,
                true
            )
        }
        binding.llMore.setOnClickListener {
            binding.viewPager.setCurrentItem(
                3,
                true
            )
        }
        binding.ivCompose.setOnClickListener {
            startActivity(
                Intent(
                    this@MainActivity,
                    ContactListActivity::class.java
                )
            )
        }
        // The banner is shown by onCallInfoEvent and hidden by onHangup; tapping it reopens the
        // call screen with the "update_screen" click type.
        binding.callHeader.setOnClickListener {
            val callActivity = Intent(this@MainActivity, CallActivity::class.java)
            callActivity.putExtra("notification_click_type", "update_screen")
            startActivity(callActivity)
            overridePendingTransition(R.anim.bottom_up, R.anim.anim_nothing)
        }
        // tvLeft is the cancel control of the selection header.
        binding.header.tvLeft.setOnClickListener {
            cancelDeleteFlow()
        }
        binding.header.tvDeleteAllCallLogs.setOnClickListener {
            deleteCallLogsAlert(true)
        }
        // On the chats page this deletes the selected chats; on any other page it is treated as
        // deleting the selected call logs. Example: on page 2 with deleteCallIds [5, 9], it asks
        // for confirmation and then sends both ids to deleteCallLogs.
        binding.header.btnRight.setOnClickListener {
            if (binding.viewPager.currentItem == 0) {
                // The ids are copied before the dialog opens, so a later change of chatIds does
                // not change what the Yes button deletes.
                val chat_ids: ArrayList<Int?> = ArrayList()
                for (i in chatIds.indices) {
                    chat_ids.add(chatIds[i].getChat_id())
                }
                val alertDialogBuilder = AlertDialog.Builder(this@MainActivity, R.style.MyDialogTheme)
                alertDialogBuilder.setTitle(getString(R.string.prompt_dialog_alert_hearder))
                alertDialogBuilder.setMessage(getString(R.string.alert_delete_group))
                alertDialogBuilder.setCancelable(true)
                alertDialogBuilder.setPositiveButton(
                    getString(R.string.prompt_yes_btn)
                ) { _, _ -> deleteChats(chat_ids) }
                alertDialogBuilder.setNegativeButton(getString(R.string.prompt_no_btn)) { dialog, _ ->
                    dialog.cancel()
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
                // Called after show(), since an AlertDialog creates its buttons when it is shown.
                changeDialogButtonColors(alertDialog, this)
            } else {
                deleteCallLogsAlert(false)
            }
        }
        // With no stored user, getUser()?.id is null and toString() sends the text "null" as the
        // id.
        binding.header.llNotification.setOnClickListener {
            SocketIO.getInstance()
                .clearAllTags(sharedPrefsHelper.getUser()?.id.toString())
            startActivity(
                Intent(
                    this@MainActivity,
                    NotificationActivity::class.java
                )
            )
        }


        // The mute value follows isMuted. If the selection's flags are [1, 0], isMuted is false
        // and mute=1 is sent for both chats. Only when all are muted is 0 sent to unmute them.
        binding.header.llMute.setOnClickListener {
            chatIdsToMute.clear()
            for (i in chatIds.indices) {
                chatIdsToMute.add(chatIds[i].getChat_id())
            }
            if (isMuted) {
                muteChats(chatIdsToMute, 0)
            } else {
                muteChats(chatIdsToMute, 1)
            }
        }
        // The observer is registered before the request can be made, so its states reach
        // consumeUpdateFcmResponse. A SUCCESS with data clears the new-token flag.
        viewModel.updateFcmTokenResponse()
            .observe(this, Observer { response: ApiResponse<BasicResponse?>? ->
                consumeUpdateFcmResponse(
                    response
                )
            })
        // The token is resent on every launch while the flag stays true; an error or an empty
        // success leaves it set.
        if (sharedPrefsHelper.isNewFcmToken() == true) {
            val map: MutableMap<String, String> = HashMap()
            map["fcm_token"] = sharedPrefsHelper.getFCMToken().toString()
            viewModel.hitUpdateFcmToken(sharedPrefsHelper.getUser()?.token.toString(), map)
        }
        viewModel.hitGetUserContacts(sharedPrefsHelper.getUser()?.token.toString())
        // handleIntent runs on every launch and on onNewIntent; the branch below reads getIntent()
        // and so runs only here.
        handleIntent(intent)
        // For launches marked as coming from outside: a friend request opens the notification
        // screen; anything else is posted as a sticky StartChatActivity, so a subscriber that
        // registers later still receives the intent.
        if (getIntent().getBooleanExtra("is_outside_boolean", false)) {
            when {
                getIntent().getBooleanExtra(
                    "is_friend_request",
                    false
                ) -> startActivity(
                    Intent(
                        this@MainActivity,
                        NotificationActivity::class.java
                    )
                )
                else -> EventBus.getDefault().postSticky(StartChatActivity(intent))
            }

        }
    }

    /**
     * getIntent() is not replaced here, so only handleIntent sees the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logE("OnNewIntentCalled")
        if (intent != null) {
            handleIntent(intent)
        }
    }

    /**
     * true gives the chat tab a white background, grey icon and theme-coloured label; false
     * restores the selected look. The walkthrough uses true while it runs and false when it
     * completes.
     */
    fun changeChatBottomTabColor(isWhite: Boolean) {
        if (isWhite) {
            binding.llChat.setBackgroundResource(R.color.white)
            binding.ivChats.setBackgroundResource(R.drawable.icon_chat_grey)
            binding.tvBNChats.setTextColor(Global.setColor(this, R.color.theme_color))
        } else {
            binding.llChat.setBackgroundResource(R.color.theme_color)
            binding.ivChats.setBackgroundResource(R.drawable.icon_chat_colored)
            binding.tvBNChats.setTextColor(Global.setColor(this, R.color.white))
        }
    }

    /**
     * Registers the connectivity receiver and the page listener. It then opens the call logs for
     * missed-call launches and chooses between the private chat dialog and the walkthrough.
     */
    private fun handleIntent(intent: Intent) {
        registerNetworkBroadcast()
        val isCallLogs = intent.getBooleanExtra("is_from_missed_call", false)
        // Each page case sets the four tab icons, the header title, the tab backgrounds and the
        // label colours. It also decides which header actions show and cancels an open selection.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // The more page: the bell and delete-all actions hide, and a visible delete
                    // button means a selection is open, so it is cancelled.
                    3 -> {
                        binding.ivChats.setBackgroundResource(R.drawable.icon_chat_grey)
                        binding.ivCalls.setBackgroundResource(R.drawable.icon_call_colored)
                        binding.ivStatus.setBackgroundResource(R.drawable.ic_status_inactive)
                        binding.ivSettings.setBackgroundResource(R.drawable.icon_settings_select)
                        binding.header.llNotification.visibility = View.GONE
                        binding.header.tvDeleteAllCallLogs.visibility = View.GONE
                        changeTintColor(
                            binding.ivCalls,
                            ContextCompat.getColorStateList(this@MainActivity, R.color.theme_color)
                        )
                        binding.header.tvHeader.text = resources.getString(R.string.prompt_more)
                        if (binding.header.btnRight.visibility == View.VISIBLE) {
                            cancelDeleteFlow()
                        }
                        binding.llMore.setBackgroundResource(R.color.theme_color)
                        binding.llChat.setBackgroundResource(R.color.lightest_grey)
                        binding.llStatus.setBackgroundResource(R.color.lightest_grey)
                        binding.llCalls.setBackgroundResource(R.color.lightest_grey)
                        // Judging by the other cases, tvBNNews is the label turned white on the
                        // calls page and tvBNProfile the one turned white on the status page. Here
                        // all three stay theme-coloured.
                        binding.tvBNChats.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                        binding.tvBNNews.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                        binding.tvBNProfile.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                    }
                    // The calls page: delete-all appears only when hasCallLogs is true. It is not
                    // hidden here when false; deleteAllCallLogs(false) and the other pages hide
                    // it.
                    2 -> {
                        FirebaseAnalytics.getInstance(this@MainActivity)
                            .logEvent("calls_opened", null)
                        binding.ivChats.setBackgroundResource(R.drawable.icon_chat_grey)
                        binding.ivStatus.setBackgroundResource(R.drawable.ic_status_inactive)
                        binding.ivCalls.setBackgroundResource(R.drawable.icon_call_grey)
                        binding.ivSettings.setBackgroundResource(R.drawable.icon_settings_unselet)
                        binding.header.llNotification.visibility = View.GONE
                        if (hasCallLogs) binding.header.tvDeleteAllCallLogs.visibility =
                            View.VISIBLE
                        // The calls icon is tinted white to stand out on the theme-coloured tab
                        // background set below.
                        changeTintColor(
                            binding.ivCalls,
                            ContextCompat.getColorStateList(this@MainActivity, R.color.white)
                        )
                        binding.header.tvHeader.text = resources.getString(R.string.prompt_calls)
                        if (binding.header.btnRight.visibility == View.VISIBLE) {
                            cancelDeleteFlow()
                        }
                        binding.llCalls.setBackgroundResource(R.color.theme_color)
                        binding.llChat.setBackgroundResource(R.color.lightest_grey)
                        binding.llStatus.setBackgroundResource(R.color.lightest_grey)
                        binding.llMore.setBackgroundResource(R.color.lightest_grey)
                        binding.tvBNChats.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                        binding.tvBNNews.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.white
                            )
                        )
                        binding.tvBNProfile.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                    }
                    // The stories page: logs the open event, switches the status icon to active
                    // and hides the bell and delete-all.
                    1 -> {
                        FirebaseAnalytics.getInstance(this@MainActivity)
                            .logEvent("stories_opened", null)
                        binding.ivChats.setBackgroundResource(R.drawable.icon_chat_grey)
                        binding.ivStatus.setBackgroundResource(R.drawable.ic_status_active)
                        binding.ivCalls.setBackgroundResource(R.drawable.icon_call_colored)
                        binding.ivSettings.setBackgroundResource(R.drawable.icon_settings_unselet)
                        binding.header.llNotification.visibility = View.GONE
                        binding.header.tvDeleteAllCallLogs.visibility = View.GONE
                        changeTintColor(
                            binding.ivCalls,
                            ContextCompat.getColorStateList(this@MainActivity, R.color.theme_color)
                        )
                        binding.header.tvHeader.text = resources.getString(R.string.status)
                        if (binding.header.btnRight.visibility == View.VISIBLE) {
                            cancelDeleteFlow()
                        }
                        binding.llStatus.setBackgroundResource(R.color.theme_color)
                        binding.llChat.setBackgroundResource(R.color.lightest_grey)
                        binding.llCalls.setBackgroundResource(R.color.lightest_grey)
                        binding.llMore.setBackgroundResource(R.color.lightest_grey)
                        binding.tvBNChats.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                        binding.tvBNNews.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.theme_color
                            )
                        )
                        binding.tvBNProfile.setTextColor(
                            Global.setColor(
                                this@MainActivity,
                                R.color.white
                            )
                        )
                    }
                    // Chats is the only page that shows the bell. It calls cancelDeleteFlow even
                    // with no selection open, which also runs both SocketIO cancel calls.
                    0 -> {
                        binding.ivChats.setBackgroundResource(R.drawable.icon_chat_colored)
                        binding.ivCalls.setBackgroundResource(R.drawable.icon_call_colored)
                        binding.ivStatus.setBackgroundResource(R.drawable.ic_status_inactive)
                        binding.ivSettings.setBackgroundResource(R.drawable.icon_settings_unselet)
                        binding.header.llNotification.visibility = View.VISIBLE
                        binding.header.tvDeleteAllCallLogs.visibility = View.GONE
                        changeTintColor(
                            binding.ivCalls,
                            ContextCompat.getColorStateList(this@MainActivity, R.color.theme_color)
                        )
                        binding.header.tvHeader.text = resources.getString(R.string.prompt_Chats)
                        // cancelDeleteFlow shows the bell again only when the pager reports page
                        // 0.
                        cancelDeleteFlow()
                        binding.llChat.setBackgroundResource(R.color.theme_color)
                        binding.llStatus.setBackgroundResource(R.color.lightest_grey)
                        binding.llCalls.setBackgroundResource(R.color.lightest_grey)
                        binding.llMore.setBackgroundResource(R.color.lightest_grey)
                        binding.tvBNChats.setTextColor(Global.setColor(this@MainActivity, R.color.white))
                        binding.tvBNNews.setTextColor(Global.setColor(this@MainActivity, R.color.theme_color))
                        binding.tvBNProfile.setTextColor(Global.setColor(this@MainActivity, R.color.theme_color))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Next comes the dialog or walkthrough choice: a null from getShowPrivateChatDialog counts
        // as show, while the walkthrough needs getShowCaseSteps to be exactly true.
        if (isCallLogs) startActivity(Intent(this@MainActivity, CallLogsActivity::class.java))
        // The private chat dialog comes first, once; its OK starts the walkthrough.
        if (sharedPrefsHelper.getShowPrivateChatDialog() != false) showPrivateChatDialog()
        else if (sharedPrefsHelper.getShowCaseSteps() == true) {
            // The six target views become unclickable during the walkthrough; the sequence's
            // completion handler turns them back on.
            enableBottomViews(false)
            changeChatBottomTabColor(true)
            showSequence()

        }
    }

    /**
     * Builds one walkthrough prompt with the shared dimmed background, theme colour and white
     * focal circle around the given view. create() returns a nullable prompt, and the !! turns a
     * null into a NullPointerException here.
     */
    private fun addShowCaseItem(
        view: View,
        primaryText: String,
        secondaryText: String
    ): MaterialTapTargetPrompt {
        return MaterialTapTargetPrompt.Builder(this).setPromptBackground(DimmedPromptBackground())
            .setBackgroundColour(ContextCompat.getColor(this, R.color.theme_color))
            .setTarget(view)
            .setPrimaryText(primaryText)
            .setSecondaryText(secondaryText)
            .setFocalPadding(R.dimen._40sdp)
            .setFocalRadius(R.dimen._40sdp)
            .setFocalColour(ContextCompat.getColor(this, R.color.white))
            .setCaptureTouchEventOutsidePrompt(true)
            .setClipToView(null)
            .create()!!

    }

    /**
     * Chains six prompts in this order: chats tab, status tab, compose button, calls tab, more tab
     * and notification bell. Each prompt opens after the previous one is dismissed.
     */
    private fun showSequence() {
        val sequence = MaterialTapTargetSequence()

        sequence.addPrompt(addShowCaseItem(binding.llChat, getString(R.string.prompt_Chats), getString(R.string.chatIntroText)))
            .addPrompt(addShowCaseItem(binding.llStatus, getString(R.string.status), getString(R.string.storiesIntroText)))
            .addPrompt(addShowCaseItem(binding.ivCompose, getString(R.string.labelContacts), getString(R.string.contactsIntroText)))
            .addPrompt(addShowCaseItem(binding.llCalls, getString(R.string.prompt_calls), getString(R.string.callIntroText)))
            .addPrompt(addShowCaseItem(binding.llMore, getString(R.string.prompt_more), getString(R.string.moreIntroText)))
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setPromptBackground(DimmedPromptBackground())
                    .setBackgroundColour(ContextCompat.getColor(this, R.color.theme_color))
                    .setTarget(binding.header.llNotification)
                    .setIcon(R.drawable.ic_notification_green)
                    .setPrimaryText(getString(R.string.prompt_header_notification_text))
                    .setSecondaryText(getString(R.string.notificationIntroText))
                    .setFocalPadding(R.dimen._40sdp)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .create()
            ).setSequenceCompleteListener() {
                // On completion the chat tab is restyled and the flag is saved as false, so the
                // walkthrough does not replay. The bottom views are re-enabled, the pager returns
                // to chats and the listener is told, if one was set.
                changeChatBottomTabColor(false)
                sharedPrefsHelper.setShowCaseSteps(false)
                enableBottomViews(true)
                binding.viewPager.setCurrentItem(0)
                if (this::showCaseStepsCallBack.isInitialized) showCaseStepsCallBack.onShowCaseCompleteListener()
            }.show()
    }

    /**
     * Stores the language under "LOCALE" for onCreate's check; a null language is stored as the
     * text "null".
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putSerializable("LOCALE", sharedPrefsHelper.getApplicationLanguage().toString() as Serializable)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Lower-cases the stored language into a Locale ("AR" becomes "ar"); a null language yields
     * Locale("null"). Both layouts are fixed to left-to-right so only the pager mirrors.
     */
    private fun initAppLocale() {
        Debugger.e(TAG, sharedPrefsHelper.getApplicationLanguage().toString())
        val language = sharedPrefsHelper.getApplicationLanguage()
        val dm = this.resources.displayMetrics
        val conf = this.resources.configuration
        conf.setLocale(Locale((language?.lowercase(Locale.ROOT)).toString()))
        resources.updateConfiguration(conf, dm)
        binding.header.rlHeaderParent.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.llBottomNav.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Asks the SocketIO singleton to cancel both the call-log and the chat selection flows, then
     * hides the cancel, delete and mute controls.
     */
    fun cancelDeleteFlow() {
        SocketIO.getInstance().cancelCallLogDeleteFlow()
        SocketIO.getInstance().cancelDeleteFlow()
        binding.header.tvLeft.visibility = View.GONE
        binding.header.btnRight.visibility = View.GONE
        binding.header.llMute.visibility = View.GONE
        if (binding.viewPager.currentItem == 0) binding.header.llNotification.visibility =
            View.VISIBLE else binding.header.llNotification.visibility = View.GONE
    }

    /**
     * A null response falls into the empty else branch. The new-token flag is cleared only on
     * SUCCESS with non-null data.
     */
    private fun consumeUpdateFcmResponse(response: ApiResponse<BasicResponse?>?) {
        when (response?.status) {
            Status.LOADING -> {
                Debugger.e(TAG, "consumeUpdateFcmResponse LOADING")
            }
            Status.SUCCESS -> {
                Debugger.e(TAG, "consumeUpdateFcmResponse SUCCESS")
                if (response?.data != null) sharedPrefsHelper.saveIsNewFcmToken(false)
            }
            Status.ERROR -> {
                Debugger.e(TAG, "consumeUpdateFcmResponse ERROR: " + response?.error)
            }
            else -> {}
        }
    }

    /**
     * Back from any page but chats returns to chats. From calls, the first back shows chats and a
     * second back runs the default behaviour.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else binding.viewPager.currentItem = 0
    }

    /**
     * Unregisters from EventBus and drops the connectivity receiver; an IllegalArgumentException
     * from unregisterReceiver is caught and only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterNetworkChanges()
    }

    /**
     * The body is posted with runOnUiThread so view changes happen on the main thread. getString
     * throws JSONException when "type" is missing, and any other type value is ignored.
     */
    override fun newCallListener(jsonObject: JSONObject) {
        runOnUiThread {
            logE("newCallListener: $jsonObject")
            when (jsonObject.getString("type")) {
                "startNewCall" -> {
                    startNewActivity(jsonObject)
                }
                "language_updated" -> {
                    toast(this, getString(R.string.prompt_your_language_updated))
                    // A language change restarts the home screen in a cleared task, so the new
                    // locale is applied by a fresh onCreate.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                "notifications_count" -> {
                    // The count arrives as text and is parsed with toInt, which throws on
                    // non-numeric text. "0" hides the badge and "3" shows 3.
                    val requests = jsonObject.getString("friend_requests").toInt()
                    if (requests == 0) binding.header.tvUnread.visibility =
                        View.GONE else {
                        binding.header.tvUnread.visibility = View.VISIBLE
                        binding.header.tvUnread.text = requests.toString()
                    }
                }
            }
        }
    }

    /**
     * Each resume requests the notification count and, if SFUService is running, posts
     * CheckServiceEvent(true). It then clears all of the app's shown notifications. Any exception
     * is caught and logged so resuming continues.
     */
    override fun onResume() {
        super.onResume()
        try {
            logE("OnResume of main is called")
            SocketIO.getInstance().getNotificationCount(sharedPrefsHelper.getUser()?.id.toString())
            if (isMyServiceRunning(this, SFUService::class.java)) {
                EventBus.getDefault().post(CheckServiceEvent(true))
            }
            val notificationManager =
                this@MainActivity.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

        } catch (e: Exception) {
            logE("OnResume of main is called :" + e.message)
        }
    }

    /**
     * Only clickability changes; swiping the pager is still possible while the views are disabled.
     */
    private fun enableBottomViews(showView: Boolean) {
        binding.llChat.isClickable = showView
        binding.llCalls.isClickable = showView
        binding.ivCompose.isClickable = showView
        binding.llStatus.isClickable = showView
        binding.llMore.isClickable = showView
        binding.header.llNotification.isClickable = showView
    }

    /**
     * Shows the ongoing-call banner as "<name> is on call". Chronometer.base uses the
     * SystemClock.elapsedRealtime timebase, so getTime() must be in that timebase for the elapsed
     * time to read right.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInfoEvent(callEvent: CallInfoEvent) {
        logE("Event Received in MainActivity :" + callEvent)
        binding.callHeader.visibility = View.VISIBLE
        binding.callHeader.findViewById<TextView>(R.id.tvCallName).text =
            StringBuilder(callEvent.getName()).append(" is on call")
        binding.callHeader.findViewById<Chronometer>(R.id.ongoing_chronometer).base =
            callEvent.getTime()
        binding.callHeader.findViewById<Chronometer>(R.id.ongoing_chronometer).start()
    }

    /**
     * Hides the banner on hang-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(hangup: HangupCallScreen) {
        logE("Event Received in MainActivity  :" + hangup)
        binding.callHeader.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        logE("onPause called of main activity")

    }

    /**
     * Starts SFUService for an incoming call only when it is not already running. Each field is
     * read with getString or getBoolean, which throw JSONException on a missing key, so a missing
     * field stops before the service starts.
     */
    private fun startNewActivity(jsonObject: JSONObject) {
        if (!isMyServiceRunning(this, SFUService::class.java)) {
            val intent = Intent(this, SFUService::class.java)
            intent.putExtra("chat_user_name", jsonObject.getString("name"))
            intent.putExtra("isVideoCall", jsonObject.getBoolean("isVideo"))
            intent.putExtra("kalam_chat_id", jsonObject.getString("chatId"))
            intent.putExtra("kalam_room_id", jsonObject.getString("roomId"))
            intent.putExtra("chat_user_picture", jsonObject.getString("photoUrl"))
            intent.putExtra("connectedUserId", jsonObject.getString("connectedUserId"))
            intent.putExtra("callId", jsonObject.getString("callId"))
            intent.putExtra("socketId", jsonObject.getString("socketId"))
            intent.putExtra("sessionId", jsonObject.getString("sessionId"))
            intent.putExtra("chattype", jsonObject.getString("callType"))
            // From Android O a service started from here goes through startForegroundService, and
            // the platform then expects it to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(
                intent
            )
        }
    }

    private fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

    /**
     * Puts the header into its busy state and disables the view. It then emits delete_chats with
     * the ids as the list's text form, for example "[12, 34]".
     */
    private fun deleteChats(chat_ids: ArrayList<Int?>) {
        hideViews()
        Global.disableView(this)
        val params = JsonObject()
        params.addProperty("chat_ids", chat_ids.toString())
        SocketIO.getInstance().getSocket()?.emit(
            "delete_chats",
            EncryptionUtil.getInstance().encodedJsonParams(params),
            Ack { args: Array<Any?> ->
                val response = EncryptionUtil.getInstance().getJSONObject(
                    args.get(0) as JSONObject
                )
                // The ack is handled off the main thread by the socket client, so the callback and
                // view updates are posted to the UI thread. The ids in the reply's "chat_ids" go
                // to the shared array callback with false.
                runOnUiThread {
                    val jsonObjectCallBack1 = SocketIO.getInstance().jsonArrayCallBack
                    jsonObjectCallBack1?.onArrayCallback(response.getJSONArray("chat_ids"), false)
                    Global.enableView(this)
                    binding.header.pbHeaderRight.visibility = View.GONE
                }
            })
    }

    /**
     * mute is 1 to mute and 0 to unmute; for ids [3, 8] and mute 1 the params carry "[3, 8]" and
     * 1.
     */
    private fun muteChats(chat_ids: ArrayList<Int>, isMuted: Int) {
        hideViews()
        Global.disableView(this)
        val params = JsonObject()
        params.addProperty("chat_ids", chat_ids.toString())
        params.addProperty("mute", isMuted)
        SocketIO.getInstance().getSocket()?.emit(
            "toggle_mute_notifications",
            EncryptionUtil.getInstance().encodedJsonParams(params),
            Ack { args: Array<Any?> ->
                val response = EncryptionUtil.getInstance().getJSONObject(
                    args.get(0) as JSONObject
                )
                runOnUiThread {
                    val callback = SocketIO.getInstance().socketCallback
                    // The event name travels with the reply so the shared socket callback can tell
                    // this response apart.
                    callback?.socketResponse(response, "toggle_mute_notifications")
                    Global.enableView(this)
                    binding.header.pbHeaderRight.visibility = View.GONE
                }
            })
    }

    /**
     * Hides the selection controls and shows the header spinner. The bell stays only on page 0,
     * and on page 2 delete-all is shown again whatever hasCallLogs holds.
     */
    private fun hideViews() {
        binding.header.btnRight.visibility = View.GONE
        binding.header.pbHeaderRight.visibility = View.VISIBLE
        binding.header.tvLeft.visibility = View.GONE
        binding.header.llMute.visibility = View.GONE
        binding.header.tvDeleteAllCallLogs.visibility = View.GONE
        if (binding.viewPager.currentItem == 0) binding.header.llNotification.visibility =
            View.VISIBLE else binding.header.llNotification.visibility = View.GONE
        if (binding.viewPager.currentItem == 2) binding.header.tvDeleteAllCallLogs.visibility =
            View.VISIBLE
    }

    /**
     * Called with the current chat selection. A non-empty list swaps the header to delete, cancel
     * and mute and sets the mute icon from isMuted. An empty list restores the bell but keeps the
     * previous chatIds.
     */
    override fun getChatIds(chatIds: ArrayList<DeleteItem>) {
        if (chatIds.isNotEmpty()) {
            this.chatIds = chatIds
            binding.header.btnRight.visibility = View.VISIBLE
            binding.header.tvLeft.visibility = View.VISIBLE
            binding.header.llMute.visibility = View.VISIBLE
            binding.header.llNotification.visibility = View.GONE
            for (i in chatIds.indices) {
                if (chatIds[i].is_muted() != 0) {
                    isMuted = true
                    binding.header.ivMute.setBackgroundResource(R.drawable.icon_unmute_notification)
                } else {
                    isMuted = false
                    binding.header.ivMute.setBackgroundResource(R.drawable.icon_mute_notification)
                    break
                }
            }
        } else {
            binding.header.tvLeft.visibility = View.GONE
            binding.header.btnRight.visibility = View.GONE
            binding.header.llMute.visibility = View.GONE
            binding.header.llNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the stories dot when the event's flag is true and hides it otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewStories(res: IsNewStoriesAdded) {
        logE("onNewStories :" + res.getShow())
        if (res.getShow()) binding.ivDot.visibility = View.VISIBLE else binding.ivDot.visibility =
            View.GONE
    }

    /**
     * The flag is saved as false only when OK is tapped. If the dialog closes any other way it is
     * shown again the next time handleIntent runs.
     */
    private fun showPrivateChatDialog() {
        val promptOpenChat = IntroducingPrivateChatDialog.newInstance()
        promptOpenChat.show(supportFragmentManager, "")
        // show() commits the fragment asynchronously, so setting the listener right after still
        // happens before the user can tap OK.
        promptOpenChat.setOnOkButtonListener(object : IntroducingPrivateChatDialog.OnClickButton {
            override fun onClick() {
                sharedPrefsHelper.setShowPrivateChatDialog(false)
                if (sharedPrefsHelper.getShowCaseSteps() == true) {
                    enableBottomViews(false)
                    changeChatBottomTabColor(true)
                    showSequence()

                }
            }
        })
    }

    /**
     * Registers a new NetworkChangeReceiver for CONNECTIVITY_ACTION and keeps it in
     * mNetworkReceiver for onDestroy.
     */
    private fun registerNetworkBroadcast() {
        mNetworkReceiver = NetworkChangeReceiver()
        registerReceiver(
            mNetworkReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    private fun unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Going offline shows a red strip. Coming online acts only if the strip is visible: it turns
     * green with the connected text and hides 1500 ms later. An online status with no strip
     * showing changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectivityStatus(status: ConnectivityStatus) {
        logE("onConnectivityStatus :" + status.isOnline())
        if (status.isOnline()) {
            if (binding.tvConnectionsStatus.visibility == View.VISIBLE) {
                binding.tvConnectionsStatus.text = getString(R.string.connected_to_internet)
                binding.tvConnectionsStatus.setBackgroundColor(
                    Global.setColor(
                        this,
                        R.color.light_green
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvConnectionsStatus.visibility = View.GONE
                }, 1500)
            }
        } else {
            binding.tvConnectionsStatus.visibility = View.VISIBLE
            binding.tvConnectionsStatus.text = getString(R.string.not_connected_to_internet)
            binding.tvConnectionsStatus.setBackgroundColor(Global.setColor(this, R.color.red))
        }
    }

    // Starts a chat with the user themself and stores its id as the user's own chat id
    private fun getMyNotesChatId() {
        if (isChatIdAvailable()) return
        val params = JsonObject()
        logE("USEiD : " + sharedPrefsHelper.getUser()?.id)
        params.addProperty("user_id", sharedPrefsHelper.getUser()?.id.toString())
        params.addProperty("receiver_id", sharedPrefsHelper.getUser()?.id.toString())
        logE("renderChatObjectResponse 1 :$params")
        // The user's id is sent as both user_id and receiver_id. The ack's first argument is
        // decoded to an int, set as the current chat id and saved on the stored user.
        SocketIO.getInstance().getSocket()?.emit(
            "startChat",
            EncryptionUtil.getInstance().encodedJsonParams(params),
            Ack { args: Array<Any?> ->
                val chatId = EncryptionUtil.getInstance().getInteger(args.get(0) as Any)
                logE("renderChatObjectResponse :$chatId")
                Global.setCurrentChatID(chatId)
                val user = sharedPrefsHelper.getUser()
                user?.chat_id = chatId.toString()
                sharedPrefsHelper.setUser(user)
            })
    }

    /**
     * True only for a stored chat id that is neither null, empty nor "0". "57" gives true; "", "0"
     * and a missing user give false.
     */
    private fun isChatIdAvailable(): Boolean {
        return if (!sharedPrefsHelper.getUser()?.chat_id
                .isNullOrEmpty() && sharedPrefsHelper.getUser()?.chat_id != "0"
        ) true else false
    }

    /**
     * Call-log selection from the calls page: a non-empty list shows delete and cancel and
     * replaces deleteCallIds; an empty one hides both.
     */
    override fun onDeleteCallIds(selectedCallIds: ArrayList<Long>) {
        if (selectedCallIds.isNotEmpty()) {
            deleteCallIds = selectedCallIds
            binding.header.btnRight.visibility = View.VISIBLE
            binding.header.tvLeft.visibility = View.VISIBLE
        } else {
            binding.header.tvLeft.visibility = View.GONE
            binding.header.btnRight.visibility = View.GONE
        }
    }

    /**
     * Receives whether the call list has any logs. Delete-all appears only when the pager is on
     * calls; false hides every delete control and the spinner.
     */
    override fun deleteAllCallLogs(hasCallLogs: Boolean) {
        this.hasCallLogs = hasCallLogs
        if (hasCallLogs) {
            if (binding.viewPager.currentItem == 2)
                binding.header.tvDeleteAllCallLogs.visibility = View.VISIBLE
        } else {
            binding.header.tvDeleteAllCallLogs.visibility = View.GONE
            binding.header.btnRight.visibility = View.GONE
            binding.header.tvLeft.visibility = View.GONE
            binding.header.pbHeaderRight.visibility = View.GONE
        }
    }

    /**
     * Yes on delete-all hides the header controls and leaves the request to
     * SocketIO.deleteAllCallLogs. Otherwise the ids in deleteCallIds go to deleteCallLogs.
     */
    private fun deleteCallLogsAlert(deleteAllCallLogs: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.prompt_dialog_alert_hearder))
        alertDialogBuilder.setMessage(getString(R.string.alert_delete_call_logs))
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton(getString(R.string.prompt_yes_btn)) { _, _ ->
            if (deleteAllCallLogs) {
                hideViews()
                SocketIO.getInstance().deleteAllCallLogs()
            } else deleteCallLogs(
                deleteCallIds
            )
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.prompt_no_btn)) { dialog, _ -> dialog.cancel() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Sends the ids under "call_id" as the list's text form, for example "[5, 9]". The reply's
     * "calls" array goes to the shared delete callback with false, on the UI thread.
     */
    private fun deleteCallLogs(deleteCallLogsIds: ArrayList<Long>) {
        hideViews()
        Global.disableView(this)
        val params = JsonObject()
        params.addProperty("call_id", deleteCallLogsIds.toString())
        SocketIO.getInstance().getSocket()?.emit(
            "delete_call",
            EncryptionUtil.getInstance().encodedJsonParams(params),
            Ack { args: Array<Any?> ->
                val responseObject = EncryptionUtil.getInstance().getJSONObject(
                    args.get(0) as JSONObject
                )
                runOnUiThread {
                    val deleteCallsJSONArrayCallBack = SocketIO.getInstance()
                        .deleteCallsJSONArrayCallBack
                    deleteCallsJSONArrayCallBack?.onDeleteArrayCallback(
                        responseObject.getJSONArray(
                            "calls"
                        ), false
                    )
                    Global.enableView(this)
                    binding.header.pbHeaderRight.visibility = View.GONE
                }
            })
    }
}
