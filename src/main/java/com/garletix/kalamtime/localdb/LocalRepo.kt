/*
 * Gives the app one injected entry point onto the local database, handing contacts, the chat list,
 * chat messages, call logs, media downloads, group files, group details and statuses to their own
 * DAOs. Nearly every method forwards its arguments unchanged, and the return type decides how
 * callers consume the result: Single for Rx chains, suspend for coroutines, and plain values
 * computed on the caller's thread. The single-message insert has its own logic. It runs in a
 * GlobalScope coroutine under a class-wide mutex, may first add an "unread_messages" marker row,
 * and reports received messages over the socket. updateChatItemReaction and updateProgress each
 * pick one of two DAO calls from their arguments.
 */
package com.garletix.kalamtime.localdb

import com.garletix.kalamtime.localdb.dao.AllChatListDao
import com.garletix.kalamtime.localdb.dao.CallLogsDao
import com.garletix.kalamtime.localdb.dao.ChatDataDao
import com.garletix.kalamtime.localdb.dao.ContactsDao
import com.garletix.kalamtime.localdb.dao.GroupDetailDao
import com.garletix.kalamtime.localdb.dao.GroupFilesDao
import com.garletix.kalamtime.localdb.dao.MediaDao
import com.garletix.kalamtime.localdb.dao.StatusDao
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.localdb.entities.GroupDetail
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.localdb.entities.LogList
import com.garletix.kalamtime.localdb.entities.MediaEntity
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.Reactions
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.reactionsEmptyObject
import com.garletix.kalamtime.wrapper.SocketIO

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Singleton scope means injected callers share one instance, and with it the one mutex that orders
 * single-message inserts.
 */
@Singleton
class LocalRepo @Inject constructor(
    private val dao: ContactsDao,
    private val daoChats: AllChatListDao,
    private val chatDataDao: ChatDataDao,
    private val callLogsDao: CallLogsDao,
    private val mediaDao: MediaDao,
    private val groupFilesDao: GroupFilesDao,
    private val groupDetailDao: GroupDetailDao,
    private val statusDao: StatusDao,
) {

    /**
     * Guards the check-then-insert in the single-message insertChatMessagesIntoDB. Two received
     * messages for the same chat therefore cannot both find no marker and both add one. No other
     * method here takes this lock.
     */
    private val mutex = Mutex()

    fun insertContactsToIntoDB(contactsData: ArrayList<ContactsData>) {
        // The whole list is turned into a string for the log before the insert, so the logging
        // cost grows with the list.
        Debugger.e("insertContactsToIntoDB", "insertContactsToIntoDB: " + contactsData)
        dao.insert(contactsData)

    }

    fun insertContactToIntoDB(contactsData: ContactsData) {
        dao.insert(contactsData)

    }

    fun getContactsFromLocal(): Single<List<ContactsData>> {
        return dao.getAllContacts()
    }

    suspend fun getAllContactsFromLocalDb(): List<ContactsData> {
        return dao.getAllContactsFromLocalDb()
    }

    fun removeContacts() {
        dao.deleteAll()
    }

    fun removeGroupFiles() {
        groupFilesDao.deleteAll()
    }

    fun deleteFilesFromGroup(file_id: Long) {
        groupFilesDao.deleteFileFromGroup(file_id)
    }

    fun deleteMediaFiles() {
        mediaDao.deleteAll()
    }

    fun searchContacts(str: String): Single<List<ContactsData>> {
        return dao.searchContacts(str)
    }

    fun checkIfContactExists(userId: Int): Single<Int> {
        return dao.checkContact(userId)
    }

    /**
     * Runs synchronously on the caller's thread and can return null.
     */
    fun getUserName(userId: Int): String? {
        return dao.getUserName(userId)
    }

    // Inserts

    fun insertAllChatListToIntoDB(chatData: ArrayList<ChatListData>) {
        Debugger.e("testingLocal", "insertContactsToIntoDB: " + chatData)
        daoChats.insertChat(chatData)
    }

    fun insertChat(chatListData: ChatListData) {
        daoChats.insertChat(chatListData)
    }

    //Update

    fun updateChatItemDB(uid: Int, unReadcount: Int, isRead: Int?) {
        // Overload that also writes the unread count. The two-argument overload below passes only
        // the read flag.
        daoChats.updateChatItemDB(uid, unReadcount, isRead)
    }

    fun updateChatItemReadStatus(uid: Int, unReadcount: Int) {
        daoChats.updateChatItemReadStatus(uid, unReadcount)
    }

    fun updateChatStatus(chatId: Int) {
        // Callers give only the chat id, and both of the DAO's string arguments are filled with
        // empty strings.
        daoChats.updateChatStatus(chatId, "", "")
    }

    fun updateChatItemProfile(chatId: Int, profile: String) {
        daoChats.updateChatItemProfile(chatId, profile)
    }

    fun updateChatItemName(chatId: Int, name: String) {
        daoChats.updateChatItemName(chatId, name)
    }

    fun updateChatItemReaction(chatId: Int, reaction: String?, message: String = "") {
        // A non-empty message selects the DAO call that also writes the message text. Note that
        // this call takes message before reaction. For example, updateChatItemReaction(5, "x")
        // reaches updateChatItemReaction(5, "x"). Adding message "hi" instead reaches
        // updateChatItemReactionAndMessage(5, "hi", "x"). A null reaction is passed through in
        // both branches.
        if (message.isNotEmpty())
            daoChats.updateChatItemReactionAndMessage(chatId, message, reaction)
        else
            daoChats.updateChatItemReaction(chatId, reaction)
    }

    fun updateChatItemDB(uid: Int, isRead: Int?) {
        daoChats.updateChatItemDB(uid, isRead)
    }

    fun updateChatNickName(chatId: Int, nickName: String) {
        daoChats.updateChatNickName(chatId, nickName)
    }

    fun updateChatListDisappearMsg(disappearing_duration: String, chatId: Int) {
        daoChats.updateChatListDisappearMsg(disappearing_duration, chatId)
    }

    fun updateContactNickName(userId: Int, nickName: String) {
        dao.updateContactNickName(userId, nickName)
    }

    suspend fun updateUserBlockedStatus(userId: Int, blocked: String) {
        dao.updateUserBlockedStatus(userId, blocked)
    }

    fun updateItemToDB(
        unix_time: String,
        message: String,
        uid: Int,
        unReadcount: Int,
        sender_id: Int?,
        isRead: Int?
    ) {
        // The DAO has several updateItem overloads told apart by their parameter lists. This one
        // carries the unread count and read flag.
        daoChats.updateItem(unix_time, message, uid, unReadcount, sender_id, isRead)
    }

    fun updateItemToDBFromPush(
        unix_time: String,
        message: String,
        uid: Int,
        sender_id: Int?,
        msgType: String
    ) {
        // Same DAO name without a count argument, with the message type added; the overload is
        // chosen by these five parameters.
        daoChats.updateItem(unix_time, message, uid, sender_id, msgType)
    }

    fun updateItemWithoutMsgCount(
        unix_time: String,
        message: String,
        uid: Int,
        sender_id: Int?,
        msgType: String
    ) {
        // Takes the same arguments as the push variant but calls a separately named DAO method.
        daoChats.updateItemWithoutMsgCount(unix_time, message, uid, sender_id, msgType)
    }

    fun getUnreadMsgCounter(chatId: Int): Single<List<ChatListData>> {
        return daoChats.getUnreadMsgCounter(chatId)
    }

    fun getAllChatListFromDB(): Single<List<ChatListData>> {
        return daoChats.getAllChats()
    }

    /**
     * Returns the list directly, so the query runs on whatever thread calls it.
     */
    fun getAllChatsFirst20(): List<ChatListData> = daoChats.getAllChatsFirst20()

    //deletes
    fun removeChats() {
        // No-argument overload clears the whole chat list. The overload below deletes one chat,
        // and its nullable id is passed through as given.
        daoChats.deleteAll()
    }

    fun removeChats(chatId: Int?) {
        daoChats.deleteChat(chatId)
    }

    fun removeCall(callId: Int?) {
        callLogsDao.deleteCallLog(callId)
    }


    //search
    fun getSearchedChats(str: String): Single<List<ChatListData>> {
        return daoChats.getSearchedChat(str)
    }

    suspend fun getItemsByIds(itemIds: List<Long>) =
        chatDataDao.getItemsByIds(itemIds)

    //ChatData
    fun insertChatMessagesIntoDB(chatData: ArrayList<ChatData>) {
        Debugger.e("testingLocal", "insertContactsToIntoDB: " + chatData)
        // Bulk insert: unlike the single-message overload, it adds no unread marker, takes no
        // mutex and sends no socket report.
        chatDataDao.insertMessage(chatData)
    }

    suspend fun insertItems(chatData: ArrayList<ChatData>) {
        Debugger.e("testingLocal", "insertContactsToIntoDB: " + chatData)
        chatDataDao.insertItems(chatData)
    }

    /**
     * Returns at once; the write happens later in a GlobalScope coroutine, so the caller cannot
     * await it or see its failure.
     */
    fun insertChatMessagesIntoDB(chatData: ChatData, isMyMessage: Boolean = false) {
        Debugger.wtf("insertChatMessB","1  / "+isMyMessage)
        GlobalScope.launch {
            mutex.withLock {
                // Only received messages can add a marker, so a user's own sent message never
                // creates one.
                if (!isMyMessage) {
                    // No marker is added while this chat is the one recorded in
                    // Global.currentChatID.
                    if (chatData.chat_id != Global.currentChatID) {
                        // Looks up the marker by the chat id as a string and the fixed type
                        // "unread_messages". Because check and insert share the lock, a chat has
                        // at most one marker from this path.
                        val isUnreadMessageExists = chatDataDao.isUnreadMessageExists(
                            chatData.chat_id.toString(),
                            "unread_messages"
                        )
                        Debugger.wtf("insertChatMessB","isUnreadMessageExists :"+isUnreadMessageExists+" / 2")
                        if (!isUnreadMessageExists) {
                            chatDataDao.insertMessage(createChatObject(chatData.chat_id, chatData.unix_time))
                        }
                    }
                    Debugger.wtf("insertChatMessB","3")
                }
                // The message row itself is written in every case, after any marker.
                chatDataDao.insertMessage(chatData)
                Debugger.wtf("insertChatMessB","4")
                if (!isMyMessage) {
                    // The saved id is reported only after the insert completes, and only for
                    // received messages.
                    SocketIO.getInstance().sendMessageSavedInDB(chatData.id)
                }
            }
        }
    }

    // Builds the "unread_messages" marker row, placed just before the given message time.
    private suspend fun createChatObject(chatId: Int, unix_time: Double): ChatData {
        // One wall-clock millisecond stamp fills one Long field and two String fields of the
        // marker. Its unix_time is the message's time minus one; a message at 1000.0 gets a marker
        // at 999.0. The other fields are placeholders: empty strings, -1, "-1", 1, false and an
        // empty reactions object.
        val time = System.currentTimeMillis().toString()
        return ChatData(
            "",
            "",
            "",
            "",
            time.toLong(),
            chatId,
            -1,
            -1,
            "",
            -1,
            -1,
            "unread_messages",
            -1,
            -1L,
            "",
            time,
            unix_time - 1,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "-1",
            "",
            1,
            "",
            "",
            "",
            "",
            "",
            1,
            time,
            false,
            "",
            -1,
            "",
            reactionsEmptyObject(),
            identifier = "",
            reaction = "",
        )
    }

    fun insertGroupMessage(chatData: ChatData) {
        // A separate DAO insert; group messages skip the marker logic and the mutex.
        chatDataDao.insertGroupMessage(chatData)
    }

    suspend fun updateChatMessage(chatData: ChatData) {
        chatDataDao.updateChatMessage(chatData)
    }

    suspend fun deleteUnreadMessageItem(chatId: Int) {
        // The marker check above only asks whether a marker row exists. Once a chat has no marker,
        // the next message received for it, outside the open chat, adds a new one.
        chatDataDao.deleteUnreadMessageItem(chatId)
    }

    fun getAllMessageFromDB(chatId: Int): List<ChatData> {
        return chatDataDao.getAllMessage(chatId)
    }

    /**
     * Overload keyed by chat and message id; the one-argument overload further down checks the id
     * alone.
     */
    suspend fun isMessageExists(chatId: String, id: String): Boolean = chatDataDao.isMessageExists(chatId, id)

    fun deleteMessageFromDB(ids: Array<Long>) {
        // Array overload for several ids; a single-id overload follows below.
        chatDataDao.deleteMultipleMessages(ids)
    }

    fun deleteGroupMessageFromDB(ids: Array<String>) {
        Debugger.e("deleteGroupMessageFromDB", "deleteGroupMessageFromDB :" + ids)
        chatDataDao.deleteGroupMessages(ids)
    }



    fun deleteMessageFromDB(msgId: Long) {
        chatDataDao.delete(msgId)
    }

    fun deleteGroupsMessageFromDB(groupIds: Array<String>) {
        // Removes group messages from the chat-data table only; their group-file rows are removed
        // by the next method, through a different DAO.
        chatDataDao.deleteGroupMessagesFromChats(groupIds)
    }

    fun deleteFileMessageFromDB(groupIds: Array<String>) {
        groupFilesDao.deleteGroupMultipleMessagesFromGroupFiles(groupIds)
    }

    fun updateMessageSelectedStatus(msgId: Long, chatId: Int, isSelected: Boolean) {
        chatDataDao.updateMsgSelectedStatus(msgId, chatId, isSelected)
    }


    fun unSelectAllMessagesStatus(chatId: Int, setBool: Boolean, whereBool: Boolean) {
        chatDataDao.unSelectAllMsgs(chatId, setBool, whereBool)
    }

    fun updateMessageStatus(isRead: Int, messageId: Long) {
        chatDataDao.updateMessageStatus(isRead, messageId)
    }

    fun updateMessageReply(reply: String, messageId: Long) {
        chatDataDao.updateMessageReply(reply, messageId)
    }

    suspend fun getMesssageById(messageId: Long) = chatDataDao.getMesssageById(messageId)

    suspend fun getConversationItemById(messageId: Int) = daoChats.getConversationItemById(messageId)

    fun updateMessageObject(
        messageId: Long,
        identifier: String,
        allowForwarding: Int,
        allowSharing: Int,
        created_at: String,
        updated_at: String,
        audio_text: String,
        language: String,
        caption: String,
        fileId: String,
        originalCaption: String,
        chatId: Int
    ) {
        // Arguments go by position, and most are Strings placed side by side. A reordering here or
        // in the DAO would still compile but write values to the wrong fields.
        this.chatDataDao.updateMessageObject(
            messageId,
            identifier,
            allowForwarding,
            allowSharing,
            created_at,
            updated_at,
            audio_text,
            language,
            caption,
            fileId,
            originalCaption,
            chatId
        )
    }

    // call logs
    fun insertCallLogsToIntoDB(contactsData: ArrayList<LogList>) {
        Debugger.e("insertCallDebuggerToIntoDB", contactsData.toString())
        callLogsDao.insertCallLogs(contactsData)

    }

    fun getCallLogsFromLocal(): Single<List<LogList>> {
        return callLogsDao.getAllCallLogs()
    }

    fun removeAllCallLogs() {
        callLogsDao.deleteAllCallLogs()
    }

    fun updateItemToDB(
        is_muted: Int,
        chatId: Int
    ) {
        // Third updateItem overload, which writes only the mute flag for one chat.
        daoChats.updateItem(is_muted, chatId)
    }

    fun getChatObject(userId: Int): Single<List<ChatListData>> {
        return daoChats.getChatObject(userId)
    }

    fun updateIsReadStatus(chat_id: Int, is_read: Int) {
        chatDataDao.updateIsReadStatus(chat_id, is_read)
    }

    fun updateMessage(message: String, original_message: String, msgId: Long) {
        chatDataDao.updateMessage(message, original_message, msgId)
    }

    fun updateTranslateMessage(message: String, msgId: Long) {
        chatDataDao.updateTranslateMessage(message, msgId)
    }

    fun updateTranslateCaption(message: String, msgId: Long) {
        chatDataDao.updateTranslateCaption(message, msgId)
    }

    fun updateCaptionMessage(caption: String, original_caption: String, msgId: Long) {
        chatDataDao.updateCaptionMessage(caption, original_caption, msgId)
    }

    suspend fun updateAllChatTranslationOff() {
        chatDataDao.updateAllChatTranslationOff()
    }

    fun getLatestMessage(): Single<List<ChatData>> {
        return chatDataDao.getLatestMessage()
    }

    //Media entity
    fun insertItemForDownload(mediaEntity: MediaEntity) {
        mediaDao.insertMedia(mediaEntity)
    }
    fun updateItemForDownload(
        fileId: Long,
        path: String,
        isDownloading: Boolean,
        chatId: Int
    ) {
        // Updates the media table only. The message row's path and downloading flag are set
        // separately by the next method, and neither method calls the other.
        mediaDao.updateDownloadingStatusAndPath(fileId, path, isDownloading, chatId)
    }

    fun updateDownloadingStatusAndPathOfMessage(
        fileId: Long,
        path: String,
        isDownloading: Boolean,
        chatId: Int
    ) {
        chatDataDao.updateDownloadingStatusAndPathOfMessage(
            fileId, path, isDownloading, chatId
        )
    }

    fun removeAllMessages() {
        chatDataDao.deleteAll()
    }

    fun removeMessages(chatId: Int) {
        chatDataDao.deleteMessages(chatId)
    }

    fun deleteSingleContact(userId: Int) {
        dao.deleteSingleContact(userId)
    }

    /**
     * mId is nullable and handed to the DAO as is.
     */
    fun getAllFailedMessages(mId: Int?): Single<List<ChatData>> = chatDataDao.getFailedMessage(mId)

    fun updateRetryStatus(retry: Boolean, identifier: String) {
        // Retry flag keyed by identifier on chat messages; the next method sets the same flag on
        // group files.
        chatDataDao.updateRetryStatus(retry, identifier)
    }

    fun updateFileRetryStatus(retry: Boolean, identifier: String) {
        groupFilesDao.updateRetryStatus(retry, identifier)
    }

    fun getAllMediaEntities(chatId: Int): List<MediaEntity> {
        return mediaDao.getAllMediaEntities(chatId)
    }

    fun getAllGroupFiles(chatId: Int): List<GroupFiles> {
        Debugger.e("getAllGroupFiles", "getAllGroupFiles :" + chatId)
        return groupFilesDao.getAllGroupFiles(chatId)
    }
    fun insertGroupFilesIntoDB(files: List<GroupFiles>) {
        Debugger.e("insertGroupFilesToIntoDB", "insertGroupFilesToIntoDB: " + files)
        groupFilesDao.insertMedia(files)
    }

    fun insertGroupFileIntoDB(file: GroupFiles) {
        groupFilesDao.insertMedia(file)
    }

    fun updateGroupFileObject(
        messageId: Long,
        identifier: String,
        allowForwarding: Int,
        allowSharing: Int,
        created_at: String,
        updated_at: String,
        audio_text: String,
        language: String,
        caption: String = "",
        fileId: String = "",
        originalCaption: String = "",
        isRead: Int,
        messageFileId: Long
    ) {
        // caption, fileId and originalCaption default to empty strings, so callers that omit them
        // pass "" to the DAO.
        groupFilesDao.updateMessageObject(
            messageId,
            identifier,
            allowForwarding,
            allowSharing,
            created_at,
            updated_at,
            audio_text,
            language,
            caption,
            fileId,
            originalCaption,
            isRead,
            messageFileId
        )
    }

    /**
     * Checks chat-data rows for the group id. isAnyFileExist below calls a DAO method of the same
     * name on group files instead.
     */
    suspend fun isRowIsExist(groupId: String): Boolean = chatDataDao.isRowIsExist(groupId)

    suspend fun isMessageExists(
        id: String,
    ): Boolean = chatDataDao.isMessageExists(id)

    suspend fun isAnyFileExist(groupId: String): Boolean {
        Debugger.e("isAnyFileExist", "isAnyFileExist :" + groupId)
        return groupFilesDao.isRowIsExist(groupId)
    }

    fun getRemainingFiles(groupId: String): Int {
        // Synchronous; returns the DAO's integer count for the group.
        return groupFilesDao.getRemainingFiles(groupId)
    }

    fun updateGroupFileDownloadingStatus(groupId: String, fileId: String, isDownloading: Boolean): Int {
        // Returns the DAO's Int result to the caller unchanged.
        return groupFilesDao.updateGroupFileDownloadingStatus(groupId, fileId, isDownloading)
    }

    suspend fun getUnixTimeByIdentifierOfGroupFiles(identifier: String): List<GroupFiles> = groupFilesDao.getUnixTimeByIdentifierOfGroupFiles(identifier)
    suspend fun getUnixTimeByIdentifierOfChatItem(identifier: String): List<ChatData> = chatDataDao.getUnixTimeByIdentifierOfChatItem(identifier)

    fun insertGroupDetailsIntoDB(groupDetail: GroupDetail) {
        groupDetailDao.insertGroupDetail(groupDetail)
    }

    fun getGroupDetailsFromLocalDb(groupId: Long): List<GroupDetail> =  groupDetailDao.getGroupDetail(groupId)

    fun deleteGroupDetails() {
        groupDetailDao.deleteAll()
    }

    fun updateProgress(progress: Double, identifier: String, isGroup: Boolean) {
        // isGroup picks the table: group files when true, chat messages otherwise. The same
        // identifier is the key in both.
        if (isGroup) {
            groupFilesDao.updateProgress(progress, identifier)
        } else {
            chatDataDao.updateProgress(progress, identifier)
        }
    }



    fun updateUpdatedAt(updated_at: String, groupId: String) {
        chatDataDao.updateUpdatedAt(updated_at, groupId)
    }




    fun insertStatus(storyModel: StatusModel) {
        statusDao.insertStatus(storyModel)
    }

    fun insertStatuses(statuses: ArrayList<StatusModel>){
        statusDao.insertStatuses(statuses)
    }

    fun getAllStatusesListFromDB(): Single<List<StatusModel>> {
        return statusDao.getAllStatuses()
    }

    fun updateStatus(id: Long, identifier: String) {
        statusDao.updateStatus(id,identifier)
    }

    fun statusViewed(id: Long){
        statusDao.statusViewed(id)
    }

    fun deleteStatuses() = statusDao.deleteAll()

    /**
     * Expression body; which statuses count as expired is decided entirely by the DAO.
     */
    fun deleteExpiredStatuses() = statusDao.deleteExpiredStatuses()

    fun deleteStatus(id: Long) = statusDao.deleteStatus(id)

    fun getStoriesCount(): Int = statusDao.storiesCount()

    fun updateStoryProgress(identifier: String, progress: Double) = statusDao.updateStoryProgress(identifier, progress)

    /**
     * The whole Reactions object is handed to the DAO for one message id; how it is stored is up
     * to the DAO.
     */
    fun updateReactions(messageId: Long, reactions: Reactions) = chatDataDao.updateReaction(messageId, reactions)

}
