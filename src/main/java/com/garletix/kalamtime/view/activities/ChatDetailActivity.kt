/*
 * Shows a chat from LocalRepo rows and acts on it over the socket. While it is resumed, a
 * one-second runnable and every socket response reread the rows into MessagesAdapter, and each
 * reload may report the newest received message as read. A text, location, contact or sticker goes
 * out through send; photos, videos, audio files and documents go through sendMedia and upload,
 * which queue a WorkManager job. The composer shares replyTo, editing and previewJson with the
 * message actions and the link preview. chatId can change from 0 to the server's id once a chat is
 * started.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ContactSendClickListener
import com.garletix.kalamtime.callbacks.SocketCallback
import com.garletix.kalamtime.databinding.ActivityChatDetailBinding
import com.garletix.kalamtime.databinding.ItemChatRightBinding
import com.garletix.kalamtime.databinding.ZenrovioChatItemBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.repository.model.ContactTypeInfo
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.repository.model.SelectedContactInfo
import com.garletix.kalamtime.services.DownloadMediaFiles
import com.garletix.kalamtime.services.WorkMangerScheduler
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.GetFilePath
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.formatMillisecondsToMinutesSeconds
import com.garletix.kalamtime.util.getFileName
import com.garletix.kalamtime.util.getReadableFileSize
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.isNetworkAvailable
import com.garletix.kalamtime.util.isPickedPhoto
import com.garletix.kalamtime.util.nextTimeIdentifier
import com.garletix.kalamtime.util.reactionsEmptyObject
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.bottomsheets.PdfPreviewBottomSheet
import com.garletix.kalamtime.view.bottomsheets.ReactionViewersBottomSheet
import com.garletix.kalamtime.view.bottomsheets.SendContactBottomSheetFragment
import com.garletix.kalamtime.view.bottomsheets.StickersBottomSheet
import com.garletix.kalamtime.view.dialogs.UnblockUserDialog
import com.garletix.kalamtime.viewmodel.ChatMessagesViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.RichPreview
import com.garletix.kalamtime.wrapper.SocketIO
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenrovio.mojitokcore.Zenrovio
import com.zenrovio.mojitokuikit.viewmodel.MJTStickerChoiceViewModel
import io.socket.client.Ack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 * One conversation, opened from the chat list (a chat or My Notes) and from notifications. Its
 * messages are the chat's rows in LocalRepo: fetched once through ChatMessagesViewModel, then kept
 * current by the socket actions, which write the same rows; the screen reads them again while it is
 * shown. A text is stored as an own row under a time-based identifier and sent with
 * SocketIO.emitNewMessage; the ack gives the row the server's id. Showing the chat emits
 * read_messages, so the other user sees his messages read. A link typed in a text is previewed
 * (RichPreview) and its preview goes out with it.
 */
class ChatDetailActivity : BaseActivity(), SocketCallback, LinkPreviewHolder {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivityChatDetailBinding
    var chatUserName: String? = null
    var chatUserPicture: String? = null
    /**
     * Kept as text though read from an int extra; "0" (or anything non-numeric) makes chatIdInt 0,
     * a chat not yet started.
     */
    var chatId: String? = null
    var chatType: String? = null
    /**
     * 0 when the intent has none; for a one-to-one chat, onCreate then looks it up from the
     * conversation row in the background.
     */
    private var receiverId = 0
    private lateinit var viewModel: ChatMessagesViewModel
    private val adapter = MessagesAdapter()
    /**
     * Bound to the main looper, so every posted reload runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main dispatcher and is cancelled in onDestroy together with the coroutines still
     * running in it.
     */
    private val scope = MainScope()
    private var selected: ChatData? = null
    /**
     * At most one of replyTo and editing is set: the reply and edit actions each clear the other,
     * and clearComposer clears both.
     */
    private var replyTo: ChatData? = null
    private var editing: ChatData? = null
    /**
     * The last "id/is_read" key markRead reported; it starts empty, so the first load that holds a
     * received message always reports.
     */
    private var lastReadFor = ""
    private var disappearDuration: String? = null
    /**
     * The link last found in the composer, compared by previewLinkOf so a link is fetched only
     * once while it stays first in the text.
     */
    private var previewLink: String? = null
    private var player: MediaPlayer? = null

    @Volatile
    override var previewJson = ""

    /**
     * Each run posts the next one a second later, so removeCallbacks(refresh) in onPause ends the
     * whole chain; this poll is how rows written by the socket actions reach the screen.
     */
    private val refresh = object : Runnable {
        override fun run() {
            loadMessages()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_detail)
        MyApplication.getAppComponent(this).doInjection(this)
        chatUserName = intent.getStringExtra("chat_user_name")
        chatUserPicture = intent.getStringExtra("chat_user_picture")
        // A missing extra gives 0, so the chat counts as not yet started.
        chatId = intent.getIntExtra("kalam_chat_id", 0).toString()
        chatType = intent.getStringExtra("key_chat_type")
        receiverId = intent.getIntExtra("caller_user_id", 0)
        viewModel = ViewModelProvider(this, factory)[ChatMessagesViewModel::class.java]

        binding.header.tvName.text = chatUserName
        if (!chatUserPicture.isNullOrEmpty()) Glide.with(this).load(chatUserPicture).into(binding.header.ivProfileImage)
        // The list is drawn from its end, keeping the last of the rows that loadMessages shows in
        // view.
        binding.rvChat.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.rvChat.adapter = adapter
        // The watcher is attached before the draft is restored, so a draft holding a link gets its
        // preview fetched too.
        binding.etMessage.doAfterTextChanged { previewLinkOf(it.toString()) }
        binding.etMessage.setText(sharedPrefsHelper.getDraftMessageOfChat(chatId))

        binding.ivSend.setOnClickListener { sendText() }
        binding.header.tvName.setOnClickListener { openProfile() }
        binding.header.ivProfileImage.setOnClickListener { openProfile() }
        binding.header.ivBack.setOnClickListener { finish() }
        binding.header.ivAudioCall.setOnClickListener { call(false) }
        binding.header.ivVideoCall.setOnClickListener { call(true) }
        binding.ivDisappear.setOnClickListener {
            startActivityForResult(
                Intent(this, DisappearingMessagesActivity::class.java).putExtra("chat_id", chatId),
                REQUEST_DISAPPEAR
            )
        }
        binding.ivCancelReply.setOnClickListener { clearComposer() }
        binding.tvBlocked.setOnClickListener {
            UnblockUserDialog(binding.tvBlocked.text.toString()).apply {
                setOnUnBlockerUserListener(object : UnblockUserDialog.OnUnBlockDialogListener {
                    override fun onClick(isGranted: Boolean) {
                        if (isGranted) unblock()
                    }
                })
            }.show(supportFragmentManager, "unblock")
        }
        binding.ivAttach.setOnClickListener {
            // Up to 10 photos or videos per pick; the result comes back under REQUEST_PICK.
            Pix.start(this, Options.init().setRequestCode(REQUEST_PICK).setCount(10))
        }
        setUpActions()
        findViewById<View>(R.id.ivSticker).setOnClickListener { openStickers() }
        findViewById<View>(R.id.ivLocation).setOnClickListener {
            startActivityForResult(Intent(this, PlacePickerActivity::class.java), REQUEST_LOCATION)
        }
        findViewById<View>(R.id.ivContact).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT)
        }
        findViewById<View>(R.id.ivAudioFile).setOnClickListener {
            startActivityForResult(Intent(this, AudioFileActivity::class.java), REQUEST_ATTACH)
        }
        findViewById<View>(R.id.ivDocument).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT)
        }

        // A response from the view model only triggers a reread of LocalRepo; the response itself
        // is never shown.
        viewModel.chatMessagesResponse().observe(this) { loadMessages() }
        // A chat without an id has nothing to fetch or block-check; its id comes later from
        // socketResponse or call.
        if (chatIdInt() > 0) {
            scope.launch(Dispatchers.IO) {
                // A group has no single receiver; runCatching leaves 0 when the conversation row
                // is missing or unreadable.
                if (receiverId == 0 && chatType != "group") {
                    receiverId = runCatching { localRepo.getConversationItemById(chatIdInt()).user_id }.getOrDefault(0)
                }
                // Blocked means a stored contact with this id whose blocked is "1".
                val blocked = localRepo.getAllContactsFromLocalDb().any { it.id == receiverId && it.blocked == "1" }
                withContext(Dispatchers.Main) { showBlocked(blocked) }
            }
            viewModel.hitGetAllMessages(
                sharedPrefsHelper.user?.token.toString(),
                hashMapOf("chat_id" to chatId.toString())
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The current chat id is this chat while it is resumed; onPause sets it back to 0.
        Global.setCurrentChatID(chatIdInt())
        // This screen replaces any other socketCallback while it is resumed; onPause clears it
        // only if no other screen has taken it since.
        SocketIO.getInstance().socketCallback = this
        handler.post(refresh)
    }

    override fun onPause() {
        super.onPause()
        // While editing, the draft is emptied, so the edited message's old text is not kept as a
        // new draft.
        sharedPrefsHelper.saveDraftMessageOfChat(chatId, if (editing == null) binding.etMessage.text.toString() else "")
        handler.removeCallbacks(refresh)
        if (SocketIO.getInstance().socketCallback === this) SocketIO.getInstance().socketCallback = null
        Global.setCurrentChatID(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        player?.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DISAPPEAR && resultCode == RESULT_OK) {
            // A result without a duration keeps the previous value.
            disappearDuration = data?.getStringExtra("duration") ?: disappearDuration
        }
        // The picked photos and videos go to AttachmentActivity for their captions, then out, as do
        // the audio files chosen in AudioFileActivity.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            val picked = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS).orEmpty()
            if (picked.isEmpty()) return
            // A path that counts as a photo gets type 0, any other 1 (video); duration and
            // thumbnail start empty.
            val list = ArrayList(picked.map { path ->
                MediaList(path, if (isPickedPhoto(path)) 0 else 1, 0L, "")
            })
            startActivityForResult(
                Intent(this, AttachmentActivity::class.java).putExtra("selected_images_videos", list), REQUEST_ATTACH
            )
        }
        // A picked place is sent as a "location" message whose body is "lat,lng".
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            // Missing coordinates default to 0.0, so such a result sends "0.0,0.0".
            send("${data.getDoubleExtra("lat", 0.0)},${data.getDoubleExtra("lng", 0.0)}", "location")
        }
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) data?.data?.let { offerContact(it) }
        if (requestCode == REQUEST_DOCUMENT && resultCode == RESULT_OK) data?.data?.let { offerDocument(it) }
        if (requestCode == REQUEST_ATTACH && resultCode == RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            val list = data?.getSerializableExtra("selected_images_videos") as? ArrayList<MediaList> ?: return
            // Each item is stored and queued on its own, in list order, each under its own
            // identifier from nextTimeIdentifier.
            list.forEach { sendMedia(it) }
        }
    }

    // The ack of an own message gives a new chat its id; a new message is shown at once.
    override fun socketResponse(jsonObject: JSONObject, type: String) {
        // Only while the chat has no id does a send_message response set it; optInt gives 0 when
        // chat_id is missing, which leaves the chat unstarted.
        if (type == "send_message" && chatIdInt() == 0) {
            chatId = jsonObject.optInt("chat_id").toString()
            Global.setCurrentChatID(chatIdInt())
        }
        // Every response, of any type, rereads the chat, moved onto the UI thread first.
        runOnUiThread { loadMessages() }
    }

    private fun chatIdInt() = chatId?.toIntOrNull() ?: 0

    /**
     * 0 when nobody is signed in.
     */
    private fun myId() = sharedPrefsHelper.user?.id ?: 0

    // A blocked contact's chat shows the unblock prompt in place of the input, and offers no call.
    private fun showBlocked(blocked: Boolean) {
        binding.tvBlocked.text = getString(R.string.prompt_unblock_to_chat, chatUserName)
        binding.tvBlocked.visibility = if (blocked) View.VISIBLE else View.GONE
        binding.llInput.visibility = if (blocked) View.GONE else View.VISIBLE
        // The call buttons follow the input, hidden exactly when the unblock prompt shows.
        binding.header.llCalls.visibility = binding.llInput.visibility
    }

    // A call from the header starts SFUService as the caller, as a call log's call back does; a
    // chat not started yet gets its id first.
    private fun call(video: Boolean) {
        // startChat's callback sets the new id and runs call again, which then passes this branch
        // when that id is non-zero.
        if (chatIdInt() == 0) return SocketIO.getInstance().startChat(receiverId) { id ->
            runOnUiThread { chatId = id.toString(); Global.setCurrentChatID(id); call(video) }
        }
        if (isMyServiceRunning(this, SFUService::class.java)) return toast("Call is already in progress")
        if (!isNetworkAvailable(this)) return showAlertDialog(this, "KalamTime", getString(R.string.no_internet_connection))
        val intent = Intent(this, SFUService::class.java)
            .putExtra("caller_initiator", true)
            .putExtra("chat_user_name", chatUserName)
            .putExtra("isVideoCall", video)
            .putExtra("kalam_chat_id", chatId)
            .putExtra("chat_user_picture", chatUserPicture)
            .putExtra("chattype", if (chatType == "group") "group" else "single")
        // From Android 8 (API 26) on, the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
    }

    private fun unblock() {
        val params = JsonObject().apply {
            addProperty("user_id", receiverId)
            addProperty("blocked", "0")
        }
        // The local blocked flag changes only after the ack's decoded status is true; false or a
        // missing status leaves the prompt as it is.
        SocketIO.getInstance().getSocket()?.emit("block_user", EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            if (!EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject).optBoolean("status")) return@Ack
            scope.launch(Dispatchers.IO) {
                localRepo.updateUserBlockedStatus(receiverId, "0")
                withContext(Dispatchers.Main) { showBlocked(false) }
            }
        })
    }

    private fun openProfile() {
        if (chatType == "group") {
            startActivity(Intent(this, GroupDetailEditingActivity::class.java).putExtra("kalam_chat_id", chatIdInt()))
            return
        }
        startActivity(
            Intent(this, UserProfileActivity::class.java)
                .putExtra("caller_user_id", receiverId.toString())
                .putExtra("chat_user_name", chatUserName)
                .putExtra("chat_user_picture", chatUserPicture)
                .putExtra("kalam_chat_id", chatIdInt())
        )
    }

    private fun loadMessages() {
        val id = chatIdInt()
        scope.launch(Dispatchers.IO) {
            // unread_messages rows are left out; the read runs on IO, and the adapter and markRead
            // then run on the main thread.
            val messages = localRepo.getAllMessageFromDB(id).filter { it.type != "unread_messages" }.reversed()
            withContext(Dispatchers.Main) {
                // show skips the redraw when the new list equals the current one (List equals,
                // element by element), so the once-a-second poll redraws only on a change.
                adapter.show(messages)
                markRead(messages)
            }
        }
    }

    // The other user's messages are read once they are shown: read_messages tells the server, and
    // the chat's row loses its unread count.
    private fun markRead(messages: List<ChatData>) {
        // Only messages from others count, and only the last of them in the shown list.
        val last = messages.lastOrNull { it.sender_id != myId() } ?: return
        // E.g. message 42 with is_read 1 gives "42/1"; a new message or a change of that is_read
        // makes a new key and a new report, while polls with the same rows send nothing.
        val key = "${last.id}/${last.is_read}"
        if (key == lastReadFor) return
        lastReadFor = key
        // The chat's row gets an unread count of 0.
        scope.launch(Dispatchers.IO) { localRepo.updateChatItemReadStatus(chatIdInt(), 0) }
        val params = JsonObject().apply { addProperty("chat_id", chatIdInt()) }
        SocketIO.getInstance().getSocket()?.emit("read_messages", EncryptionUtil.getInstance().encodedJsonParams(params))
    }

    private fun sendText() {
        val text = binding.etMessage.text.toString().trim()
        if (text.isEmpty()) return
        // Without a signed-in user nothing is sent or edited, and the text stays in the field.
        sharedPrefsHelper.user ?: return
        // In edit mode the text replaces the edited message instead of going out as a new one, and
        // the saved draft is left alone.
        editing?.let { message ->
            editMessage(message, text)
            clearComposer()
            return
        }
        // The preview goes out only if it arrived before the tap; otherwise previewJson is still
        // empty.
        send(text, "text", replyTo, previewJson)
        clearComposer()
        sharedPrefsHelper.saveDraftMessageOfChat(chatId, "")
    }

    // The own row first, under a time-based identifier; then the message to the server.
    private fun send(body: String, type: String, reply: ChatData? = null, preview: String = "") {
        val user = sharedPrefsHelper.user ?: return
        // One millisecond timestamp is the row's id, identifier and timestamp text, and divided by
        // 1000 its time in seconds; e.g. 12345 ms gives 12.345.
        val identifier = System.currentTimeMillis()
        val row = ChatData(
            "", "", "", user.firstname, identifier, chatIdInt(), user.id, receiverId, body, 0, 0, type, 0, 0L,
            body, identifier.toString(), identifier / 1000.0, user.language ?: "en", user.profile_image, "", "", "",
            chatType, "", "", reply?.id?.toString() ?: "-1", reply?.message ?: "", 1, "", "", "", preview, "",
            1, "", chatType == "group", "", 0, "", reactionsEmptyObject(), identifier = identifier.toString()
        )
        // The row is written before the emit, so the next reread shows the message.
        localRepo.insertChatMessagesIntoDB(row, true)
        SocketIO.getInstance().emitNewMessage(
            sender_user_id = user.id.toString(), receiver_chat_id = chatIdInt().toString(), message_body = body,
            message_type = type, fullName = user.firstname, gender = "", universityName = 0L,
            departmentOrSubjectName = "", identifier = identifier.toString(), lang = user.language ?: "en",
            timeStamp = identifier.toString(), profileLink = user.profile_image ?: "", universityId = 0L,
            receiverId = receiverId, replyId = reply?.id?.toString() ?: "", previewJson = preview
        )
        // Rereads 100 ms later instead of waiting up to a second for the poll.
        handler.postDelayed({ loadMessages() }, 100)
    }

    // A link typed in the message is fetched once (RichPreview); its preview goes out with the text.
    private fun previewLinkOf(text: String) {
        val matcher = Patterns.WEB_URL.matcher(text)
        // Only the first URL in the text counts.
        val link = if (matcher.find()) matcher.group() else null
        // An unchanged link keeps the preview already fetched and fetches nothing.
        if (link == previewLink) return
        previewLink = link
        previewJson = ""
        if (link != null && (link.startsWith("http://", true) || link.startsWith("https://", true))) {
            // The listener gets this activity as its LinkPreviewHolder, so its result lands in
            // previewJson.
            RichPreview(RichPreviewListener(link, this)).getPreview(link)
        }
    }

    override fun logE(message: String) = Debugger.e("ChatDetailActivity", message)

    // A photo, video, audio file or document (MediaList type 0 to 3; a document's message is its
    // name) is stored as an own row under a time-based identifier, showing its local file;
    // WorkMangerScheduler queues its upload (RxFirebaseMediaWorker), which then sends it.
    private fun sendMedia(item: MediaList, identifier: String = nextTimeIdentifier().toString()) {
        val user = sharedPrefsHelper.user ?: return
        // item.type must be 0 to 3; any other value throws IndexOutOfBoundsException here.
        val type = listOf("image", "video", "audio", "document")[item.type]
        // Only a document carries a text, its file name; the other types go out with an empty
        // message.
        val name = if (type == "document") File(item.file).name else ""
        val id = identifier.toLong()
        val row = ChatData(
            "", item.file, "", user.firstname, id, chatIdInt(), user.id, receiverId, name, 0, 0, type, 0, item.duration,
            name, identifier, id / 1000.0, user.language ?: "en", user.profile_image, item.thumbnail, "", "",
            chatType, item.caption, item.caption, "-1", "", 1, "", "", "", "", item.file,
            1, identifier, chatType == "group", "", 0, File(item.file).length().toString(), reactionsEmptyObject(),
            identifier = identifier
        )
        localRepo.insertChatMessagesIntoDB(row, true)
        upload(row)
    }

    private fun upload(row: ChatData) {
        val user = sharedPrefsHelper.user ?: return
        // WorkMangerScheduler reads these keys; the row's identifier, sent as identifier and
        // group_id, ties the upload back to this row.
        val input = Data.Builder()
            .putString("identifier", row.identifier).putString("file", row.local_path)
            .putString("duration", row.duration.toString()).putString("type", row.type)
            .putString("token", user.token).putString("id", user.id.toString())
            .putString("chatId", chatIdInt().toString()).putString("name", user.firstname)
            .putString("group_id", row.identifier).putString("profile_image", user.profile_image ?: "")
            .putString("message", row.message.orEmpty()).putString("reply_id", "-1").putString("file_language", user.language ?: "en")
            .putString("caption", row.caption ?: "").putString("thumbnail", row.thumbnail ?: "")
            .putBoolean("isGroup", false).build()
        // The work waits until a network is connected, so a file picked offline is uploaded later.
        WorkManager.getInstance(applicationContext).enqueue(
            OneTimeWorkRequest.Builder(WorkMangerScheduler::class.java).setInputData(input)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        )
        handler.postDelayed({ loadMessages() }, 100)
    }

    // A failed upload is tried again from its row's retry control.
    private fun retryUpload(message: ChatData) {
        scope.launch(Dispatchers.IO) {
            // The retry flag is cleared before the work is queued, so bindUpload shows the row's
            // progress again in place of its retry control.
            localRepo.updateRetryStatus(false, message.identifier.toString())
            withContext(Dispatchers.Main) { upload(message) }
        }
    }

    // A received file is downloaded on tap (DownloadMediaFiles) into the KalamTime folders.
    private fun download(message: ChatData) {
        // audio_url holds the remote file of every media type here, not only audio.
        val input = Data.Builder()
            .putString("download_url", message.audio_url).putString("download_message_id", message.id.toString())
            .putString("download_group_id", message.group_id).putString("media_type", message.type)
            .putString("kalam_chat_id", chatIdInt().toString()).putString("kalam_sender_id", message.sender_id.toString())
            .putBoolean("is_group_file", false).build()
        WorkManager.getInstance(applicationContext).enqueue(
            OneTimeWorkRequest.Builder(DownloadMediaFiles::class.java).setInputData(input).build()
        )
    }

    // A tap on a photo or video opens it full screen, from its saved file or else its URL.
    private fun openMedia(message: ChatData) {
        val local = message.local_path.orEmpty()
        startActivity(
            Intent(this, OpenMediaActivity::class.java)
                .putExtra("chatfile", if (message.type == "location") message.message else if (File(local).exists()) local else message.audio_url)
                .putExtra("chattype", message.type)
                .putExtra("user_name_kalam", if (message.sender_id == myId()) getString(R.string.you) else message.sender_name)
                .putExtra("profileImage_kalam", message.profile_image ?: "")
                .putExtra("location_chat_id", chatIdInt())
                .putExtra("message_id", message.id)
        )
    }

    // A picked document is copied into the app's cache and sent; a PDF first shows its first page
    // and size in PdfPreviewBottomSheet, and the page it rendered becomes the message's thumbnail.
    private fun offerDocument(uri: Uri) {
        // A failed lookup leaves name and size null; the name then falls back to the last segment
        // of the URI's path.
        val (name, size) = runCatching { contentResolver.getFileName(uri) }.getOrDefault(null to null)
        val fileName = name ?: File(uri.path.toString()).name
        // Nothing is sent when the file could not be copied (null path).
        val path = GetFilePath.getPathFromInputStreamUri(this, uri, fileName) ?: return
        // Without a size from the provider, the copy's length is used.
        val length = size ?: File(path).length()
        // Only names ending in ".pdf", in any case, get the preview sheet; others go out at once
        // as documents.
        if (!fileName.endsWith(".pdf", true)) return sendMedia(MediaList(path, 3, length, ""))
        PdfPreviewBottomSheet(fileName, path, length, sharedPrefsHelper.user?.token.toString()).apply {
            setOnSendClick(object : PdfPreviewBottomSheet.OnSendClick {
                // The rendered page becomes the MediaList's thumbnail.
                override fun onSend(pdfPreview: String, numberOfPages: Int?) = sendMedia(MediaList(path, 3, length, pdfPreview))
            })
        }.show(supportFragmentManager, "pdf")
    }

    // A saved audio file plays on a tap of its row; another tap stops it.
    private fun play(path: String) {
        // A tap while a player exists releases it and returns, so playback stops and the next tap
        // starts from the beginning.
        player?.let { it.release(); player = null; return }
        player = MediaPlayer().apply {
            setDataSource(path)
            // The player is released and forgotten at its end, so the next tap starts a new one.
            setOnCompletionListener { release(); player = null }
            // prepare reads the file synchronously before playback starts.
            prepare()
            start()
        }
    }

    // The picked contact's name and number are offered as a card (SendContactBottomSheetFragment);
    // the entries kept there are sent as a "contact" message whose body is the card as JSON.
    private fun offerContact(uri: Uri) {
        val phone = ContactsContract.CommonDataKinds.Phone.NUMBER
        // Column 0 is the display name and 1 the number; a contact without a name is listed under
        // its number. A null or empty cursor sends nothing.
        val card = contentResolver.query(uri, arrayOf(ContactsContract.Contacts.DISPLAY_NAME, phone), null, null, null)?.use { c ->
            if (!c.moveToFirst()) null
            else SelectedContactInfo(c.getString(0) ?: c.getString(1), "", arrayListOf(ContactTypeInfo(c.getString(1), null, "Mobile")))
        } ?: return
        SendContactBottomSheetFragment.newInstance(card).apply {
            setOnClickListener(object : ContactSendClickListener {
                override fun onContactSend(selectedContactInfo: SelectedContactInfo) {
                    dismiss()
                    // Gson writes the card as JSON, which bindCard reads back with the same class.
                    send(Gson().toJson(selectedContactInfo), "contact")
                }
            })
        }.show(supportFragmentManager, "contact")
    }

    private fun clearComposer() {
        replyTo = null
        editing = null
        binding.llReply.visibility = View.GONE
        // Emptying the field also runs previewLinkOf, which drops any remembered link and its
        // preview.
        binding.etMessage.setText("")
    }

    // ---- message actions: a long press selects a message and shows its actions ------------------

    private fun select(message: ChatData?) {
        selected = message
        binding.llActions.visibility = if (message == null) View.GONE else View.VISIBLE
        // Edit is offered only for own text messages; the other actions apply to any selected
        // message.
        binding.ivActionEdit.visibility =
            if (message != null && message.sender_id == myId() && message.type == "text") View.VISIBLE else View.GONE
    }

    private fun setUpActions() {
        binding.ivActionReply.setOnClickListener {
            val message = selected ?: return@setOnClickListener
            replyTo = message
            editing = null
            binding.tvReply.text = message.message
            binding.llReply.visibility = View.VISIBLE
            select(null)
        }
        binding.ivActionEdit.setOnClickListener {
            val message = selected ?: return@setOnClickListener
            editing = message
            replyTo = null
            binding.tvReply.text = message.message
            binding.llReply.visibility = View.VISIBLE
            binding.etMessage.setText(message.message)
            select(null)
        }
        binding.ivActionDelete.setOnClickListener {
            val message = selected ?: return@setOnClickListener
            val params = JsonObject().apply {
                // The one id in list form, e.g. "[42]".
                addProperty("ids", "[${message.id}]")
                addProperty("chat_id", chatIdInt())
            }
            SocketIO.getInstance().getSocket()
                ?.emit("delete_messages", EncryptionUtil.getInstance().encodedJsonParams(params))
            // The local row is removed without waiting for the server.
            scope.launch(Dispatchers.IO) { localRepo.deleteMessageFromDB(message.id) }
            select(null)
            handler.postDelayed({ loadMessages() }, 100)
        }
        binding.ivActionForward.setOnClickListener {
            val message = selected ?: return@setOnClickListener
            startActivity(
                Intent(this, SharingActivity::class.java)
                    .putExtra("key_is_forward_message", true)
                    .putExtra("key_selected_messages_list", "[${message.id}]")
                    .putExtra("key_selected_messages_group_list", "[]")
                    .putExtra("caller_user_id", receiverId)
            )
            select(null)
        }
        binding.ivActionReact.setOnClickListener {
            val message = selected ?: return@setOnClickListener
            // A heart toggle: a message whose my_reaction is the heart loses it, any other gets
            // one.
            val type = if (message.reactions?.my_reaction == "heart") "remove_reaction" else "add_reaction"
            SocketIO.getInstance().reactOnReaction(type, message.id, "heart", chatIdInt()) { _, _ ->
                runOnUiThread { loadMessages() }
            }
            select(null)
        }
        binding.ivActionReactions.setOnClickListener {
            val message = selected ?: return@setOnClickListener
            ReactionViewersBottomSheet(message.id.toString(), chatIdInt())
                .show(supportFragmentManager, "reactions")
            select(null)
        }
    }

    // The edited text goes to the server, which sends edit_message to the chat's other members.
    private fun editMessage(message: ChatData, text: String) {
        val params = JsonObject().apply {
            addProperty("message_id", message.id)
            addProperty("message", text)
            addProperty("chat_id", chatIdInt())
        }
        SocketIO.getInstance().getSocket()?.emit("edit_message", EncryptionUtil.getInstance().encodedJsonParams(params))
        // The local row takes the new text in both text arguments at once, without waiting for the
        // server.
        scope.launch(Dispatchers.IO) { localRepo.updateMessage(text, text, message.id) }
        handler.postDelayed({ loadMessages() }, 100)
    }

    // The sent, delivered or seen mark of an own message.
    private fun mark(message: ChatData) = getString(when {
        // is_read 2 or more shows seen, 1 delivered, anything lower sent; e.g. 0 gives sent.
        message.is_read >= 2 -> R.string.prompt_chat_seen
        message.is_read == 1 -> R.string.prompt_chat_delivered
        else -> R.string.prompt_chat_sent
    })

    // ---- the messages, each in item_chat_right (its item_chat part for a text) -------------------

    inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<ChatData> = emptyList()

        fun show(messages: List<ChatData>) {
            if (messages == items) return
            items = messages
            // Any change redraws the whole list.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        // zenrovio rows get StickerHolder; all other types share Holder, which picks its part per
        // type.
        override fun getItemViewType(position: Int) = if (items[position].type == "zenrovio") STICKER else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == STICKER) StickerHolder(ZenrovioChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else Holder(ItemChatRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            if (holder is StickerHolder) holder.bind(items[position]) else (holder as Holder).bind(items[position])

        inner class Holder(private val item: ItemChatRightBinding) : RecyclerView.ViewHolder(item.root) {
            fun bind(message: ChatData) {
                // Views are recycled, so every part is hidden first and only this message's is
                // shown; the text part shows by default, and the other binders hide it.
                listOf(item.audioPlayer.root, item.imageHolder.root, item.location.root, item.shareContactHolder.root,
                    item.shareDocumentHolder.root, item.videoHolder.root).forEach { it.visibility = View.GONE }
                item.itemChat.root.visibility = View.VISIBLE
                if (message.type == "image" || message.type == "video") return bindMedia(message)
                if (message.type == "location" || message.type == "contact") return bindCard(message)
                if (message.type == "audio" || message.type == "document") return bindFile(message)
                val chat = item.itemChat
                val mine = message.sender_id == myId()
                chat.tvMessage.text = message.message
                chat.tvSenderName.text = if (mine) "" else message.sender_name
                chat.tvMessageStatus.visibility = if (mine) View.VISIBLE else View.GONE
                chat.tvMessageStatus.text = mark(message)
                // A reply box needs reply text and a positive reply_id; "-1" or a non-numeric id
                // hides it.
                val hasReply = !message.reply.isNullOrEmpty() && (message.reply_id?.toLongOrNull() ?: 0L) > 0L
                chat.llReplyMessage.visibility = if (hasReply) View.VISIBLE else View.GONE
                // A received reply holds the replied-to message as JSON; an own one its text.
                chat.tvReplyMessage.text = if (!hasReply) "" else if (message.reply!!.startsWith("{"))
                    runCatching { JSONObject(message.reply!!).optString("message") }.getOrDefault("") else message.reply
                chat.tvForwarded.visibility = if (message.is_forwarded) View.VISIBLE else View.GONE
                // Empty or invalid preview_json parses to null, which hides all three preview
                // views.
                val preview = runCatching { JSONObject(message.preview_json.orEmpty()) }.getOrNull()
                listOf(chat.ivPreviewLink, chat.tvPreviewLinkTitle, chat.tvPreviewLinkDesc)
                    .forEach { it.visibility = if (preview == null) View.GONE else View.VISIBLE }
                chat.tvPreviewLinkTitle.text = preview?.optString("title")
                chat.tvPreviewLinkDesc.text = preview?.optString("description")
                Glide.with(chat.ivPreviewLink).load(preview?.optString("image")).into(chat.ivPreviewLink)
                val reactions = message.reactions
                // The total of the nine reaction counts; no reactions object counts 0.
                val count = reactions?.let {
                    it.heart + it.cry + it.excited + it.laugh + it.like + it.sad + it.smile + it.thanks + it.angry
                } ?: 0
                chat.layShowReaction.visibility = if (count > 0) View.VISIBLE else View.GONE
                chat.tvReactionCount.text = count.toString()
                item.root.setOnLongClickListener { select(message); true }
                chat.tvMessage.setOnLongClickListener { select(message); true }
            }

            // A place in item_for_location ("lat,lng"; a tap shows it on the map) or a contact card in
            // item_for_contact_share (its name and first number).
            private fun bindCard(message: ChatData) {
                item.itemChat.root.visibility = View.GONE
                val mine = message.sender_id == myId()
                if (message.type == "location") {
                    val place = item.location
                    place.root.visibility = View.VISIBLE
                    place.tvSenderName.text = if (mine) "" else message.sender_name
                    place.tvLocationAddress.text = message.message
                    place.tvMessageStatus.visibility = if (mine) View.VISIBLE else View.GONE
                    place.tvMessageStatus.text = mark(message)
                    place.root.setOnClickListener { openMedia(message) }
                } else {
                    val card = item.shareContactHolder
                    val contact = runCatching { Gson().fromJson(message.message, SelectedContactInfo::class.java) }.getOrNull()
                    card.root.visibility = View.VISIBLE
                    card.tvSenderName.text = if (mine) "" else message.sender_name
                    card.tvContactName.text = contact?.contactName
                    // The first entry's number, or its email when the number is null.
                    card.tvContactPhone.text = contact?.contactTypeInfoList?.firstOrNull()?.let { it.phoneNumber ?: it.email }
                    card.tvMessageStatus.visibility = if (mine) View.VISIBLE else View.GONE
                    card.tvMessageStatus.text = mark(message)
                }
                item.root.setOnLongClickListener { select(message); true }
            }

            // An audio file in audio_player_item (its length; a tap plays it) or a document in
            // item_for_doc_share (its name, size and type; a PDF's first page): upload progress and
            // retry as for a photo, and a received one not yet saved is downloaded on tap.
            private fun bindFile(message: ChatData) {
                item.itemChat.root.visibility = View.GONE
                val mine = message.sender_id == myId()
                val local = message.local_path.orEmpty()
                val saved = File(local).exists()
                val part = if (message.type == "audio") item.audioPlayer.root else item.shareDocumentHolder.root
                part.visibility = View.VISIBLE
                part.findViewById<TextView>(R.id.tvSenderName).text = if (mine) "" else message.sender_name
                bindUpload(part, message)
                if (message.type == "audio") {
                    // duration is taken as seconds; e.g. 75 becomes 75000 ms for the formatter.
                    item.audioPlayer.tvDuration.text = formatMillisecondsToMinutesSeconds(message.duration * 1000)
                    // saved is checked when the row is bound; until the row is bound again, a tap
                    // on it downloads.
                    item.audioPlayer.ivPlayPause.setOnClickListener { if (saved) play(local) else download(message) }
                } else {
                    val doc = item.shareDocumentHolder
                    doc.tvDocumentName.text = message.message
                    doc.tvDocumentSize.text = getReadableFileSize(message.file_size?.toLongOrNull() ?: 0L)
                    // The type comes from the extension: "report.pdf" gives "PDF", and a name
                    // without a dot gives empty text.
                    doc.tvDocumentType.text = message.message.orEmpty().substringAfterLast('.', "").uppercase()
                    Glide.with(doc.ivPdfThumbnail).load(message.thumbnail?.takeIf { it.isNotEmpty() }).into(doc.ivPdfThumbnail)
                    // Download is offered only for another user's document that is neither saved
                    // nor downloading.
                    doc.ivDownload.visibility = if (!mine && !saved && !message.downloading) View.VISIBLE else View.GONE
                    doc.ivDownload.setOnClickListener { download(message) }
                }
                item.root.setOnLongClickListener { select(message); true }
            }

            // A photo or video in image_chat_item: its upload progress, then the file (local or
            // its URL); retry after a failed upload; download for a received one not yet saved.
            private fun bindMedia(message: ChatData) {
                item.itemChat.root.visibility = View.GONE
                val media = item.imageHolder
                media.root.visibility = View.VISIBLE
                (media.root as ViewGroup).let { group -> (0 until group.childCount).forEach { group.getChildAt(it).visibility = View.GONE } }
                val mine = message.sender_id == myId()
                val local = message.local_path.orEmpty()
                bindUpload(media.root, message)
                media.ivImage.visibility = View.VISIBLE
                Glide.with(this@ChatDetailActivity).load(if (File(local).exists()) local else message.audio_url).into(media.ivImage)
                media.tvCaption.visibility = if (message.caption.isNullOrEmpty()) View.GONE else View.VISIBLE
                media.tvCaption.text = message.caption
                // The circle and percentage follow rlProgress, so they show only while an own
                // upload runs.
                media.circularProgressBar.visibility = media.rlProgress.visibility
                media.circularProgressBar.progress = message.progress.toInt()
                media.tvFileSize.visibility = media.rlProgress.visibility
                media.tvFileSize.text = "${message.progress.toInt()}%"
                // Download shows only for another user's photo or video that is neither saved nor
                // downloading.
                media.ivDownload.visibility = if (!mine && !File(local).exists() && !message.downloading) View.VISIBLE else View.GONE
                media.ivDownload.setOnClickListener { download(message) }
                media.ivImage.setOnClickListener { openMedia(message) }
                media.layDownloading.visibility = if (message.downloading) View.VISIBLE else View.GONE
                item.root.setOnLongClickListener { select(message); true }
            }

            // An own file's upload in a row's part: its progress while it uploads, its retry after a
            // failed upload, then its mark.
            private fun bindUpload(part: View, message: ChatData) {
                val mine = message.sender_id == myId()
                // An own file is uploading while its row has no file_id and no retry flag; a
                // stored file_id ends the upload and brings the mark.
                val uploading = mine && message.file_id.isNullOrEmpty() && !message.retry
                part.findViewById<View>(R.id.rlProgress).visibility = if (uploading) View.VISIBLE else View.GONE
                part.findViewById<View>(R.id.ivRetry).visibility = if (mine && message.retry) View.VISIBLE else View.GONE
                part.findViewById<View>(R.id.ivRetry).setOnClickListener { retryUpload(message) }
                // An own file shows exactly one of progress, retry or mark; a received one shows
                // none of them.
                part.findViewById<TextView>(R.id.tvMessageStatus).visibility =
                    if (mine && !uploading && !message.retry) View.VISIBLE else View.GONE
                part.findViewById<TextView>(R.id.tvMessageStatus).text = mark(message)
            }
        }
    }

    // ---- stickers: the sticker control opens the sticker SDK's sheet for the text typed so far, once
    // the signed-in user is logged in to the SDK; the chosen sticker is sent as a "zenrovio" message
    // whose body is the sticker's URL, shown in zenrovio_chat_item on both sides.

    private var stickerChoice: MJTStickerChoiceViewModel? = null

    private fun openStickers() {
        val user = sharedPrefsHelper.user ?: return
        // The view model is created and observed only once, so later taps do not add observers and
        // each chosen sticker is sent once.
        if (stickerChoice == null) {
            stickerChoice = ViewModelProvider(this)[MJTStickerChoiceViewModel::class.java].also { choice ->
                choice.mjtStickerInfo.observe(this) { sendSticker(it.url) }
            }
        }
        // The text is captured before the login, so anything typed meanwhile does not reach the
        // sheet.
        val text = binding.etMessage.text.toString()
        scope.launch {
            var error: Exception? = null
            withContext(Dispatchers.IO) {
                // The login reports a failure through this callback, which keeps the error for the
                // check below.
                Zenrovio.login(getString(R.string.zenrovio_application_token), user.id.toString(), { error = it })
            }
            // A failed login shows its message; the sheet opens only if the screen is not
            // finishing by the time the login returns.
            if (error != null) toast(this@ChatDetailActivity, error?.message.toString())
            else if (!isFinishing) StickersBottomSheet.newInstance(text).show(supportFragmentManager, "stickers")
        }
    }

    private fun sendSticker(url: String) {
        (supportFragmentManager.findFragmentByTag("stickers") as? StickersBottomSheet)?.dismiss()
        send(url, "zenrovio")
    }

    inner class StickerHolder(private val item: ZenrovioChatItemBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(message: ChatData) {
            val mine = message.sender_id == myId()
            Glide.with(item.ivImage).load(message.message).into(item.ivImage)
            item.ivImage.contentDescription = message.message
            item.tvSenderName.text = if (mine) "" else message.sender_name
            item.tvMessageStatus.visibility = if (mine) View.VISIBLE else View.GONE
            item.tvMessageStatus.text = mark(message)
            item.root.setOnLongClickListener { select(message); true }
        }
    }

    companion object {
        /**
         * Each launch has its own code, so onActivityResult can tell the results apart;
         * REQUEST_ATTACH serves both AttachmentActivity and AudioFileActivity, and both results
         * are read as a selected_images_videos list.
         */
        const val REQUEST_DISAPPEAR = 21
        const val REQUEST_PICK = 100
        const val REQUEST_ATTACH = 14
        const val REQUEST_LOCATION = 22
        const val REQUEST_CONTACT = 23
        const val REQUEST_DOCUMENT = 24
        /**
         * View type for zenrovio rows; every other row is type 0.
         */
        private const val STICKER = 1
    }
}
