/*
 * Drives LocalRepo against a fresh in-memory Room database in each test. setUp wires the repo to
 * that database's DAOs, and tearDown closes it. Each test writes rows through the repo and reads
 * them back through repo or DAO queries. Together they check order, updates and deletes for
 * messages, the chat list, call logs, statuses, group files and download rows. Small builders fill
 * the entity constructors by position and vary only the fields a test checks.
 */
package com.garletix.kalamtime.localdb

import androidx.room.Room
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.localdb.entities.LogList
import com.garletix.kalamtime.localdb.entities.MediaEntity
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.Reactions
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.reactionsEmptyObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocalRepoTest {
    private lateinit var db: RoomDB
    private lateinit var repo: LocalRepo

    @Before
    fun setUp() {
        // The database is in memory, so no rows survive from one test to the next. Main-thread
        // queries are allowed because the tests make blocking reads on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB::class.java)
            .allowMainThreadQueries()
            .build()
        // The DAOs go in the order LocalRepo's constructor takes them.
        repo = LocalRepo(
            db.contactsDao(), db.allChatListDao(), db.chatDataDao(), db.callLogsDao(),
            db.mediaDao(), db.groupFilesDao(), db.groupDetailDao(), db.statusDao()
        )
    }

    @After
    fun tearDown() = db.close()

    // A message as SharingActivity builds it: id and identifier are the send time until the server acks.
    private fun message(id: Long, chatId: Int, senderId: Int, text: String, unixTime: Double) = ChatData(
        "", "", "", "Ann Lee", id, chatId, senderId, 9, text, -1, -1, "text", -1, 0L, text, id.toString(),
        unixTime, "en", "", "", "", "", "single", "", "", "-1", "", 1, "", "2024-01-01 10:00", "", "", "",
        1, id.toString(), false, "", 0, "", reactionsEmptyObject(), identifier = id.toString()
    )

    // insertChatMessagesIntoDB writes from a coroutine; wait until the chat holds the expected rows.
    private fun awaitMessages(chatId: Int, count: Int): List<ChatData> {
        // Polls every 20 ms for up to five seconds, then returns whatever rows are there. A
        // shortfall therefore fails in the caller's assertion, not here.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        var rows = repo.getAllMessageFromDB(chatId)
        while (rows.size < count && System.nanoTime() < end) {
            Thread.sleep(20)
            rows = repo.getAllMessageFromDB(chatId)
        }
        return rows
    }

    @Test
    fun chatMessagesAreStoredAckedDeliveredReadEditedAndDeleted() {
        // The row for chat 7 comes first; later steps update it and remove it.
        repo.insertChat(ChatListData(7, "", 100.0, "Ann", "Lee", "", "hi", 0, 9, null, 0L, 0, 9, "single",
            0, 9, "text", 0L, null, 1, false, false, null, null, null, null))

        // My own message, then the server's ack as SaveNewMessageAction applies it.
        repo.insertChatMessagesIntoDB(message(1700000000001, 7, 5, "hello", 99.0), true)
        assertEquals(listOf("hello"), awaitMessages(7, 1).map { it.message })
        repo.updateMessageStatus(1, 1700000000001)
        // The server id 501 takes the place of the send-time id, so afterwards the message is
        // found under 501 and keeps its text.
        repo.updateMessageObject(501, "1700000000001", 1, 1, "c", "u", "hello", "en", "", "", "", 7)
        val acked = runBlocking { repo.getMesssageById(501) }!!
        assertEquals("hello", acked.message)
        assertEquals(1, acked.is_read)

        // A message from the other user in a chat that is not open gets the unread marker before it.
        Global.currentChatID = 0
        repo.insertChatMessagesIntoDB(message(502, 7, 9, "how are you", 101.0))
        // Rows come newest first by unixTime: 502 at 101.0, then the empty-text marker, then the
        // acked message at 99.0.
        assertEquals(listOf("how are you", "", "hello"), awaitMessages(7, 3).map { it.message })
        assertEquals("unread_messages", repo.getAllMessageFromDB(7)[1].type)
        runBlocking { repo.deleteUnreadMessageItem(7) }
        // With the marker gone, the check looks up B's message by chat and message id, both given
        // as strings.
        assertTrue(runBlocking { repo.isMessageExists("7", "502") })

        // Delivered, then read, then edited, reacted to and deleted.
        repo.updateIsReadStatus(7, 1)
        assertEquals(listOf(1, 1), repo.getAllMessageFromDB(7).map { it.is_read })
        repo.updateIsReadStatus(7, 2)
        assertEquals(listOf(2, 2), repo.getAllMessageFromDB(7).map { it.is_read })
        // The arguments are the new text, then the old text, then the id.
        repo.updateMessage("how are you?", "how are you", 502)
        repo.updateReactions(502, Reactions(1, 0, 0, 0, 0, 0, 0, 0, 0, "heart"))
        val edited = runBlocking { repo.getMesssageById(502) }!!
        assertEquals("how are you?", edited.message)
        assertEquals("heart", edited.reactions?.my_reaction)
        repo.deleteMessageFromDB(arrayOf(502L))
        // Deleting by an array of ids leaves only the acked message 501.
        assertEquals(listOf(501L), repo.getAllMessageFromDB(7).map { it.id })
        assertNull(runBlocking { repo.getMesssageById(502) })

        // The chat list row follows the last message and the unread count.
        repo.updateItemToDB("102", "bye", 7, 3, 9, 0)
        // single fails if the list holds anything other than this one chat.
        val chat = repo.getAllChatListFromDB().blockingGet().single()
        assertEquals("bye" to 3, chat.message to chat.un_read_count)
        // Chat rows and messages are removed by separate calls, and both lists are checked empty
        // afterwards.
        repo.removeChats(7)
        repo.removeMessages(7)
        assertTrue(repo.getAllChatListFromDB().blockingGet().isEmpty())
        assertTrue(repo.getAllMessageFromDB(7).isEmpty())
    }

    /**
     * Only call_id and the time string vary; the other fields are fixed.
     */
    private fun log(id: Int, time: String) =
        LogList(id, "Ann", time, "2024-01-01", "12", "outgoing", 9, "", 0, 7, false, 0, "single")

    @Test
    fun callLogsAreListedNewestFirstAndRemoved() {
        // 31 came in the same second as 30, after it.
        repo.insertCallLogsToIntoDB(arrayListOf(log(12, "1700000100"), log(30, "1700000300"), log(21, "1700000200"), log(31, "1700000300")))
        // Newest first by time. The expected order needs the tie between 30 and 31 to put 31
        // first.
        assertEquals(listOf(31, 30, 21, 12), repo.getCallLogsFromLocal().blockingGet().map { it.call_id })
        repo.removeCall(21)
        assertEquals(listOf(31, 30, 12), repo.getCallLogsFromLocal().blockingGet().map { it.call_id })
        repo.removeAllCallLogs()
        assertTrue(repo.getCallLogsFromLocal().blockingGet().isEmpty())
    }

    /**
     * The time field is now minus secondsAgo in Unix seconds, worked out when the row is built.
     * deleted is the last field.
     */
    private fun status(id: Long, secondsAgo: Long, deleted: Int = 0) = StatusModel(
        id, 9, "text", "hi", null, null, "all", null, "2024-01-01 10:00:0$id",
        (System.currentTimeMillis() / 1000 - secondsAgo).toString(), "Ann", 0, null, "s$id", "#fff", "0", deleted
    )

    @Test
    fun statusesAreStoredViewedAndTheExpiredOnesDropped() {
        // Status 1 is a minute old, 2 is three days old, and 3 is a minute old but marked deleted.
        repo.insertStatuses(arrayListOf(status(1, 60), status(2, 3 * 24 * 3600), status(3, 60, deleted = 1)))
        repo.insertStatus(status(4, 120))
        // The count includes the old and the deleted rows until deleteExpiredStatuses runs.
        assertEquals(4, repo.getStoriesCount())
        repo.statusViewed(4)
        // Removes 2 and 3, the old one and the deleted one, while 1 and 4 stay.
        repo.deleteExpiredStatuses()
        val left = repo.getAllStatusesListFromDB().blockingGet()
        // The expected order is 4 then 1, and only 4 has is_read 1 after statusViewed.
        assertEquals(listOf(4L, 1L), left.map { it.id })
        assertEquals(listOf(1, 0), left.map { it.is_read })
        repo.deleteStatus(1)
        assertEquals(1, repo.getStoriesCount())
    }

    /**
     * Every file is in chat 7 and group "g1"; only the file id and the identifier change.
     */
    private fun groupFile(fileId: Long, identifier: String) = GroupFiles(
        fileId, null, "https://files.example/$fileId.jpg", null, "Ann", 600, 7, 9, 0, "", "image", 1, 0L, null,
        identifier, 100.0, "en", null, null, 1, 1, null, "", null, null, "g1", fileId, 0, 0, false, false,
        false, 0.0, false, true, 1
    )

    @Test
    fun groupFilesAndDownloadedMediaRows() {
        repo.insertGroupFilesIntoDB(listOf(groupFile(41, "id41"), groupFile(42, "id42")))
        // Listed for chat 7 in file id order.
        assertEquals(listOf(41L, 42L), repo.getAllGroupFiles(7).map { it.file_id })
        assertTrue(runBlocking { repo.isAnyFileExist("g1") })
        assertEquals(2, repo.getRemainingFiles("g1"))

        // An RxJava test observer on the progress query for "id42". Its first emission is the
        // stored row.
        val progress = db.groupFilesDao().getFileProgress("id42").test().awaitCount(1)
        repo.updateProgress(55.0, "id42", true)
        // The update emits again: index 1 carries 55.0 and the group flag passed as true.
        progress.awaitCount(2).assertValueAt(1) { it!!.uploading_progress == 55.0 && it.is_group }
        progress.dispose()

        // The 1 returned is the number of rows changed; file 41 is named by its id as a string.
        assertEquals(1, repo.updateGroupFileDownloadingStatus("g1", "41", true))
        assertEquals(true, repo.getAllGroupFiles(7).first().isDownloading)
        repo.deleteFilesFromGroup(41)
        assertEquals(listOf(42L), repo.getAllGroupFiles(7).map { it.file_id })
        // Deleting by group id also removes the remaining file, 42.
        repo.deleteFileMessageFromDB(arrayOf("g1"))
        assertFalse(runBlocking { repo.isAnyFileExist("g1") })

        repo.insertItemForDownload(MediaEntity("77", 7))
        // The row is found by the number 77, although it was inserted with the text "77".
        repo.updateItemForDownload(77, "/sdcard/77.jpg", true, 7)
        val media = repo.getAllMediaEntities(7).single()
        assertEquals("/sdcard/77.jpg" to true, media.file_local_path to media.is_downloading)
        repo.deleteMediaFiles()
        assertTrue(repo.getAllMediaEntities(7).isEmpty())
    }
}
