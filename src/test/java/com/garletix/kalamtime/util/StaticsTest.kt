/*
 * Runs util helpers under Robolectric, with the application as context, and compares their results
 * as plain strings. It covers media folder paths, file names taken from URLs, copying a shared
 * content uri into the cache folder, size and time labels, the disappearing-messages note, and how
 * long a paste listener stays attached.
 */
package com.garletix.kalamtime.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

/**
 * The file-path and text rules behind what the chat, media and status screens show.
 */
@RunWith(RobolectricTestRunner::class)
class StaticsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mediaFilesGoToTheirTypeFolderAndSharedContentIsCopiedIntoTheCache() {
        // Each media type has its own folder under KalamTime, and sent media go in a Sent folder
        // below it.
        assertTrue(context.getMediaFilePath("image", "KT-IMG-1.jpg").endsWith("/KalamTime/KalamTime Images/KT-IMG-1.jpg"))
        assertTrue(context.getSentMediaFilePath("audio", "a.mp3").endsWith("/KalamTime/KalamTime Audios/Sent/a.mp3"))
        // A type with no folder gives an empty path.
        assertEquals("", context.getMediaFilePath("sticker", "x"))
        // The query is dropped and the last path segment is kept.
        assertEquals("photo.jpg", getFileNameFromUrl("https://cdn.example/u/7/photo.jpg?token=abc"))
        // The colon in the last segment becomes a hyphen: "10:05" turns into "10-05".
        assertEquals("voice 10-05.mp3", getFileNameFromUrl("https://cdn.example/voice 10:05.mp3"))

        // A shared content uri is copied under its name into KalamTime Cache; a file uri stays.
        val shared = Uri.parse("content://com.example.gallery/media/42")
        // Robolectric's content resolver serves these bytes for this uri, so no real provider is
        // needed.
        shadowOf(context.contentResolver).registerInputStream(shared, ByteArrayInputStream("bytes".toByteArray()))
        val path = GetFilePath.getPathFromInputStreamUri(context, shared, "holiday.jpg")!!
        assertTrue(path.endsWith("/KalamTime/KalamTime Cache/holiday.jpg"))
        assertEquals("bytes", File(path).readText())
        // A file uri gives back its own path, and nothing is copied.
        assertEquals("/sdcard/a.pdf", GetFilePath.getPathFromInputStreamUri(context, Uri.parse("file:///sdcard/a.pdf"), "a.pdf"))
    }

    @Test
    fun sizesTimesAndDisappearingMessageNotesReadAsTheScreensShowThem() {
        // 1536 / 1024 = 1.5, shown with one decimal. 2 × 1024 × 1024 bytes shows as "2.0 MB".
        assertEquals("1.5 KB", getReadableFileSize(1536))
        assertEquals("2.0 MB", getReadableFileSize(2L * 1024 * 1024))
        assertEquals("just now", getTimeAgo(getCurrentTimeStamp()))
        assertEquals("Today", getLastMsgDate(System.currentTimeMillis() / 1000).first)

        // A duration of "60" (minutes) reads as 1 hour. Sender 3 is not user 7, so the sender's
        // name is used.
        assertEquals("[img src=ic_disappear_black/] Sara set messages to disappear after 1 hour in this chat",
            getDisappearMsgText(context, """{"duration":"60","sender_name":"Sara"}""", 3, "Sara", 7))
        // Duration "0" means off. With sender and user both 7, the note speaks of "You".
        assertEquals("[img src=ic_disappear_black/] You turned off disappearing messages",
            getDisappearMsgText(context, """{"duration":"0","sender_name":"Sara"}""", 7, "Sara", 7))
    }

    // A paste listener on a field tells of a clip only while the field has the focus, and stops
    // with its screen.
    @Test
    fun aPasteListenerHearsOnlyItsFocusedFieldAndEndsWithItsScreen() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val field = EditText(screen.get())
        // The first EditText is there so that field has no focus until requestFocus.
        screen.get().setContentView(LinearLayout(screen.get()).apply { addView(EditText(context)); addView(field) })
        var heard = 0
        field.setOnPasteListener { heard++ }
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("copied elsewhere", "a"))
        assertEquals(0, heard)
        field.requestFocus()
        clipboard.setPrimaryClip(ClipData.newPlainText("pasted here", "b"))
        assertEquals(1, heard)
        // Once the screen is destroyed, a new clip reaches nothing.
        screen.pause().stop().destroy()
        clipboard.setPrimaryClip(ClipData.newPlainText("after the screen", "c"))
        assertEquals(1, heard)
    }
}
