/*
 * Lets the user pick recipient chats and contacts, then sends them content shared from another app
 * (text, links, files, a vCard) or forwards existing messages. onCreate injects dependencies and
 * checks login. It wires LiveData observers and loads recent chats and contacts from the local
 * database, falling back to the server when those are empty, and then reads the incoming intent.
 * Selection callbacks fill userIds in share mode or chatIDs in forward mode. The share button
 * sends text over the socket for each target, then drains filesList one item at a time toward
 * AttachmentActivity or UploadShareMediaFile. socketResponse closes the screen once the server
 * acknowledges the send or forward.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.NoteChatForForwardCallBack
import com.garletix.kalamtime.callbacks.OnClickNewGroupContact
import com.garletix.kalamtime.callbacks.SelectChatForForwardCallBack
import com.garletix.kalamtime.callbacks.SocketCallback
import com.garletix.kalamtime.databinding.ActivitySharingBinding
import com.garletix.kalamtime.databinding.LayoutContactsDialogBinding
import com.garletix.kalamtime.databinding.LayoutForCustomDialogProgressBinding
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.AllChatListResponse
import com.garletix.kalamtime.repository.model.ContactAndChat
import com.garletix.kalamtime.repository.model.ContactInfo
import com.garletix.kalamtime.repository.model.Contacts
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.repository.model.SelectedChatsAndContacts
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.GetFilePath
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getAudioDuration
import com.garletix.kalamtime.util.getExtension
import com.garletix.kalamtime.util.getFileName
import com.garletix.kalamtime.util.getMimeType
import com.garletix.kalamtime.util.getTimeStamp
import com.garletix.kalamtime.util.isVcardContact
import com.garletix.kalamtime.util.nextTimeIdentifier
import com.garletix.kalamtime.util.reactionsEmptyObject
import com.garletix.kalamtime.util.setExtentionOfFile
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForKalamUsers
import com.garletix.kalamtime.view.adapter.AllChatListAdapter
import com.garletix.kalamtime.view.dialogs.UploadShareMediaFile
import com.garletix.kalamtime.viewmodel.AllChatListViewModel
import com.garletix.kalamtime.viewmodel.ContactsViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.RichPreview
import com.garletix.kalamtime.wrapper.SocketIO
import com.garletix.kalamtime.wrapper.TextWatcherWrapper
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The activity is its own listener for socket events, permission results and the contact, chat and
 * note selection callbacks, so every tap and acknowledgment ends up in methods of this class.
 */
class SharingActivity : BaseActivity(), SocketCallback,
    EasyPermissions.PermissionCallbacks, OnClickNewGroupContact, SelectChatForForwardCallBack,
    NoteChatForForwardCallBack, LinkPreviewHolder {
    private val TAG = SharingActivity::class.java.simpleName
    lateinit var viewModel: AllChatListViewModel
    lateinit var contactsViewModel: ContactsViewModel

    @Inject lateinit var factory: ViewModelFactory
    private lateinit var adapterForKalamUsers: AdapterForKalamUsers
    private lateinit var adapterAllChatListAdapter: AllChatListAdapter
    /**
     * Holds every chat row from the last load, including the one with chat_id 11; the adapter only
     * ever receives a filtered copy without that row.
     */
    private var chatList: ArrayList<ChatListData> = ArrayList()
    /**
     * Filled either from local rows or from the server reply, where only contacts with a nonzero
     * id are kept.
     */
    private var contactList: ArrayList<ContactsData> = ArrayList()
    /**
     * Text to send to each target; null means no text message is emitted. When the first shared
     * file is a vCard, its content replaces this value.
     */
    private var shareText: String? = null
    /**
     * The intent MIME type converted with toString, so a missing type becomes the literal string
     * "null", which getIntentDataOtherApps compares against.
     */
    private var type: String? = null
    /**
     * Share-mode recipients. Each entry is tagged "Chat id" (an existing chat) or "User id" (a
     * contact); the selection callbacks stop adding once it holds 6 entries.
     */
    private val userIds = ArrayList<SelectedChatsAndContacts>()
    /**
     * Forward-mode targets: ContactAndChat(chatId, 0) for a chat, (0, userId) for a contact.
     * Removal relies on an entry equal to the one added.
     */
    private var chatIDs = ArrayList<ContactAndChat>()
    private lateinit var binding: ActivitySharingBinding
    private lateinit var dialogBinding: LayoutForCustomDialogProgressBinding
    private lateinit var alertDialog: Dialog
    private var isFromForward: Boolean = false
    private var isFromStory: Boolean = false
    /**
     * Passed unchanged to emitForwardMessage; this activity never parses them.
     */
    private var selectedMsgsIds: String? = null
    private var selectedMsgsGroupIds: String? = null
    /**
     * Compared against the chat ids of forward targets to tell the caller whether the open
     * conversation received the forward; it defaults to 0 when the extra is absent.
     */
    private var receiverId: Int = -1
    private var singleItemData: Parcelable? = null
    /**
     * From the "message_type" extra. When it is empty, text is sent with the default type "text"
     * and links in it are previewed.
     */
    private var messageType: String? = null
    private var multiItemData: ArrayList<Parcelable>? = null
    /**
     * Queue of shared stream items. getAndSortMediaFiles reads the head, and
     * sendMediaMessageParams removes it and recurses until the queue is empty.
     */
    private var filesList = arrayListOf<Parcelable>()
    /**
     * Must be assigned before getAndSortMediaFiles runs; both the share button and the shortcut
     * path create fresh lists first.
     */
    lateinit var shareMediaFiles: ArrayList<MediaList>
    lateinit var shareDocumentFiles: ArrayList<MediaList>
    /**
     * Only created when the shared files include documents but no media; socketResponse checks
     * isInitialized to decide how to finish.
     */
    lateinit var uploadShareMediaFile: UploadShareMediaFile
    /**
     * Sent with every text message; it stays empty until a link preview sets it through the
     * LinkPreviewHolder contract.
     */
    override var previewJson = ""

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * A logged-out user gets a toast and is sent to WelcomeActivity as a fresh task, and this
     * activity finishes. Otherwise the socket is connected with the user token and this activity
     * as its callback.
     */
    private fun checkUserLoggedIn() {
        if (!sharedPrefsHelper.isLoggedIn) {
            toast(this, getString(R.string.pleaseLoginToContinue))
            val intent = Intent(this, WelcomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        } else SocketIO.getInstance().connectSocket(sharedPrefsHelper.user?.token, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_sharing);
        // Injection must come before checkUserLoggedIn, because sharedPrefsHelper and factory are
        // lateinit and would throw if read earlier.
        MyApplication.getAppComponent(this).doInjection(this)
        checkUserLoggedIn()
        // Stops setup when the login check has already finished the activity, so no observers or
        // adapters are created for a closing screen.
        if (isFinishing) return
        initLocale()
        viewModel = ViewModelProvider(this, factory).get(AllChatListViewModel::class.java)
        contactsViewModel = ViewModelProvider(this, factory).get(ContactsViewModel::class.java)
        // Each view model stream has its own handler: local chats, server chats, local contacts
        // and server contacts. A load started anywhere below reports back only through these
        // observers.
        viewModel.allChatLocalResponse().observe(this) {
            consumeLocalResponse(it)
        }
        viewModel.allChatResponse().observe(this) {
            consumeResponse(it)
        }
        contactsViewModel.contactsFromRoomResponse().observe(this) {
            contactConsumeLocalResponse(it)
        }
        contactsViewModel.contactsResponse().observe(this) {
            contactConsumeResponse(it)
        }
        // Load recent chats and contacts from the local database in parallel
        val scope = CoroutineScope(Dispatchers.IO)
        // The awaited values are discarded; each load publishes its result through the LiveData
        // observed above.
        scope.async {
            arrayOf(
                async(Dispatchers.IO) {
                    viewModel.getAllchatItemFromDB()
                },
                async(Dispatchers.IO) {
                    contactsViewModel.getContactsFromLocal()

                })
                .forEach { it.await() }
        }
        // The activity is passed both as context and as listener, so chat and note selections come
        // back to the callbacks it implements.
        adapterAllChatListAdapter = AllChatListAdapter(this, null,
            sharedPrefsHelper.user?.id.toString(),
            this, this, true , sharedPrefsHelper)
        binding.chatRecycler.adapter = adapterAllChatListAdapter
        (binding.chatRecycler.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false


        adapterForKalamUsers = AdapterForKalamUsers(this, this, true)
        binding.rvForContacts.adapter = adapterForKalamUsers
        (binding.rvForContacts.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.isAutoMirrored = true
        initCustomDialogView()
        // The intent is parsed before the forward extras are read, so isFromForward is still false
        // while a direct-share shortcut is being handled.
        getIntentDataOtherApps()
        onClickListener()
        isFromForward =
            intent.getBooleanExtra("key_is_forward_message", false)
        isFromStory =
            intent.getBooleanExtra("key_is_story_message", false)
        // In forward mode the title changes and the socket listener is set here, so
        // forward_message acknowledgments reach socketResponse.
        if (isFromForward) {
            selectedMsgsIds =
                intent.getStringExtra("key_selected_messages_list")
            selectedMsgsGroupIds =
                intent.getStringExtra("key_selected_messages_group_list")
            // A missing extra gives 0, which matches contact targets whose ContactAndChat chat id
            // is 0.
            receiverId = intent.getIntExtra("caller_user_id", 0)
            actionBar?.title = getString(R.string.prompt_forward_to)
            SocketIO.getInstance().setSocketCallbackListener(this)
        } else {
            actionBar?.title = getString(R.string.prompt_share_with)
        }
        filterList()
    }


    /**
     * Applies the stored application language to the resource configuration before any strings are
     * loaded for the title and toasts.
     */
    private fun initLocale() {
        Debugger.e(TAG, "${sharedPrefsHelper.applicationLanguage}")

        val config = resources.configuration
        val lang = sharedPrefsHelper.applicationLanguage

        val displayMetrics = resources.displayMetrics

        config.setLocale(Locale(lang?.lowercase(Locale.ROOT).toString()))
        resources.updateConfiguration(config, displayMetrics)
    }

    /**
     * Builds the non-cancelable progress dialog from its layout; getAndSortMediaFiles later
     * dismisses it on unsupported formats and vCards.
     */
    private fun initCustomDialogView() {
        this.let {
            alertDialog = Dialog(it)
        }
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_for_custom_dialog_progress,
            null,
            false
        )
        alertDialog.setContentView(dialogBinding.root)
        alertDialog.setCancelable(false)
    }

    /**
     * Fallback used only when the local chat list is empty; the result arrives through
     * consumeResponse.
     */
    private fun hitAllChatApi() {
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = sharedPrefsHelper.user?.id.toString()
        viewModel.hitAllChatApi(sharedPrefsHelper.user?.token.toString(), map)
    }

    /**
     * Explains why contacts access is needed. Allow clears the contactPermission flag before
     * calling checkPermissions, so that call takes the runtime-permission path instead of
     * reopening this dialog. Deny only dismisses it.
     */
    private fun showFirstTimeDialog() {
        val dialogLayoutBinding = DataBindingUtil.inflate<LayoutContactsDialogBinding>(
            LayoutInflater.from(applicationContext), R.layout.layout_contacts_dialog, null, false
        )
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(dialogLayoutBinding.root)

        dialogLayoutBinding.btnAllow.setOnClickListener {
            sharedPrefsHelper.contactPermission = false
            checkPermissions()
            dialog.dismiss()
        }

        dialogLayoutBinding.tvMoreInfo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.chatapp.example/legal/privacy.html")))
        }

        dialogLayoutBinding.btnDeny.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * While contactPermission is true, the explanation dialog is shown first. Otherwise, if both
     * contact permissions are held, the device contacts are read and uploaded, and the reply comes
     * back through contactConsumeResponse. If a permission is missing, it is requested with code
     * 1001, which the two EasyPermissions callbacks check.
     */
    private fun checkPermissions() {
        if (sharedPrefsHelper.contactPermission == true) {
            showFirstTimeDialog()
        } else {
            val cPermission = Manifest.permission.READ_CONTACTS
            val wPermission = Manifest.permission.WRITE_CONTACTS
            if (EasyPermissions.hasPermissions(this, cPermission, wPermission)) {
                // The spinner shows and the list hides while the upload runs; both consume
                // handlers undo this on success and on error.
                binding.pbCenter.visibility = View.VISIBLE
                binding.rvForContacts.visibility = View.GONE
                val map: HashMap<String, String> = HashMap()
                val contacts = createContactsJson(getAllContact()).toString()
                map["contacts"] = contacts
                contactsViewModel.getContacts(sharedPrefsHelper.user?.token.toString(), map)
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permissions_contacts),
                    1001,
                    cPermission,
                    wPermission
                )
            }
        }
    }

    /**
     * Maps each ContactInfo to an object with its name and number, plus image "" and id 0. Two
     * contacts give a two-element array, and an empty list gives [].
     */
    private fun createContactsJson(contactList: List<ContactInfo>): JsonArray {
        val json: JsonArray = JsonArray()
        val len = contactList.size
        var j = 0

        while (j < len) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("name", contactList[j].name)
            jsonObject.addProperty("number", contactList[j].number)
            jsonObject.addProperty("image", "")
            jsonObject.addProperty("id", 0)
            json.add(jsonObject)
            ++j
        }
        logE("Json Array : $json")

        return json
    }


    /**
     * On success the data is assumed non-null. An error only hides the spinner and shows the list,
     * leaving the previous contacts in place.
     */
    private fun contactConsumeLocalResponse(apiResponse: ApiResponse<List<ContactsData>>) {
        when (apiResponse.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                binding.pbCenter.visibility = View.GONE
                contactRenderLocalResponse(apiResponse.data!!)
                logE("local socketResponse +${apiResponse.data}")
            }
            Status.ERROR -> {
                binding.pbCenter.visibility = View.GONE
                binding.rvForContacts.visibility = View.VISIBLE
                logE("consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * An empty local table opens the explanation dialog, which leads to the permission check and
     * the server sync. Otherwise the stored rows replace the list.
     */
    private fun contactRenderLocalResponse(data: List<ContactsData>) {
        logE("renderLocalResponse: $data")
        if (!data.isNullOrEmpty()) {
            contactList.clear()
            contactList.addAll(data)
            adapterForKalamUsers.updateList(contactList)
            binding.rvForContacts.visibility = View.VISIBLE
        } else {
            showFirstTimeDialog()
        }
    }

    /**
     * A null response falls into the else branch and is ignored.
     */
    private fun contactConsumeResponse(apiResponse: ApiResponse<Contacts>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                binding.pbCenter.visibility = View.GONE
                binding.rvForContacts.visibility = View.VISIBLE
                contactRenderResponse(apiResponse.data as Contacts)
            }
            Status.ERROR -> {
                binding.pbCenter.visibility = View.GONE
                binding.rvForContacts.visibility = View.VISIBLE
                logE("consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * Drops entries whose id is 0, so a reply of ids [0, 5, 9] shows and stores only 5 and 9. The
     * filtered list is then written back to the local database.
     */
    private fun contactRenderResponse(data: Contacts?) {
        logE("socketResponse: $data")
        if (data != null) {
            contactList.clear()
            data.data.contacts_list?.forEach {
                if (it.id != 0){
                    contactList.add(it)
                }
            }
            adapterForKalamUsers.updateList(contactList)
            contactsViewModel.addContactsToLocal(contactList)
        }
    }


    /**
     * Every change in the search text filters both adapters the same way; only the clear-search
     * control's visibility differs, and it is hidden when the text is empty.
     */
    private fun filterList() {
        binding.etSearch.addTextChangedListener(object : TextWatcherWrapper() {

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0?.length == 0) {
                    binding.lvSearch.visibility = View.GONE
                    adapterForKalamUsers.filter.filter(p0)
                    adapterAllChatListAdapter.filter.filter(p0)
                }else{
                    binding.lvSearch.visibility = View.VISIBLE
                    adapterForKalamUsers.filter.filter(p0)
                    adapterAllChatListAdapter.filter.filter(p0)
                }
            }
        })
    }

    /**
     * LOADING is ignored here because the local read is quick; the spinner is only hidden on the
     * result.
     */
    private fun consumeLocalResponse(apiResponse: ApiResponse<List<ChatListData>>) {
        when (apiResponse.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                logE("Recent Chats +${apiResponse.data}")
                binding.pbCenter.visibility = View.GONE
                renderLocalResponse(apiResponse.data)
            }
            Status.ERROR -> {
                binding.pbCenter.visibility = View.GONE
                logE("Recent Chats ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * Non-empty local data replaces chatList and empties userIds, while chatIDs keeps its entries.
     * Null or empty data triggers the server request instead.
     */
    private fun renderLocalResponse(data: List<ChatListData>?) {
        logE("renderLocalResponse: $data")
        if (data != null && data.isNotEmpty()) {
            chatList.clear()
            userIds.clear()
            if (data.isNotEmpty()) {
                // The share button only becomes clickable once some chats exist to pick from.
                binding.ivShare.isClickable = true
            }
            chatList.addAll(data)
            logE("Chats are added from local")

            // Rows with chat_id 11 are never shown, so they can never be selected as targets.
            val listWithoutSupportChat = arrayListOf<ChatListData>()
            chatList.forEach { obj ->
                if (obj.chat_id != 11) {
                    listWithoutSupportChat.add(obj)
                }
            }
            adapterAllChatListAdapter.updateList(listWithoutSupportChat)
            binding.rvForContacts.visibility = View.VISIBLE
        } else {
            hitAllChatApi()
        }
    }

    /**
     * Unlike the local handler, this one shows the spinner during LOADING because it waits on the
     * network.
     */
    private fun consumeResponse(apiResponse: ApiResponse<AllChatListResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                binding.pbCenter.visibility = View.VISIBLE
                logE("consumeResponse : Loading")
            }
            Status.SUCCESS -> {
                binding.pbCenter.visibility = View.GONE
                logE("consumeResponse : ${apiResponse.data}")
                renderResponse(apiResponse.data)
            }
            Status.ERROR -> {
                binding.pbCenter.visibility = View.GONE
                logE("consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * Reverses the server list in place before showing it, so [A, B, C] is displayed as C, B, A.
     * chatList then refers to that same list. An empty or null reply changes nothing on screen.
     */
    private fun renderResponse(data: AllChatListResponse?) {
        logE("renderResponse: $data")
        if (data != null && data.data?.isNotEmpty() == true) {
            data.data.reverse()
            chatList.clear()
            chatList = data.data
            userIds.clear()
            binding.tvNoChat.visibility = View.GONE
            val listWithoutSupportChat = arrayListOf<ChatListData>()
            chatList.forEach { obj ->
                if (obj.chat_id != 11) {
                    listWithoutSupportChat.add(obj)
                }
            }
            adapterAllChatListAdapter.updateList(listWithoutSupportChat)
            binding.rvForContacts.visibility = View.VISIBLE
        }
    }

    /**
     * Sends one text to one target. For a chat, receiverChatId is the chat id and userId is 0; for
     * a contact, receiverChatId is "0" and userId is the contact id. The defaults give type "text"
     * and chat type "single".
     */
    private fun shareTextMessages(
        receiverChatId: String,
        userId: Int,
        messageType: String? = "text",
        chatTypeGroup: String? = "single"
    ) {
        // Targets shared to in the same millisecond get successive identifiers.
        val identifier = nextTimeIdentifier().toString()
        // The local row and the socket message carry the same identifier, and the identifier is
        // also passed as the socket timeStamp.
        createChatObject(
            receiverChatId,userId, shareText.toString(), messageType =
            messageType.toString(), identifier, chatTypeGroup = chatTypeGroup
        )
        // The profile fields gender, university and department are always sent as empty or zero
        // from this screen.
        SocketIO.getInstance().emitNewMessage(
            sender_user_id = sharedPrefsHelper?.user?.id.toString(),
            receiver_chat_id = receiverChatId,
            message_body = shareText.toString(),
            message_type = messageType.toString(),
            fullName = "${sharedPrefsHelper?.user?.firstname} ${sharedPrefsHelper?.user?.lastname}",
            gender = "",
            universityName = 0L,
            departmentOrSubjectName = "",
            identifier = identifier,lang = sharedPrefsHelper?.language.toString(),
            timeStamp = identifier, profileLink = "${sharedPrefsHelper?.user?.profile_image}", universityId = 0L,
            receiverId = userId, previewJson = previewJson
        )
    }

    override fun logE(message: String) {
        Debugger.e(TAG, message)
    }

    /**
     * Builds a ChatData row from the sender's profile and the message, with fixed placeholder
     * values in most other fields. identifier is parsed to Long and receiverChatId to Int, so both
     * must be numeric strings; contact targets pass "0".
     */
    private fun createChatObject(
        receiverChatId: String, userId: Int, message: String, messageType: String,
        identifier: String, chatTypeGroup: String?) {
        // Seconds with a fraction, for example 12345 ms gives 12.345; its string form becomes the
        // conversation item's timestamp below.
        val updatedTimeStamp: Double = System.currentTimeMillis() / 1000.0
        var shareChat = ChatData(
            "",
            "",
            "",
            sharedPrefsHelper.user?.firstname.toString() + " " + sharedPrefsHelper.user?.lastname.toString(),
            identifier.toLong(),
            receiverChatId.toInt(),
            sharedPrefsHelper.user?.id,
            userId,
            message,
            -1,
            -1,
            messageType,
            -1,
            0L,
            message,
            identifier,
            updatedTimeStamp,
            sharedPrefsHelper.language.toString(),
            sharedPrefsHelper.user?.profile_image.toString(),
            "",
            "",
            "",
            chatTypeGroup,
            "",
            "",
            "-1",
            "",
            1,
            "",
            getTimeStamp(identifier.toLong()),
            "",
            previewJson,
            "",
            1,
            identifier,
            false,
            "",
            0,
            "",
            reactionsEmptyObject(),
            scheduleTime = "",
            storyMediaId = ""
        )

        viewModel.addMessageToDB(shareChat, true)

        // update the conversation entry in the chat list
        val identifierTimeStamp = updatedTimeStamp.toString()
        val msg = message
        val chatId: Int = receiverChatId.toInt()
        val senderId = sharedPrefsHelper.user?.id
        // The conversation summary is always updated with type "text", whatever messageType was
        // sent, and with chat id 0 for contact targets.
        viewModel.updateConversationItem(identifierTimeStamp, msg, chatId, senderId, "text")
    }

    private fun extractLinks(shareText: String){
        val pattern = Patterns.WEB_URL
        val matcher = pattern.matcher(shareText)
        while (matcher.find()) {
            val urlStr = matcher.group()
            Debugger.e("LINK_PREVIEW","link: $urlStr")
            val richPreview = RichPreview(RichPreviewListener(urlStr,this))
            if (urlStr.contains("http://",true) || urlStr.contains("https://",true) ) {
                richPreview.getPreview(urlStr)
            }
        }
    }


    private fun onClickListener() {
        // A single button serves both modes. Share mode sends the text, then the files, to
        // userIds; forward mode hands chatIDs and the selected message ids to the socket.
        binding.ivShare.setOnClickListener {
            sharedPrefsHelper.put("inFromContactsAdapter", 1)
            if (!isFromForward) {
                // The lists are recreated on every tap. keepSocketConnected stays true until
                // startMainActivity resets it.
                shareMediaFiles = ArrayList()
                shareDocumentFiles = ArrayList()
                Global.keepSocketConnected = true
                showProgressDialog(this)
                // Each target gets its own text message. The "Chat id" or "User id" tag picks the
                // receiver arguments, and an empty messageType falls back to the default "text".
                for (i in 0 until userIds.size){
                    if (shareText != null){
                        if (messageType.isNullOrEmpty()) {
                            if (userIds[i].type == "Chat id") {
                                shareTextMessages(
                                    receiverChatId = userIds[i].id.toString() ,
                                    userId = 0,
                                    chatTypeGroup = userIds[i].chatType.toString()
                                )
                            } else {
                                shareTextMessages(
                                    receiverChatId = "0",
                                    userId = userIds[i].id ,
                                    chatTypeGroup = userIds[i].chatType.toString()
                                )
                            }
                        } else {
                            if (userIds[i].type == "Chat id") {
                                shareTextMessages(
                                    receiverChatId = userIds[i].id.toString(),
                                    userId = 0,
                                    messageType = messageType ,
                                    chatTypeGroup = userIds[i].chatType.toString()
                                )
                            } else {
                                shareTextMessages(
                                    receiverChatId = "0",
                                    userId = userIds[i].id ,
                                    messageType = messageType ,
                                    chatTypeGroup = userIds[i].chatType.toString()
                                )
                            }
                        }
                    }
                }
                // Files are handled after all text sends have been emitted.
                if (filesList.isNotEmpty()) {
                    getAndSortMediaFiles()
                }
            } else {
                showProgressDialog(this)
                // The explicit TypeToken lets Gson serialize chatIDs as a JSON array of
                // ContactAndChat objects, which the cast to JsonArray relies on.
                val listType = object : TypeToken<List<ContactAndChat>>() {}.type
                val list = Gson().toJsonTree(chatIDs, listType) as JsonArray

                SocketIO.getInstance().emitForwardMessage(
                    messages_Ids = selectedMsgsIds.toString(),
                    GroupMessages_Ids = selectedMsgsGroupIds.toString(),
                    userId = sharedPrefsHelper.user?.id.toString(),
                    chatIds = list,
                    isStoryFwd = isFromStory
                )
            }
        }
        // Clearing the text also resets both adapter filters through the text watcher, then the
        // keyboard and focus are dropped.
        binding.lvSearch.setOnClickListener {
            binding.etSearch.setText("")
            this.hideKeyboard()
            binding.etSearch.clearFocus()
        }
    }
    /**
     * Only runs when the intent carries a MIME type. It reads the shared text and message type,
     * previews links for plain text, and gathers the stream items into filesList (single item
     * first, then the multi-item list). More than 30 items shows a toast and finishes. On Android
     * Q and later, a direct-share shortcut id is taken as the target chat, and sending starts
     * right away without any user selection.
     */
    private fun getIntentDataOtherApps() {
        if (intent != null) {
            type = (intent.type as String?).toString()
            Debugger.e("Type : ",type.toString())
            if (type!= "null") {
                // Registering the listener here lets send_message acknowledgments reach
                // socketResponse in share mode.
                SocketIO.getInstance().setSocketCallbackListener(this)

                    shareText = intent.getStringExtra(Intent.EXTRA_TEXT)
                    messageType =  intent.getStringExtra("message_type")
                    if (shareText.isNullOrEmpty().not()){
                        if (messageType.isNullOrEmpty()){
                            extractLinks(shareText.toString())
                        }
                    }

                    singleItemData = intent.getParcelableExtra(Intent.EXTRA_STREAM)
                    multiItemData = intent?.getParcelableArrayListExtra(Intent.EXTRA_STREAM)

                    // Cleared first so a re-read of the intent does not queue items twice.
                    filesList.clear()
                    if (singleItemData != null) filesList.add(singleItemData!!)
                    if (multiItemData != null) {
                        for (it in multiItemData!!) {
                            filesList.add(it)
                        }
                    }
                    logE("Files List size :" + filesList.size)

                    if (filesList.size > 30) {
                        toast(
                            this,
                            getString(R.string.toast_cannot_share_more_than_x_images)
                        )
                        this.finish()
                    }

                // EXTRA_SHORTCUT_ID only exists from API 29, hence the version guard.
                val shortcutId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    intent.hasExtra(Intent.EXTRA_SHORTCUT_ID)
                ) {
                    intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)
                } else null

                if (shortcutId != null) {
                    Debugger.e("EXTRA_SHORTCUT_ID", shortcutId)
                    shareMediaFiles = ArrayList()
                    shareDocumentFiles = ArrayList()
                    Global.keepSocketConnected = true
                    if (userIds.isEmpty()) userIds.clear()
                    // The shortcut id must be a numeric chat id, or toInt throws. It is always
                    // added as a "single" chat target.
                    userIds.add(SelectedChatsAndContacts("Chat id", shortcutId.toInt(), "single"))
                    for (i in 0 until userIds.size) {
                        if (shareText != null) {
                            // The progress dialog is only shown when there is text to send; a
                            // file-only shortcut share goes straight to getAndSortMediaFiles.
                            showProgressDialog(this)
                            if (messageType.isNullOrEmpty()){
                                shareTextMessages(userIds[i].id.toString(),
                                    0,
                                    chatTypeGroup = "single")
                            }else {
                                shareTextMessages(userIds[i].id.toString(),
                                    0,
                                    messageType , "single")
                            }
                        }
                    }
                    if (filesList.isNotEmpty()) getAndSortMediaFiles()
                }
            }
        }
    }

    /**
     * Resets keepSocketConnected and restarts MainActivity as a new task, clearing the back stack
     * before this activity finishes.
     */
    fun startMainActivity() {
        Global.keepSocketConnected = false
        startActivity(
            Intent(this@SharingActivity, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }

    /**
     * Socket callbacks are moved to the UI thread, since they touch dialogs and start activities.
     */
    override fun socketResponse(jsonObject: JSONObject, type: String) {
        runOnUiThread {
            if (type == "send_message") {
                // Finished after handing shared media to AttachmentActivity, whose send ends the share.
                if (isFinishing) return@runOnUiThread
                // When a document upload helper exists, the screen stays open until all of its
                // lists are empty. Otherwise the first send_message acknowledgment closes the
                // share, and later ones hit the isFinishing check.
                if (::uploadShareMediaFile.isInitialized) {
                    if (uploadShareMediaFile.isAllShareFilesListEmpty()){
                        logE("If case of send_message")
                        startMainActivity()
                    }else{
                        logE("Files List size :" + shareDocumentFiles.size)
                    }
                }else{
                    hideProgressDialog()
                    startMainActivity()
                    logE("Else case of send_message")
                }
            }else if (type == "forward_message") {
                // Only a delivered acknowledgment finishes the forward. The result tells the
                // caller whether any target's chat id equals receiverId: with receiverId 42 and
                // targets 42 and 7, is_contain_receiver is true.
                if (jsonObject.getBoolean("delivered")) {
                    hideProgressDialog()
                    Debugger.e("Forward Message Response :", "....... :$jsonObject")
                    val intent = Intent()
                    val contactIdsList: MutableList<Int> = mutableListOf()
                    chatIDs.forEach { data->
                        contactIdsList.add(data.chat_id)
                    }
                    if (contactIdsList.contains(receiverId)) {
                        intent.putExtra("is_contain_receiver", true)
                    } else {
                        intent.putExtra("is_contain_receiver", false)
                    }
                    toast(this, getString(R.string.prompt_forwarded_successfully))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Up navigation just finishes; the super call still runs for other menu items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads every phone row and removes spaces and hyphens from the number. The first name seen
     * for each number is kept, so "12 34-56" and "123456" give one entry. Without both permissions
     * the list is empty.
     */
    private fun getAllContact(): ArrayList<ContactInfo> {
        val phNumberList = ArrayList<String>()
        val contactInfoList: ArrayList<ContactInfo> = ArrayList()
        val cPermission = Manifest.permission.READ_CONTACTS
        val wPermission = Manifest.permission.WRITE_CONTACTS
        if (EasyPermissions.hasPermissions(this, cPermission, wPermission)) {
            try {
                val phones = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null)!!
                while (phones.moveToNext()) {
                    val name = phones.getString(phones.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    var phoneNumber = phones.getString(phones.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER))
                    phoneNumber = phoneNumber.replace(" ", "")
                    phoneNumber = phoneNumber.replace("-", "")
                    if (!phNumberList.contains(phoneNumber)) {
                        phNumberList.add(phoneNumber)
                        contactInfoList.add(ContactInfo(name, phoneNumber))
                    }
                }
                phones.close()
            } catch (e: NullPointerException) {
            }
        }
        return contactInfoList
    }

    /**
     * After grant, both local loads are repeated; their results arrive through the same observers
     * as in onCreate.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Debugger.e("requestCode", " $requestCode")
        if (requestCode == 1001) {
            Debugger.e(TAG, "Permissions are granted successfully")
            viewModel.getAllchatItemFromDB()
            contactsViewModel.getContactsFromLocal()
        }
    }

    /**
     * If the user blocked the request permanently, the settings dialog is offered instead of
     * asking again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Debugger.e(TAG, "requestCode: $requestCode")
        if (requestCode == 1001) {
            Debugger.e(TAG, "Permission has been denied!")
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
                AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Forwarding the result to EasyPermissions is what triggers onPermissionsGranted and
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Contact tap. Forward mode toggles ContactAndChat(0, id) with no limit. Share mode toggles a
     * "User id" entry but adds only while fewer than 6 are held, so a seventh tap leaves the row
     * unselected. The share button shows while either list has entries.
     */
    override fun onMyClick(position: Int, list: ArrayList<ContactsData>?) {
        if (this.isFromForward) {
            if (list?.get(position)?.is_selected() == true) {
                list[position].set_selected(false)
                val id = list[position].id
                chatIDs.remove(ContactAndChat(0, id))
            } else {
                list?.get(position)?.set_selected(true)
                chatIDs.add(ContactAndChat(0, list?.get(position)?.id!!))
            }
        } else {
            if (list?.get(position)?.is_selected() == true) {
                list[position].set_selected(false)
                val id = list[position].id
                userIds.remove(SelectedChatsAndContacts("User id",id,"single"))
            } else {
                if (userIds.size < 6) {
                    list?.get(position)?.set_selected(true)
                    userIds.add(SelectedChatsAndContacts("User id",list?.get(position)?.id!!,"single"))
                }
            }
        }
        logE("UserId Selected :$" + userIds.size)
        if(userIds.size <= 0 && chatIDs.size <= 0){
            binding.ivShare.visibility = View.GONE
        } else {
            binding.ivShare.visibility = View.VISIBLE
        }
        adapterForKalamUsers.notifyList(list, position)
    }

    /**
     * Chat tap, following the same rules as onMyClick. The share entry stores the row's type as
     * its chat type, and removal builds an entry with the same three values so it matches the one
     * added.
     */
    override fun onSelectChatItem(list: ArrayList<ChatListData>, position: Int) {
        if (this.isFromForward) {
            if (list[position].is_selected()) {
                list[position].set_selected(false)
                chatIDs.remove(ContactAndChat(list[position].chat_id, 0))
            } else {
                list[position].set_selected(true)
                chatIDs.add(ContactAndChat(list[position].chat_id,0))
            }
        } else {
            Debugger.wtf("onSelectChatItem",list[position].type.toString())
            if (list[position].is_selected()) {
                list[position].set_selected(false)
                userIds.remove(SelectedChatsAndContacts("Chat id",
                    list[position].chat_id,list[position].type.toString() ))
            } else {
                if (userIds.size < 6) {
                    list[position].set_selected(true)
                    userIds.add(SelectedChatsAndContacts("Chat id",
                        list[position].chat_id,list[position].type.toString() ))
                }
            }
        }
        logE("UserId Selected :$" + userIds.size)
        if(userIds.size <= 0 && chatIDs.size <= 0){
            binding.ivShare.visibility = View.GONE
        } else {
            binding.ivShare.visibility = View.VISIBLE
        }
        adapterAllChatListAdapter.updateItem(list, position)
    }
    /**
     * True only when the user's chat_id is non-empty and not "0".
     */
    private fun isChatIdAvailable(): Boolean {
        if (!sharedPrefsHelper?.user?.chat_id.isNullOrEmpty()
            && sharedPrefsHelper?.user?.chat_id.equals("0").not()
        ) {
            return true
        }
        return false
    }

    /**
     * Target for the user's own note: (chatId, 0) when a chat id exists, otherwise (0, userId).
     * For example, chat_id "15" gives (15, 0), and chat_id "0" with user id 8 gives (0, 8).
     */
    private fun getChatIdAndReceiverIdForMyNote(): Pair<Int, Int> {
        return if (isChatIdAvailable()) {
            Pair(sharedPrefsHelper?.user?.chat_id?.toInt() ?: 0, 0)
        } else {
            Pair(0, sharedPrefsHelper?.user?.id ?: 0)
        }
    }
    /**
     * The adapter passes the new selection state, so this method does not toggle anything itself.
     * Share mode always records the note as a "single" chat using the pair's first value, still
     * subject to the limit of 6.
     */
    override fun onSelectNoteChatItem(isSelected: Boolean) {
        if (this.isFromForward) {
            if (isSelected.not()) {
                chatIDs.remove(ContactAndChat(getChatIdAndReceiverIdForMyNote().first,getChatIdAndReceiverIdForMyNote().second))
                Debugger.wtf("onSelectNoteChatItem","remove ${chatIDs.size} / ${getChatIdAndReceiverIdForMyNote().first} / ${getChatIdAndReceiverIdForMyNote().second}")
            } else {
                chatIDs.add(ContactAndChat(getChatIdAndReceiverIdForMyNote().first,getChatIdAndReceiverIdForMyNote().second))
                Debugger.wtf("onSelectNoteChatItem","add ${chatIDs.size} / ${getChatIdAndReceiverIdForMyNote().first} / ${getChatIdAndReceiverIdForMyNote().second}")
            }
        } else {
            Debugger.wtf("onSelectChatItem","Single")
            if (isSelected.not()) {
                userIds.remove(SelectedChatsAndContacts("Chat id",getChatIdAndReceiverIdForMyNote().first,"single"))
            } else {
                if (userIds.size < 6) {
                    userIds.add(SelectedChatsAndContacts("Chat id",getChatIdAndReceiverIdForMyNote().first,"single"))
                }
            }
        }
        logE("UserId Selected :$" + userIds.size)
        if(userIds.size <= 0 && chatIDs.size <= 0){
            binding.ivShare.visibility = View.GONE
        } else {
            binding.ivShare.visibility = View.VISIBLE
        }
    }
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * Classifies the head of filesList by MIME type. A vCard is sent as text to every target and
     * the queue is cleared. Other types map to image 0, video 1, audio 2, and document 3
     * (application or text); any other type gives a toast and finishes. sendMediaMessageParams
     * removes the head and calls back here, so [image, pdf] ends with one media item and one
     * document queued.
     */
    private fun getAndSortMediaFiles() {
        logE("Files list size :" + filesList.size)
        logE("Files list are as :" + filesList)
        val fileType = getMimeType(this, (Uri.parse(filesList[0].toString())))
        Debugger.e("fileType", "fileType $fileType")
        if (fileType != null) {
            if (isVcardContact((Uri.parse(filesList[0].toString())))) {
                Debugger.e("vCard", vCard((Uri.parse(filesList[0].toString()))))
                shareText = vCard((Uri.parse(filesList[0].toString())))
                for (i in 0 until userIds.size) {
                    if (shareText != null) {
                    alertDialog.dismiss()
                    showProgressDialog(this)
                    if (userIds[i].type == "Chat id") {
                        shareTextMessages(
                            receiverChatId = userIds[i].id.toString() ,
                            userId = 0
                        )
                    } else {
                        shareTextMessages(
                            receiverChatId = "0",
                            userId = userIds[i].id
                        )
                    }
                }
            }
                // Any items queued after a vCard are dropped.
                filesList.clear()
            } else if (fileType.startsWith("image/", true)) {
                // Image URIs from the contacts provider are rejected and the screen closes.
                if (!filesList[0].toString().contains("com.android.contacts")) {
                    sendMessage((Uri.parse(filesList[0].toString())), "image", 0)
                } else {
                    alertDialog.dismiss()
                    toast(this, "We are not supporting QR Code yet...")
                    finish()
                }
            } else if (fileType.startsWith("video/", true)) {
                sendMessage((Uri.parse(filesList[0].toString())), "video", 1)
            }else if (fileType.startsWith("audio/", true)) {
                sendMessage((Uri.parse(filesList[0].toString())), "audio", 2)
            } else if (fileType.startsWith("application/", true) ||
                fileType.startsWith("text/", true)) {
                sendMessage((Uri.parse(filesList[0].toString())), "document", 3)
            } else {
                toast(this, "We are not supporting this format")
                alertDialog.dismiss()
                finish()
            }
        } else {
            toast(this, "We are not supporting this format")
            finish()
        }
    }

    /**
     * Reads the whole stream and decodes it as UTF-8 to produce the vCard text that is sent as the
     * message body.
     */
    private fun vCard(data: Uri): String {

        val mIS: InputStream? = try {
            this.contentResolver.openInputStream(data)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }

        val buf = StringBuffer("")
        try {
            buf.append(mIS!!.readBytes().toString(Charsets.UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val file_str: String = buf.toString()
        Debugger.e("TAG", "data: $file_str")
        return file_str
    }

    /**
     * With no targets selected nothing is queued and the file chain stops.
     */
    private fun sendMessage(data: Uri, type: String, typeInt: Int) {
        if (userIds.isNotEmpty()) {
            if (userIds[0].type == "Chat id") {
                sendMediaMessageParams(data, type, 0 ,typeInt)
            } else {
                sendMediaMessageParams(data, type, userIds[0].id,typeInt)
            }
        }
    }

    /**
     * The file name comes from the resolver, falling back to the last path segment. A missing
     * extension is appended, so "photo" with extension "jpg" becomes "photo.jpg". The content is
     * copied to a local path, and for audio the duration in milliseconds is converted to seconds,
     * for example 125000 becomes 125.
     */
    private fun sendMediaMessageParams(data: Uri, type: String, id: Int, typeInt: Int) {
        var fileName = contentResolver.getFileName(data).first ?: File(data.path.toString()).name
        if (fileName == null) {
            fileName = File(data.path.toString()).name
        }
        if (getExtension(this, data) == null) {
            fileName += setExtentionOfFile(data, this)
        }else{
            if (fileName.contains(".").not()){
                fileName = fileName + "." + getExtension(this, data)
            }
        }
        Debugger.wtf("sendMediaMessageParams","Before $data")
        val filePath = GetFilePath.getPathFromInputStreamUri(this, data, fileName) ?: ""
        Debugger.wtf("sendMediaMessageParams","After $filePath")
        val audioDuration = if (type == "audio") getAudioDuration(File(filePath)) else "0"
        val duration = if (audioDuration.isNullOrEmpty()) 0L
        else  TimeUnit.MILLISECONDS.toSeconds(audioDuration.toLong())


        if (filesList.isNotEmpty()) {
            if(typeInt ==3)
                // Documents record their size (from the resolver, else the file length); media
                // records the duration.
                shareDocumentFiles.add(
                    MediaList(
                        filePath,
                        typeInt,
                        contentResolver.getFileName(data).second ?: File(data.path.toString()).length(), ""
                    )
                )
            else
                shareMediaFiles.add(
                    MediaList(filePath,
                        typeInt,
                        duration, ""))
            // Removing the head before recursing makes each call handle the next item until the
            // queue is empty.
            if (filesList.size > 0) {
                filesList.removeAt(0)
            }
            if (filesList.size > 0) {
                getAndSortMediaFiles()
            } else if (shareMediaFiles.size > 0) {
                val attachIntent = Intent(this, AttachmentActivity::class.java)
                attachIntent.putExtra("selected_images_videos", shareMediaFiles)
                attachIntent.putExtra("shareDocumentFiles", shareDocumentFiles)
                attachIntent.putExtra("userIds", userIds)
                attachIntent.putExtra("key_is_share_message", true)
                startActivity(attachIntent)
                finish()
            }
            else if (shareDocumentFiles.size > 0) {
                // Documents with no media are uploaded here. socketResponse waits until the helper
                // reports its lists empty, and a cancel returns to MainActivity.
                uploadShareMediaFile = UploadShareMediaFile(this, shareMediaFiles, shareDocumentFiles, userIds,sharedPrefsHelper)
                uploadShareMediaFile.startUploadingShareFiles()
                uploadShareMediaFile.setOnFindFriendFilterListener(object : UploadShareMediaFile.SetOnUploadShareCancelListener{
                    override fun onCancelUpload() {
                        startMainActivity()
                    }
                })

            }
        } else {
            // Reached when the queue was already empty on entry, so the collected lists go
            // straight to AttachmentActivity.
            val attachIntent = Intent(this, AttachmentActivity::class.java)
            attachIntent.putExtra("selected_images_videos", shareMediaFiles)
            attachIntent.putExtra("shareDocumentFiles", shareDocumentFiles)
            attachIntent.putExtra("userIds", userIds)
            attachIntent.putExtra("key_is_share_message", true)
            startActivity(attachIntent)
            finish()
        }
    }

}
