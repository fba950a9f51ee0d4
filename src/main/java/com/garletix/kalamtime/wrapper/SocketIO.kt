/*
 * Turns the traffic of one socket.io connection into local database work and screen callbacks.
 * Incoming events are decrypted by decode, parsed with Gson into entity classes such as ChatData,
 * and handed to a small action object that is invoked at once. Whichever listener field is set is
 * then told. Outgoing requests build a Gson JsonObject, encrypt it, emit it, and decrypt the first
 * ack argument before handing it to a callback or listener. The socket and every listener field
 * are shared state on the single instance, and a listener set later replaces the earlier one.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.DeleteAllCallLogsCallBack
import com.garletix.kalamtime.callbacks.DeleteCallsJSONArrayCallBack
import com.garletix.kalamtime.callbacks.JSONArrayCallBack
import com.garletix.kalamtime.callbacks.SettingsListener
import com.garletix.kalamtime.callbacks.SocketCallback
import com.garletix.kalamtime.callbacks.StatusDeleted
import com.garletix.kalamtime.callbacks.StatusUpdateCallback
import com.garletix.kalamtime.callbacks.WebSocketCallback
import com.garletix.kalamtime.callbacks.WebSocketNewCallListener
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.Reactions
import com.garletix.kalamtime.repository.net.Urls
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getUserAgentData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The logged-in chat socket, one per process. connectSocket(token, context) injects localRepo and
 * sharedPrefsHelper, connects to the chat server with the user's token and runs the wrapper
 * actions on the server's events; the screens set the callbacks and call the emits. Payloads are
 * encrypted with EncryptionUtil (encodedJsonParams / getJSONObject) except the call events and
 * view_story, which travel plain. Every emit goes through socket?, so nothing is sent while there
 * is no socket.
 */
class SocketIO private constructor() {

    /**
     * Filled by the injection step in connectSocket. The delete_messages handler uses it, which is
     * why injection runs before the handlers are registered.
     */
    @Inject
    lateinit var localRepo: LocalRepo

    /**
     * Also lateinit and filled in connectSocket. startChat reads it, so calling startChat before
     * the first connectSocket throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * One Gson instance serves all handlers, turning decrypted payloads into ChatData,
     * StatusModel, ChatListData, ContactsData and Reactions.
     */
    val gson = Gson()
    private val TAG = SocketIO::class.java.simpleName

    /**
     * Replaced, never reused, each time connectSocket builds a new connection.
     */
    private var mSocket: Socket? = null
    /**
     * The JvmName keeps this property's Java getter from being named getSocket, which would clash
     * with the getSocket function below. Java callers use socket() instead.
     */
    val socket: Socket?
        @JvmName("socket") get() = mSocket

    /**
     * Same value as socket, under the name Java callers expect.
     */
    fun getSocket(): Socket? = mSocket

    // A chat or forward reply (SharingActivity) and the new_message of a reply (ReplyMessageAction)
    var socketCallback: SocketCallback? = null
    // Chat ids the server deleted, for the chat list
    var jsonArrayCallBack: JSONArrayCallBack? = null
    /**
     * Set through setDeleteCallsJsonArrayCallback; cancelCallLogDeleteFlow calls it with null and
     * false.
     */
    var deleteCallsJSONArrayCallBack: DeleteCallsJSONArrayCallBack? = null
    /**
     * Receives story_added, story_deleted and view_story with the event name as second argument.
     * For the first two, this happens after the local store is updated.
     */
    var statusUpdateCallback: StatusUpdateCallback? = null
    /**
     * Gets the decrypted ack of delete_story.
     */
    private var statusDeletedCallback: StatusDeleted? = null
    /**
     * Gets the acks of get_privacy_settings and update_privacy_setting, told apart by the second
     * argument.
     */
    private var settingsListener: SettingsListener? = null
    /**
     * Gets the decrypted ack of delete_all_calls.
     */
    private var deleteAllCallLogsCallBack: DeleteAllCallLogsCallBack? = null
    // The call screen's reject / callaccepted listener (SFUService)
    private var webSocketCallback: WebSocketCallback? = null
    // Incoming calls and the main screen's events; the main one comes back after a call
    private var offerListener: WebSocketNewCallListener? = null
    /**
     * Kept apart from offerListener so that reAssignOfferListenerToMain can put it back after a
     * call screen has replaced offerListener.
     */
    private var mainOfferListener: WebSocketNewCallListener? = null

    /**
     * Builds a new connection unless one is already up. An earlier socket that is not connected,
     * including one still connecting, is stripped of its handlers and closed before the new one
     * replaces it.
     */
    fun connectSocket(token: String?, context: Context) {
        // A call made while connected keeps the current socket, even if token differs from the one
        // it was opened with.
        if (mSocket?.connected() == true) return
        // Injection comes first because the handlers and startChat read localRepo and
        // sharedPrefsHelper.
        MyApplication.getAppComponent(context).doInjection(this)
        // off() comes before close() so the old socket cannot fire events into this instance's
        // actions once the new one exists.
        mSocket?.off()
        mSocket?.close()

        val options = IO.Options()
        // forceNew gives a fresh manager instead of one cached for the same URL, so the new token
        // and headers take effect.
        options.forceNew = true
        // The token goes in the query string: token "abc" gives "token=abc", and a null token
        // becomes the text "token=null".
        options.query = "token=$token"
        // WebSocket only; without this the client would start with HTTP long-polling.
        options.transports = arrayOf("websocket")
        // Sends the app's User-Agent string with the WebSocket handshake.
        options.extraHeaders = mutableMapOf<String, List<String>>(
            "User-Agent" to mutableListOf(getUserAgentData(context))
        )
        // IO.socket only creates the client; nothing connects until socket.connect() below.
        val socket = IO.socket(Urls.host(Urls.SECONDARY_SOCKET_URL), options)
        // Stored before connecting, so sends made from the handlers or other threads already see
        // this socket.
        mSocket = socket

        // Handlers run on the socket client's event thread, not the main thread. The data events
        // decrypt their payload with decode. view_story and the four call events instead cast the
        // first argument to JSONObject as it arrives.
        socket.on(Socket.EVENT_CONNECT) { logE("===============SOCKET CONNECTED===============") }
            .on(Socket.EVENT_DISCONNECT) { logE("===============SOCKET DISCONNECTED===============") }
            .on("new_message") { onNewMessage(decode(it)) }
            .on("forward_message") { onForwardedMessage(decode(it)) }
            .on("group_file") {
                // The decrypted object is kept and also parsed into ChatData; both go to the
                // action.
                val json = decode(it)
                GroupFileAction(this, json, gson.fromJson(json.toString(), ChatData::class.java))()
            }
            .on("message_delivered") { MarkChatDeliveredAction(this, decode(it))() }
            .on("message_read") { MarkChatReadAction(this, decode(it))() }
            .on("chat_read") { MarkChatReadAltAction(this, decode(it))() }
            .on("edit_message") { EditMessageAction(this, decode(it))() }
            .on("update_message") { UpdateMessageAction(this, decode(it))() }
            .on("update_caption") { UpdateCaptionAction(this, decode(it))() }
            .on("translated_message") { UpdateTranslatedMessageAction(this, decode(it))() }
            .on("translated_caption") { UpdateTranslatedCaptionAction(this, decode(it))() }
            .on("update_reactions") {
                val json = decode(it)
                // message_id and a reactions object must both be present, or getLong and
                // reactionsOf throw JSONException.
                UpdateReactionsAction(this, json.getLong("message_id"), reactionsOf(json))()
            }
            .on("delete_messages") {
                val json = decode(it)
                // ids must be numbers or numeric strings: getLong turns "15" into 15 and throws on
                // "x".
                val ids = json.getJSONArray("ids")
                DeleteMessagesAction(this, Array(ids.length()) { i -> ids.getLong(i) })()
                // The chat's row shows the message before a deleted last one.
                localRepo.getAllMessageFromDB(json.optInt("chat_id")).firstOrNull { m -> m.type != "unread_messages" }?.let { m ->
                    localRepo.updateItemWithoutMsgCount(m.unix_time.toString(), m.message.toString(), m.chat_id, m.sender_id, m.type)
                }
                // Screens are told only after the local rows are deleted and the chat row
                // rewritten, so a reload shows the new state.
                socketCallback?.socketResponse(json, "delete_messages")
            }
            .on("delete_file_messages") {
                // File message ids are kept as strings; stringIds turns numbers into text.
                DeleteFileMessagesAction(this, stringIds(decode(it).getJSONArray("ids")))()
            }
            .on("delete_group_messages") {
                // Same id handling as delete_file_messages, passed to the combined file and group
                // action.
                DeleteFileAndGroupMessagesAction(this, stringIds(decode(it).getJSONArray("ids")))()
            }
            .on("story_added") {
                val json = decode(it)
                // The story is stored before statusUpdateCallback hears of it, so the listener can
                // read it from the local store.
                InsertStatusAction(this, gson.fromJson(json.toString(), StatusModel::class.java))()
                statusUpdateCallback?.onStatusUpdate(json, "story_added")
            }
            .on("story_deleted") {
                val json = decode(it)
                // DeleteStatusAction gets the whole decrypted object, not just an id.
                DeleteStatusAction(this, json)()
                statusUpdateCallback?.onStatusUpdate(json, "story_deleted")
            }
            .on("view_story") { statusUpdateCallback?.onStatusUpdate(it[0] as JSONObject, "view_story") }
            .on("new_chat") {
                val json = decode(it)
                // The chat row is inserted before socketCallback is told, with the same payload
                // under "new_chat".
                InsertChatAction(this, gson.fromJson(json.toString(), ChatListData::class.java))()
                socketCallback?.socketResponse(json, "new_chat")
            }
            .on("new_contact") {
                // Only updates the local store; no listener is told of a new contact.
                InsertContactAction(this, gson.fromJson(decode(it).toString(), ContactsData::class.java))()
            }
            .on("clear_chats") {
                // The action runs on the event thread. clearChatListCache then runs on its own IO
                // coroutine that nothing waits for, so it can finish after later events arrive.
                ClearChatsAction(this)()
                CoroutineScope(Dispatchers.IO).launch { clearChatListCache() }
            }
            .on("clear_local_data") {
                // Same order as clear_chats: the action first, then the cache cleared off the
                // event thread.
                ClearLocalDataAction(this)()
                CoroutineScope(Dispatchers.IO).launch { clearChatListCache() }
            }
            .on("notifications_count") { toOfferListener(decode(it), "notifications_count") }
            .on("language_updated") { toOfferListener(decode(it), "language_updated") }
            .on("startNewCall") { toOfferListener(it[0] as JSONObject, "startNewCall") }
            .on("newcallreceived") { toOfferListener(it[0] as JSONObject, "newcallreceived") }
            .on("reject") { toWebSocketCallback(it[0] as JSONObject, "reject") }
            .on("callaccepted") { toWebSocketCallback(it[0] as JSONObject, "callaccepted") }
        // Connects only after every handler is registered, so no early event arrives before its
        // handler.
        socket.connect()
        logE("Socket is connecting")
    }

    /**
     * Does nothing when there is no socket. Listener fields stay set, so screens keep their
     * callbacks for the next connectSocket.
     */
    fun disconnectSocket() {
        val socket = mSocket ?: return
        // off() removes every handler first, including the EVENT_DISCONNECT one, so the
        // disconnected log line is not written here.
        socket.off()
        socket.disconnect()
        socket.close()
        // A null socket turns every later send into a no-op and lets connectSocket build a fresh
        // connection.
        mSocket = null
        Debugger.e(TAG, "Socket disconnectSocket")
    }

    // ---- incoming messages -----------------------------------------------------------------

    private fun onNewMessage(json: JSONObject) {
        // The payload is parsed once into ChatData; the raw json still goes to the reply action
        // and to socketCallback.
        val chatData = gson.fromJson(json.toString(), ChatData::class.java)
        // Disappear settings are applied on the event thread, before the coroutine below starts.
        if (chatData.type == "disappear") UpdateDisappearAction(this, chatData)()
        // Each message gets its own coroutine on the IO pool, so work for two messages received
        // close together can overlap.
        CoroutineScope(Dispatchers.IO).launch {
            PushMessageUpdateAction(chatData, this@SocketIO, chatData.message.toString())()
            // Only a numeric reply_id above zero takes the reply path. "17" is a reply, while
            // null, "", "0" and "abc" all fall back to 0 and are inserted as plain messages.
            if ((chatData.reply_id?.toLongOrNull() ?: 0L) > 0L) {
                ReplyMessageAction(this@SocketIO, chatData, json)()
            } else {
                InsertChatMessagesAction(this@SocketIO, chatData)()
                // On this path socketCallback is told here; on the reply path ReplyMessageAction
                // does it.
                socketCallback?.socketResponse(json, "new_message")
            }
        }
    }

    private fun onForwardedMessage(json: JSONObject) {
        // Forwarded messages are never treated as replies. They reach socketCallback under
        // "new_message", the same name as ordinary ones.
        val chatData = gson.fromJson(json.toString(), ChatData::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            PushMessageUpdateAction(chatData, this@SocketIO, chatData.message.toString())()
            InsertChatObjectAction(this@SocketIO, chatData)()
            socketCallback?.socketResponse(json, "new_message")
        }
    }

    // ---- messages ----------------------------------------------------------------------------

    /**
     * Sends one message. The ack carries the server's row (message_id, created_at, ...), which
     * replaces the local row stored under the identifier.
     */
    fun emitNewMessage(
        sender_user_id: String,
        receiver_chat_id: String,
        message_body: String,
        message_type: String,
        fullName: String,
        gender: String,
        universityName: Long,
        departmentOrSubjectName: String,
        identifier: String,
        lang: String,
        timeStamp: String,
        profileLink: String,
        universityId: Long,
        receiverId: Int,
        previewJson: String = "",
        groupId: String = "",
        isGroup: Boolean = false,
        story: String = "",
        replyId: String = ""
    ) {
        // Both type and mType carry message_type.
        val params = JsonObject().apply {
            addProperty("user_id", sender_user_id)
            addProperty("chat_id", receiver_chat_id)
            // receiver_id goes as text, so 42 becomes "42".
            addProperty("receiver_id", receiverId.toString())
            addProperty("message", message_body)
            addProperty("type", message_type)
            addProperty("mType", message_type)
            addProperty("sender_name", fullName)
            addProperty("identifier", identifier)
            addProperty("language", lang)
            addProperty("unix_time", timeStamp)
            addProperty("profile_image", profileLink)
            addProperty("preview_json", previewJson)
            addProperty("group_id", groupId)
            addProperty("is_group", isGroup)
            addProperty("story", story)
            addProperty("reply_id", replyId)
        }
        logE("emitNewMessage :$params")
        // The ack's first argument is decrypted. Its type, message, language and delivered fields
        // are read with get calls that throw JSONException when a field is missing.
        mSocket?.emit("send_message", EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            val json = EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)
            logE("send_message ack :$json")
            // Mutable holders passed to SaveNewMessageAction. They stay "" for types outside the
            // list below, for example "image". For "text" and the other listed types they take the
            // server's message and language.
            val mMessage = Ref.ObjectRef<String>().apply { element = "" }
            val msgLanguage = Ref.ObjectRef<String>().apply { element = "" }
            when (json.getString("type")) {
                "text", "audio", "video", "document", "zenrovio", "location", "contact" -> {
                    mMessage.element = json.getString("message")
                    msgLanguage.element = json.getString("language")
                }
            }
            // delivered becomes 1 for true and 0 for false.
            SaveNewMessageAction(this, if (json.getBoolean("delivered")) 1 else 0, json, mMessage, msgLanguage)()
            // socketCallback sees the ack only after the saved row is updated.
            socketCallback?.socketResponse(json, "send_message")
        })
    }

    /** Opens (or finds) the signed-in user's chat with receiverId on the server; the ack is its id. */
    fun startChat(receiverId: Int, onChatId: (Int) -> Unit) {
        val params = JsonObject().apply {
            // With no stored user, the id goes as the text "null".
            addProperty("user_id", sharedPrefsHelper.getUser()?.id.toString())
            addProperty("receiver_id", receiverId.toString())
        }
        // The ack is one value, which getInteger turns into the chat id passed to onChatId.
        mSocket?.emit("startChat", EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            onChatId(EncryptionUtil.getInstance().getInteger(args[0] as Any))
        })
    }

    fun emitForwardMessage(
        messages_Ids: String,
        GroupMessages_Ids: String,
        userId: String,
        chatIds: JsonArray,
        isStoryFwd: Boolean
    ) {
        // Both id lists go as the strings given; chat_ids keeps its JSON array shape.
        val params = JsonObject().apply {
            addProperty("message_ids", messages_Ids)
            addProperty("group_message_ids", GroupMessages_Ids)
            addProperty("user_id", userId)
            add("chat_ids", chatIds)
            addProperty("is_story", isStoryFwd)
        }
        // The decrypted ack goes to socketCallback as "forward_message".
        emitEncoded("forward_message", params) { socketCallback?.socketResponse(it, "forward_message") }
    }

    /**
     * Tells the server that a received message (by its id) is now stored on this device; the
     * server marks it delivered to its sender.
     */
    fun sendMessageSavedInDB(id: Long) {
        // Unlike the other sends, this one is skipped unless the socket is connected. The id also
        // goes unencrypted.
        val socket = mSocket ?: return
        if (socket.connected()) {
            socket.emit("message_saved_in_db", id)
        }
    }

    fun downloadFile(
        path: String,
        messageId: String,
        groupId: String,
        isGroupFile: Boolean,
        isFail: Boolean = false,
        threadId: String = "0"
    ) {
        // path is only logged; the server gets the message and group ids.
        logE("downloadFile :$path")
        // threadId goes as chat_id, "0" when not given; isFail reports the download as failed.
        val params = JsonObject().apply {
            addProperty("message_id", messageId)
            addProperty("group_id", groupId)
            addProperty("is_group_file", isGroupFile)
            addProperty("is_failed", isFail)
            addProperty("chat_id", threadId)
        }
        mSocket?.emit("file_downloaded", EncryptionUtil.getInstance().encodedJsonParams(params))
    }

    /** type is the event: "add_reaction" or "remove_reaction". The ack's reactions are stored. */
    fun reactOnReaction(
        type: String,
        messageId: Long,
        reactionType: String,
        chatId: Int,
        callback: (Array<out Any?>, JSONObject) -> Unit
    ) {
        val params = JsonObject().apply {
            addProperty("message_id", messageId)
            addProperty("reaction_type", reactionType)
            addProperty("chat_id", chatId)
        }
        // The ack's reactions replace the stored ones for messageId before the caller's callback
        // runs. callback gets both the raw ack arguments and the decrypted object.
        mSocket?.emit(type, EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            val json = EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)
            ReactOnReactionAction(this, messageId, reactionsOf(json))()
            callback(args, json)
        })
    }

    /**
     * The caller builds params, and the decrypted ack goes straight to callback; the same holds
     * for the next method.
     */
    fun disappearingMessageSocket(params: JsonObject, callback: (JSONObject) -> Unit) =
        emitEncoded("disappearing_messages", params, callback)

    fun getDisappearingMessageDetails(params: JsonObject, callback: (JSONObject) -> Unit) =
        emitEncoded("get_disappearing_messages", params, callback)

    fun cancelDeleteFlow() {
        // Sends nothing to the server; it only tells the chat list listener, with null and false,
        // that the delete flow ended.
        jsonArrayCallBack?.onArrayCallback(null, false)
    }

    // ---- stories -----------------------------------------------------------------------------

    fun setStatusViewedCallback(callback: StatusUpdateCallback?) {
        statusUpdateCallback = callback
    }

    fun setStatusDeletedCallback(callback: StatusDeleted?) {
        statusDeletedCallback = callback
    }

    fun deleteStatus(storyId: String) {
        val params = JsonObject().apply { addProperty("story_id", storyId) }
        // The decrypted ack goes to statusDeletedCallback.
        emitEncoded("delete_story", params) { statusDeletedCallback?.statusDeleted(it) }
    }

    // ---- settings and account ----------------------------------------------------------------

    fun setSettingsListener(listener: SettingsListener?) {
        settingsListener = listener
    }

    fun getSettings(userId: String) {
        val params = JsonObject().apply { addProperty("user_id", userId) }
        // The ack reaches settingsListener under the event name; updateUserSettings uses the same
        // listener.
        emitEncoded("get_privacy_settings", params) {
            settingsListener?.onSettingsListener(it, "get_privacy_settings")
        }
    }

    /** Turns one privacy field over; the ack says which field and whether it was saved. */
    fun updateUserSettings(userId: String, field: String) {
        val params = JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("field", field)
        }
        emitEncoded("update_privacy_setting", params) {
            settingsListener?.onSettingsListener(it, "update_privacy_setting")
        }
    }

    /** type is the event ("update_settings"). */
    fun updateSettings(type: String, autoTranslate: String, langCode: String, userId: String) {
        val params = JsonObject().apply {
            addProperty("auto_translate", autoTranslate)
            addProperty("language", langCode)
            addProperty("user_id", userId)
        }
        // No ack is requested, so the result of the change is not reported.
        mSocket?.emit(type, EncryptionUtil.getInstance().encodedJsonParams(params))
    }

    fun deleteAccount(context: Context, params: JsonObject, callback: (JSONObject) -> Unit) {
        logE("deleteAccount :$params")
        // Unlike the other sends, params are encoded with encodedJsonParamsWithPublicKey, which
        // needs context. The ack is decrypted the usual way.
        mSocket?.emit(
            "delete_account",
            EncryptionUtil.getInstance().encodedJsonParamsWithPublicKey(params, context),
            Ack { args -> callback(EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)) })
    }

    // ---- notifications -----------------------------------------------------------------------

    fun getNotificationCount(userId: String) {
        val params = JsonObject().apply { addProperty("user_id", userId) }
        // The ack takes the same path as the pushed notifications_count event: it reaches
        // offerListener with type "notifications_count", unless it already carries a type.
        emitEncoded("notifications_count", params) { toOfferListener(it, "notifications_count") }
    }

    fun clearAllTags(userId: String) {
        val params = JsonObject().apply { addProperty("user_id", userId) }
        // No ack is requested.
        mSocket?.emit("clear_all_tags", EncryptionUtil.getInstance().encodedJsonParams(params))
    }

    fun deleteAllTagsNotifications(userId: String, callback: (Boolean) -> Unit) {
        val params = JsonObject().apply { addProperty("user_id", userId) }
        // A missing status counts as false.
        emitEncoded("delete_all_notifications", params) { callback(it.optBoolean("status")) }
    }

    /** ids is the list's string form, e.g. "[42]". */
    fun emitReadNotifications(ids: String) {
        val params = JsonObject().apply { addProperty("notification_ids", ids) }
        mSocket?.emit("read_notifications", EncryptionUtil.getInstance().encodedJsonParams(params))
    }

    // ---- call logs ---------------------------------------------------------------------------

    fun setOnDeleteAllCallsLogs(callback: DeleteAllCallLogsCallBack?) {
        deleteAllCallLogsCallBack = callback
    }

    fun setDeleteCallsJsonArrayCallback(callback: DeleteCallsJSONArrayCallBack?) {
        deleteCallsJSONArrayCallBack = callback
    }

    fun deleteAllCallLogs() {
        // Sends an empty object, still encrypted; the ack goes to deleteAllCallLogsCallBack.
        emitEncoded("delete_all_calls", JsonObject()) { deleteAllCallLogsCallBack?.onDeleteCallLogs(it) }
    }

    fun cancelCallLogDeleteFlow() {
        // Local only, like cancelDeleteFlow but for call logs.
        deleteCallsJSONArrayCallBack?.onDeleteArrayCallback(null, false)
    }

    // ---- calls (plain payloads, like startNewCall) -------------------------------------------

    /**
     * isMain marks the main screen's listener, which reAssignOfferListenerToMain restores once a
     * call service lets go of the socket.
     */
    fun setOfferListener(context: Context, isMain: Boolean, listener: WebSocketNewCallListener?) {
        // A main-screen listener is stored in both fields. Any other listener only replaces
        // offerListener, leaving the main one to be restored later.
        if (isMain) mainOfferListener = listener
        offerListener = listener
    }

    fun reAssignOfferListenerToMain() {
        // If no main listener was ever set, this sets offerListener to null.
        offerListener = mainOfferListener
    }

    fun setSocketCallback(callback: WebSocketCallback?) {
        webSocketCallback = callback
    }

    fun setSocketCallbackListener(callback: SocketCallback?) {
        socketCallback = callback
    }

    /** Ends or rejects the call of the chat; the other side gets "reject". */
    fun onHangout(chatId: String, status: Int) {
        // Sent as a plain JSONObject, not encrypted, like the other call events below.
        mSocket?.emit("hangup", JSONObject().put("chatId", chatId).put("status", status))
    }

    /**
     * Tells the server which call (callId) in chatId was accepted and by whom; the other side
     * receives "callaccepted".
     */
    fun onCallAccepted(chatId: String, connectedUserId: String, callId: String) {
        mSocket?.emit(
            "callaccepted",
            JSONObject().put("chatId", chatId).put("connectedUserId", connectedUserId).put("callId", callId)
        )
    }

    /** The callee tells the caller (connectedUserId) that the call rings, or that it is busy. */
    fun newCallReceived(chatId: String, name: String, connectedUserId: String, isBusy: Boolean) {
        // isBusy true reports a busy callee instead of a ringing one.
        mSocket?.emit(
            "newcallreceived",
            JSONObject().put("chatId", chatId).put("name", name)
                .put("connectedUserId", connectedUserId).put("isBusy", isBusy)
        )
    }

    /** Calls one more user into the chat's running call. */
    fun addToCallSocket(chatId: String, userId: String) {
        // Plain payload with the chat and the user to add.
        mSocket?.emit("add_to_call", JSONObject().put("chatId", chatId).put("userId", userId))
    }

    // ---- helpers -----------------------------------------------------------------------------

    private fun emitEncoded(event: String, params: JsonObject, onAck: (JSONObject) -> Unit) {
        // params are logged before encryption, so the log shows the plain payload.
        logE("$event :$params")
        // Encrypts, emits and decrypts the ack's first argument; onAck runs on the socket client's
        // thread.
        mSocket?.emit(event, EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            val json = EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)
            logE("$event ack :$json")
            onAck(json)
        })
    }

    /**
     * Only the first event argument is read. It must be a JSONObject, which EncryptionUtil turns
     * into the plain payload.
     */
    private fun decode(args: Array<out Any?>): JSONObject =
        EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)

    /**
     * Needs a "reactions" object in json; getJSONObject throws JSONException if it is missing or
     * not an object.
     */
    private fun reactionsOf(json: JSONObject): Reactions =
        gson.fromJson(json.getJSONObject("reactions").toString(), Reactions::class.java)

    /**
     * getString turns numbers into text, so [5, 6] gives ["5", "6"].
     */
    private fun stringIds(ids: JSONArray): Array<String> = Array(ids.length()) { i -> ids.getString(i) }

    private fun toOfferListener(json: JSONObject, type: String) {
        // Adds the event name only when the payload has no type. {"chatId":"9"} becomes
        // {"chatId":"9","type":"startNewCall"}, while a payload with its own type passes
        // unchanged. The object is changed in place.
        if (!json.has("type")) json.put("type", type)
        offerListener?.newCallListener(json)
    }

    private fun toWebSocketCallback(json: JSONObject, type: String) {
        // Same rule as toOfferListener, for the call screen's listener.
        if (!json.has("type")) json.put("type", type)
        webSocketCallback?.webSocketCallback(json)
    }

    fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

    companion object {
        /**
         * The JvmName keeps this getter from being named getInstance, which would clash with the
         * function below.
         */
        @get:JvmName("instance")
        val instance: SocketIO by lazy { SocketIO() }

        /**
         * Gives Java a static SocketIO.getInstance(). The lazy delegate is synchronized by
         * default, so only one instance is built even if threads race on first access.
         */
        @JvmStatic
        fun getInstance(): SocketIO = instance
    }
}
