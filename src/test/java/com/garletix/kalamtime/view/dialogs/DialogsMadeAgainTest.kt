/*
 * Each dialog or bottom sheet is shown in a bare AppCompatActivity, the activity is recreated, and
 * the fragment the manager restores under the same tag is checked. It must be a new object that
 * still shows or holds what its constructor was given. TwoUsers supplies registered users and a
 * connected, signed-in app, and tearDown closes it after each test. The report sheet is checked
 * end to end: clicks on the restored sheet must produce a report line on StubServer naming both
 * users.
 */
package com.garletix.kalamtime.view.dialogs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.repository.model.UserSession
import com.garletix.kalamtime.util.posh.NoorData
import com.garletix.kalamtime.view.bottomsheets.PdfPreviewBottomSheet
import com.garletix.kalamtime.view.bottomsheets.ReactionViewersBottomSheet
import com.garletix.kalamtime.view.bottomsheets.ReportPostBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dialogs and sheets that screens make with what they show, made again by the system (a
 * rotation) while they are open: each comes back with what it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DialogsMadeAgainTest {
    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    // Shows the dialog on a plain screen (of the app's theme), turns the screen, and gives the
    // dialog that the screen holds then.
    private fun <T : DialogFragment> madeAgain(dialog: T): T {
        // setup() takes the activity to resumed, so the fragment manager can commit the show
        // transaction.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        dialog.show(host.get().supportFragmentManager, "shown")
        // Runs the pending show transaction, so the dialog is added and its state saved before the
        // recreate.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys the activity and builds a new one, and the fragment manager rebuilds
        // the dialog from saved state rather than reusing the object passed in.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast is unchecked because T is erased; a fragment of the wrong type would fail only
        // where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return (host.get().supportFragmentManager.findFragmentByTag("shown") as T).also { assertNotSame(dialog, it) }
    }

    @Test
    fun eachComesBackWithWhatItWasGiven() {
        val a = users.register("amy")
        val b = users.register("bob")
        users.signIn(a)
        // The app must be connected so the report sheet at the end can reach the server.
        users.connect()

        assertEquals("Unblock bob?", madeAgain(UnblockUserDialog("Unblock bob?")).dialogBinding.tvBlockUserMsg.text.toString())
        val posh = NoorData("Nora", "nora@example.com", "", "7", "token")
        assertEquals("Nora", madeAgain(SwitchAccountDialog(posh)).dialogBinding.tvPoshUserName.text.toString())
        val session = UserSession("key", "10.0.0.2", "okhttp", "android", "1", "android", "14", "Google", "Pixel 7",
            "", "2026-12-01 10:00:00", "2026-12-01 10:00:00")
        // The expected text takes the device model, the ninth session argument, in parentheses.
        assertEquals("KalamTime for Android (Pixel 7)", madeAgain(LogoutSessionDialog(session)).binding.tvAppName.text.toString())
        val reactions = madeAgain(ReactionViewersBottomSheet("42", 7))
        // Comparing a pair checks both restored fields with one assert.
        assertEquals("42" to 7, reactions.message_id to reactions.chatId)
        // Only the name text is checked, so nothing needs to exist at the given path.
        val pdf = madeAgain(PdfPreviewBottomSheet("notes.pdf", "/nowhere/notes.pdf", 12, "token"))
        assertEquals("notes.pdf", pdf.requireView().findViewById<TextView>(R.id.tvPdfName).text.toString())

        // The report sheet made again still reports B.
        val sheet = madeAgain(ReportPostBottomSheet(b.id.toString())).requireView()
        sheet.findViewById<View>(R.id.btn1).performClick()
        sheet.findViewById<View>(R.id.submitBtn).performClick()
        // Polls until the stub server logs a report from A about B, which shows the restored sheet
        // kept B's id.
        users.idle("report reached the server") { StubServer.lastLogLine(Regex("report: user ${a.id} reported user ${b.id}")) != null }
    }
}
