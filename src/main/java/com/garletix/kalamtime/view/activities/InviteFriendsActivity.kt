/*
 * Builds a screen of invite channels in three horizontal lists. A tapped item's key travels
 * through inviteCallBack and shareAppLink to a share intent, a Gmail compose screen or browser
 * fallback, or a ShareUtils helper. Separately, onGmailClick starts a Google sign-in whose result,
 * via onActivityResult and handleSignInResult, sets mAccount and loads contacts through the People
 * API on a background coroutine. Those contacts are shown in a bottom sheet, and the chosen
 * addresses go to SendEmailViewModel, whose LiveData drives the progress and result dialogs in
 * consumeResponse. mAccount is shared across sign-in, consent recovery and loadContacts, and is
 * kept in the instance bundle across recreation.
 */
package com.garletix.kalamtime.view.activities

import android.accounts.Account
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.people.v1.PeopleService
import com.google.api.services.people.v1.model.Person
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityInviteFriendsBinding
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.GmailContactModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.ShareUtils
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.GmailContactsAdapter
import com.garletix.kalamtime.viewmodel.SendEmailViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.worldnoor.model.InviteFriendsModel
import com.garletix.worldnoor.ui.adapter.InviteFriendsAdapter
import com.garletix.worldnoor.ui.adapter.InviteFriendsClicks
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class InviteFriendsActivity : BaseActivity(), InviteFriendsClicks {
    /**
     * Holds this activity, assigned in onCreate; later code uses it for dialogs and toasts and
     * casts it to Activity, so it must not be read before onCreate sets it.
     */
    lateinit var context: Context

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: SendEmailViewModel
    val TAG: String = javaClass.simpleName

    lateinit var binding: ActivityInviteFriendsBinding
    /**
     * Reassigned on every showBottomSheet call, so it refers only to the latest sheet; reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var inviteGmailContactsBottomSheetDialog: BottomSheetDialog

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    var deepLink: String = ""
    /**
     * Appended to the email body only on the "gmail" branch of shareAppLink; every other channel
     * receives the empty link that getInviteUrlOfUser passes.
     */
    var appLink: String = "https://www.invite-app.example/"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init(), which fills the binding's RecyclerViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends)
        context = this
        // Injection here fills sharedPrefsHelper, which initLocale reads two lines later; moving
        // it below initLocale would throw for an uninitialized lateinit property.
        MyApplication.getAppComponent(context).doInjection(this)
        setSupportActionBar(binding.toolbar)
        initLocale()
        val actionBar = supportActionBar
        actionBar?.title = getString(R.string.invite_your_contacts)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Auto-mirroring flips the up arrow when the locale applied by initLocale is
        // right-to-left.
        binding.toolbar.navigationIcon?.isAutoMirrored = true
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        init()

        // Restores the account saved in onSaveInstanceState, so a loadContacts retry after
        // recreation, such as returning from the consent screen, still finds a non-null mAccount.
        if (savedInstanceState != null) {
            mAccount = savedInstanceState.getParcelable(KEY_ACCOUNT)
        }
        setInjection()
        setupViewModel()
    }

    private fun setInjection() {
        MyApplication.getAppComponent(this).doInjection(this)
    }

    private fun setupViewModel() {
        // Replaces the injected instance with one scoped to this activity through the factory, so
        // it survives configuration changes, and the observer below is bound to this activity's
        // lifecycle.
        viewModel = ViewModelProvider(this, factory).get(SendEmailViewModel::class.java)
        viewModel.sendInviteToEmailsResponse().observe(this, Observer {
            consumeResponse(it)
        })
    }

    /**
     * Turns the selected contacts into a body shaped like {"emails": [{"email": ..., "name":
     * ...}]} and sends it with the stored user token. Two selected contacts give a two-element
     * array in selection-list order, while an empty list returns before any request is made.
     */
    private fun hitSendInviteEmail(emailsList: ArrayList<GmailContactModel>) {
        if (emailsList.isEmpty())
            return

        val emails = ArrayList<JsonObject>()

        for (i in 0 until emailsList.size) {
            val emailObject = JsonObject()
            emailObject.addProperty("email", emailsList[i].email)
            emailObject.addProperty("name", emailsList[i].name)
            emails.add(emailObject)
        }

        val params = HashMap<String, ArrayList<JsonObject>>()
        params["emails"] = emails

        Debugger.e(TAG, "hitSendInviteEmail :" + params)
        // When no user is stored, the safe call yields null, and Kotlin's toString on null passes
        // the text "null" as the token.
        viewModel.hitSendInviteToEmails(sharedPrefsHelper.user?.token.toString(), params)
    }

    /**
     * Runs on the main thread from getContactsTask and first hides the progress dialog that
     * getContactsTask showed. It builds a new sheet and a new GmailContactsAdapter over the given
     * list on each call.
     */
    internal fun showBottomSheet(allContactList: ArrayList<GmailContactModel>) {
        hideProgressDialog()

        val view = layoutInflater.inflate(R.layout.bottom_sheet_gmail_contacts, null)
        inviteGmailContactsBottomSheetDialog = BottomSheetDialog(this)
        inviteGmailContactsBottomSheetDialog.setContentView(view)

        val tvSheetTitle=inviteGmailContactsBottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvSheetTitle)
        tvSheetTitle?.text = getString(R.string.invite_your_contacts)

        val tvDone=inviteGmailContactsBottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvDone)
        tvDone?.visibility = View.VISIBLE

        // findViewById on the dialog returns null if the inflated layout lacks the id, which is
        // why the view calls below use safe calls.
        val recyclerView = inviteGmailContactsBottomSheetDialog.findViewById<RecyclerView>(R.id.rvCountries1)
        val adapter  = GmailContactsAdapter(this, allContactList)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        // Tapping Done while nothing is selected does nothing; otherwise it dismisses the sheet
        // and sends only the adapter's selected contacts.
        tvDone?.setOnClickListener {
            if (adapter.getListOfSelectedContacts().size > 0) {
                inviteGmailContactsBottomSheetDialog.setDismissWithAnimation(true)
                inviteGmailContactsBottomSheetDialog.dismiss()
                hitSendInviteEmail(adapter.getListOfSelectedContacts())
            }
        }

        inviteGmailContactsBottomSheetDialog.show()
    }

    /**
     * The response is asserted non-null. LOADING shows the progress dialog, and SUCCESS and ERROR
     * hide it before showing their result, so each request that emits LOADING relies on a later
     * SUCCESS or ERROR to clear it.
     */
    private fun consumeResponse(apiResponse: ApiResponse<BasicResponse>?) {
        Debugger.d(TAG, "consumeResponse: " + apiResponse!!.data)
        when (apiResponse.status) {
            Status.LOADING -> {
                showProgressDialog(this, getString(R.string.dialoge_text))
            }
            Status.SUCCESS -> {
                Debugger.e(TAG, "consumeResponse SUCCESS: " + apiResponse.data)
                hideProgressDialog()
                renderSuccessResponse(apiResponse.data)
            }
            Status.ERROR -> {
                Debugger.e(TAG, "consumeResponse ERROR: " + apiResponse.error)
                hideProgressDialog()
                showAlertDialog(this, "Alert", apiResponse.error.toString())
            }
            else -> {}
        }
    }
    /**
     * A null response or a false status falls to the else branch, which shows the response
     * message. A true status shows the data in a dialog whose OK button finishes this activity.
     */
    private fun renderSuccessResponse(response: BasicResponse?) {
        if (response?.status ?: false) {
            Debugger.d(TAG, "renderSuccessResponse SUCCESS: " + response?.data)
            val myAlertBuilder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            myAlertBuilder.setTitle("Alert")
            myAlertBuilder.setMessage(response?.data.toString())
            myAlertBuilder.setCancelable(true)
            myAlertBuilder.setPositiveButton(
                context.getString(R.string.prompt_btn_okay),
                DialogInterface.OnClickListener { dialog, _ ->
                   this.finish()
                    dialog.cancel()
                })
            val dialog = myAlertBuilder.create()
            dialog.show()
            // Button colors are applied after show(), because an AlertDialog creates its buttons
            // when it is shown.
            changeDialogButtonColors(dialog, this)
        } else {
            showAlertDialog(this, "Alert", response?.message.toString())
        }
    }
    /**
     * Sets the configuration locale from the stored language code. onCreate calls this before the
     * getString for the toolbar title, so resources fetched after it use that language. With no
     * stored language, the locale is built from the text "null".
     */
    private fun initLocale() {
        Debugger.e(TAG, sharedPrefsHelper.applicationLanguage.toString())
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // lowercase(Locale.ROOT) keeps case conversion independent of the device locale, so "TR"
        // becomes "tr" on every device.
        configuration.setLocale(Locale(sharedPrefsHelper.applicationLanguage?.lowercase(Locale.ROOT).toString()))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * The second constructor argument of each item is the key passed back through inviteCallBack,
     * so it must match a branch in shareAppLink. The code puts the three social items in
     * rvInviteByEmail, the single gmail item in rvInviteBySocialRecycler, and the sms, whatsapp
     * and fb_messenger items in rvInviteByMessage.
     */
    private fun init() {
        val listflist = ArrayList<InviteFriendsModel>()
        listflist.add(
            InviteFriendsModel(
                1,
                "facebook", "invite_friends_by_social_media",
                R.drawable.facebook
            )
        )
        listflist.add(
            InviteFriendsModel(
                2,
                "instagram", "invite_friends_by_social_media",
                R.drawable.instagram
            )
        )
        listflist.add(
            InviteFriendsModel(
                3,
                "twitter", "invite_friends_by_social_media",
                R.drawable.twitter
            )
        )

        binding!!.rvInviteByEmail.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        val adapter5 = InviteFriendsAdapter(listflist, this)
        binding!!.rvInviteByEmail.adapter = adapter5
        val listEmail = ArrayList<InviteFriendsModel>()

        listEmail.add(
            InviteFriendsModel(
                4,
                "gmail",
                "invite_friends_by_email",
                R.drawable.gmail
            )
        )
        val adapterEmail = InviteFriendsAdapter(listEmail, this)
        binding!!.rvInviteBySocialRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvInviteBySocialRecycler.adapter = adapterEmail


        val listMessage = ArrayList<InviteFriendsModel>()
        listMessage.add(
            InviteFriendsModel(
                7,
                "sms", "invite_friends_by_sms",
                R.drawable.sms
            )
        )
        listMessage.add(
            InviteFriendsModel(
                8,
                "whatsapp", "invite_friends_by_sms",
                R.drawable.whatsapp
            )
        )
        listMessage.add(
            InviteFriendsModel(
                9,
                "fb_messenger", "invite_friends_by_sms",
                R.drawable.fb_messenger
            )
        )

        val adapterMessage = InviteFriendsAdapter(listMessage, this)
        binding!!.rvInviteByMessage.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding!!.rvInviteByMessage.adapter = adapterMessage
    }

    /**
     * Entry point for item clicks from InviteFriendsAdapter; from is the key of the tapped item.
     */
    override fun inviteCallBack(from: String) {
        getInviteUrlOfUser(from)
    }


    /**
     * Always dispatches with an empty link and returns the current deepLink field.
     */
    fun getInviteUrlOfUser(from: String): String {
        shareAppLink("", from)
        return deepLink
    }

    /**
     * An unknown key matches no branch, and because the when has no else, nothing happens. Only
     * "gmail" receives appLink; every other branch gets the link parameter.
     */
    private fun shareAppLink(link: String, from: String) {
        when (from) {
            "facebook" -> onFacebookClick(link)
            "instagram" -> onInstaClick(link)
            "twitter" -> onTwitterClick(link)
            "gmail" -> sendEmailViaGmail(appLink)
            "windows" -> onWindowsClick(link)
            "yahoo" -> onYahooClick(link)
            "sms" -> onSmsClick(link)
            "whatsapp" -> onWhatsappClick(link)
            "fb_messenger" -> onFbMessengerClick(link)
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is absent or has no launcher
     * activity. On Android 11 and later, the result also depends on the manifest's
     * package-visibility declarations.
     */
    fun isGmailAppInstalled(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        val gmailIntent = packageManager.getLaunchIntentForPackage("com.google.android.gm")
        return gmailIntent != null
    }

    /**
     * The body is share_app_body, a newline, then the link. With the Gmail app present,
     * ACTION_SEND is pinned to its package and carries the subject and body. Otherwise the web
     * client opens in a browser, and no subject or body is passed.
     */
    fun sendEmailViaGmail(link: String) {
        val subject = getString(R.string.app_name)
        val emailBody = getString(R.string.share_app_body) + "\n" + link

        if (isGmailAppInstalled(this)) {
            // Gmail app is installed, use email intent
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage("com.google.android.gm")
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, emailBody)
            startActivity(intent)
        } else {
            // Gmail app is not installed, open Gmail in a web browser
            val gmailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.google.com"))
            context.startActivity(gmailIntent)
        }
    }

    private fun onFacebookClick(link: String) {
        // The cast holds because context is assigned this activity in onCreate.
        ShareUtils.shareFacebook(context as Activity, getString(R.string.invite_text), link)
    }

    /**
     * Sends plain text pinned to a single package. If that package is missing, startActivity
     * throws ActivityNotFoundException, which is caught to show an alert. Only invite_text is
     * sent; the link is not added.
     */
    private fun onInstaClick(link: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.invite_text)
            )

            //Target instagram:
            shareIntent.setPackage("com.instagram.android")
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            val message =
                resources.getString(R.string.instagram_not_installed)
            showAlertDialog(context, "Alert",message)
        }
    }

    private fun onTwitterClick(link: String) {
        ShareUtils.shareTwitter(
            context as Activity,
            getString(R.string.invite_text),
            link,
            null,
            null
        )
    }

    /**
     * Set by handleSignInResult and cleared when sign-in fails; loadContacts does nothing while it
     * is null.
     */
    private var mAccount: Account? = null
    /**
     * Created in onGmailClick; signIn and signOut read it afterwards.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    companion object {
        /**
         * Shared by every PeopleService that getContacts builds, so each call reuses the same
         * transport and JSON factory.
         */
        private val HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport()
        private val JSON_FACTORY: JsonFactory = JacksonFactory.getDefaultInstance()

        /**
         * Read-only scopes for the two listings that getContacts fetches: the user's connections
         * and other contacts.
         */
        private const val CONTACTS_SCOPE = "https://www.googleapis.com/auth/contacts.readonly"
        private const val OTHER_CONTACTS_SCOPE = "https://www.googleapis.com/auth/contacts.other.readonly"
        /**
         * Request codes that onActivityResult uses to tell the sign-in result apart from the
         * consent result.
         */
        private const val RC_SIGN_IN = 9001
        private const val RC_RECOVERABLE = 9002
        private const val KEY_ACCOUNT = "key_account"
    }

    /**
     * Requests the email in the sign-in options and starts sign-in; the outcome arrives in
     * onActivityResult under RC_SIGN_IN.
     */
    private fun onGmailClick(link: String) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        signIn()

    }

    private fun onYahooClick(link: String) {
    }

    private fun onWindowsClick(link: String) {

    }

    /**
     * ACTION_VIEW on an "sms:" URI with no recipient opens a composer. Its body is invite_text
     * followed directly by the link, with no separator. If no app handles it, a toast is shown.
     */
    private fun onSmsClick(link: String) {

        val sendIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("sms:") // For SMS, use "sms:"
            putExtra("sms_body", "${getString(R.string.invite_text)}$link")
        }

        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            toast(context, "There is no SMS application.")
        }
    }

    /**
     * Follows the same pinned ACTION_SEND pattern as onInstaClick, but a missing app shows a toast
     * instead of an alert.
     */
    private fun onWhatsappClick(link: String) {
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "text/plain"
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text))

        try {
            startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            toast(context, getString(R.string.whatsapp_not_installed))
        }
    }

    private fun onFbMessengerClick(link: String) {
        val messengerIntent = Intent(Intent.ACTION_SEND)
        messengerIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text))
        messengerIntent.type = "text/plain"
        messengerIntent.setPackage("com.facebook.orca")
        try {
            startActivity(messengerIntent)
        } catch (ex: ActivityNotFoundException) {
            toast(context, getString(R.string.fb_messenger_not_installed))
        }
    }

    /**
     * Saving the account lets the consent round trip through RC_RECOVERABLE survive activity
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_ACCOUNT, mAccount)
    }

    /**
     * A sign-in result is unpacked into a Task for handleSignInResult. A consent result of
     * RESULT_OK retries loadContacts, and any other result shows a failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            handleSignInResult(task)
        }

        if (requestCode == RC_RECOVERABLE) {
            if (resultCode == Activity.RESULT_OK) {
                // Authorisation is granted, try again
                loadContacts()
            } else {
                // Authorisation failed or was not granted
                Toast.makeText(this, R.string.msg_contacts_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient?.getSignInIntent()
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * The completion listener is empty, so the outcome of sign-out is not acted on.
     */
    private fun signOut() {
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient!!.signOut()?.addOnCompleteListener(this) {
            }
        }
    }

    /**
     * getResult(ApiException::class.java) rethrows a failed sign-in as ApiException, which is
     * handled below. On success, the Android account is stored before contacts are loaded, because
     * getContacts reads mAccount.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        Debugger.e(TAG, "handleSignInResult:" + completedTask.isSuccessful)

        try {
            val account = completedTask.getResult(ApiException::class.java)
            mAccount = account.account
            loadContacts()
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Debugger.e(TAG, "handleSignInResult:error " + e.message)
            mAccount = null
        }
    }

    private fun loadContacts() {

        if (mAccount == null) {
            Debugger.e(TAG, "handleSignInResult getContacts: null account")
            return
        }
       getContactsTask()
    }

    /**
     * Moves the blocking network calls in getContacts onto Dispatchers.Default, and the caller
     * resumes on the Main dispatcher with the result.
     */
    internal suspend fun getAsyncContacts(): Pair<ArrayList<GmailContactModel>, List<Person>?> = withContext(
        Dispatchers.Default) {
        getContacts()
    }

    /**
     * Shows progress, then runs on the Main dispatcher. On failure, each catch hides the progress
     * dialog. On success, showBottomSheet hides it when contacts exist, and
     * onConnectionsLoadFinished hides it in every case.
     */
    private fun getContactsTask() {
        showProgressDialog(this, getString(R.string.dialoge_text))
        CoroutineScope(Dispatchers.Main).launch {
            try {
                supervisorScope {
                    try {
                        val result = getAsyncContacts()
                        // An empty result shows no sheet, but still reaches
                        // onConnectionsLoadFinished, which clears the progress dialog and signs
                        // out.
                        if (!result.first.isNullOrEmpty()) {
                            showBottomSheet(result.first)
                        }
                        onConnectionsLoadFinished(result.second)
                    } catch (e: Exception) {
                        hideProgressDialog()
                        Debugger.e(TAG, "GetContactsTask 1: " + e.message)
                    }
                }
            } catch (e: Exception) {
                hideProgressDialog()
                Debugger.e(TAG, "GetContactsTask 2: " + e.message)
            }
        }
    }


    /**
     * Blocking; it runs on a background dispatcher. It builds an OAuth2 credential for mAccount
     * with both scopes, then reads connections and other contacts. It returns the collected
     * contacts paired with the raw connections, or, after a caught exception, whatever was
     * collected so far paired with null.
     */
    fun getContacts(): Pair<ArrayList<GmailContactModel>, List<Person>?> {
        val emailsList = ArrayList<GmailContactModel>()
        try {
            val credential = GoogleAccountCredential.usingOAuth2(
                this,
                listOf(CONTACTS_SCOPE, OTHER_CONTACTS_SCOPE)
            )
            credential.selectedAccount = mAccount
            val service = PeopleService.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential)
                .setApplicationName(getString(R.string.app_name))
                .build()

            // Each listing is read with a single execute() and no page token is followed, so only
            // the first page of results is used.
            val response = service.people().connections().list("people/me")
                .setRequestMaskIncludeField("person.email_addresses")
                .execute()

            val otherContactsResponse = service.otherContacts().list()
                .setReadMask("metadata,names,email_addresses")
                .execute()

            val connections: List<Person>? = response.getConnections()
            val otherContacts: List<Person>? = otherContactsResponse.getOtherContacts()
            if (connections != null && connections.isNotEmpty()) {
                for (i in 0 until connections.size) {
                    // Only the first name and first email address of each person are used. A
                    // person with names [A] and addresses [x, y] becomes (A, x, false), and a
                    // person with no names gets an empty name.
                    if (connections[i].emailAddresses != null && (connections[i].emailAddresses.get(0) != null)) {
                        emailsList.add(
                            GmailContactModel(
                                if (connections[i].names.isNullOrEmpty()) ""
                                else connections[i].names!![0].displayName,
                                connections[i].emailAddresses!![0].value,
                                false
                            )
                        )
                    }
                }
            }

            // Other contacts are appended after connections without merging, so an address present
            // in both listings appears twice in the sheet.
            if (otherContacts != null && otherContacts.isNotEmpty()) {
                for (i in 0 until otherContacts.size) {
                    if (otherContacts[i].emailAddresses != null && (otherContacts[i].emailAddresses.get(0) != null)) {
                        emailsList.add(
                            GmailContactModel(
                                if (otherContacts[i].names.isNullOrEmpty()) ""
                                else otherContacts[i].names!![0].displayName,
                                otherContacts[i].emailAddresses!![0].value,
                                false
                            )
                        )
                    }
                }
            }

            // Only the connections list is returned as the second element; other contacts appear
            // only in the first.
            return Pair(emailsList,connections)
        } catch (e: UserRecoverableAuthIOException) {
            // This catch must stay ahead of the IOException catch, because the recoverable
            // exception is a subclass of IOException and would otherwise be handled there. It
            // launches the consent screen, and a granted result calls loadContacts again.
            Debugger.e(TAG, "getContacts:UserRecoverableAuthIOException : " + e.message)
            onRecoverableAuthException(e)
        } catch (e: IOException) {
            Debugger.e(TAG, "getContacts:IOException : " + e.message)
            // getContacts runs off the main thread, so dialogs and toasts are posted to the UI
            // thread.
            runOnUiThread {
                showAlertDialog(this, "Alert",e.message.toString())
                toast(this,e.message.toString())
            }
        } catch (e: Exception) {
            Debugger.e(TAG, "getContacts:exception " + e.message)
        }
        return Pair(emailsList,null)
    }

    /**
     * Hides progress on the UI thread, because it may be called off it, then signs the Google
     * client out after each load.
     */
    internal fun onConnectionsLoadFinished(connections: List<Person>?) {
        runOnUiThread {
            hideProgressDialog()
        }
        if (connections != null) {
            for (i in connections.indices) {
                val person: Person = connections[i]
                if ((person.names != null) && person.names.size > 0) {
                    val contactName = person.names[0].displayName
                    val emailId = person.emailAddresses[0].value
                }
            }
        }
        signOut()
    }

    /**
     * Launches the consent intent carried by the exception; onActivityResult receives the outcome
     * under RC_RECOVERABLE.
     */
    private fun onRecoverableAuthException(recoverableException: UserRecoverableAuthIOException) {
        startActivityForResult(recoverableException.intent, RC_RECOVERABLE)
    }


}
