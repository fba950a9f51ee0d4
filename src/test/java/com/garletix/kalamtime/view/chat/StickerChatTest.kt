package com.garletix.kalamtime.view.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.StubServer
import com.garletix.kalamtime.TwoUsers
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.bottomsheets.StickersBottomSheet
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stickers in the chat screen against stubs/server: the app (user A) chooses a sticker in the sheet
 * that the chat's sticker control opens; a ProtocolClient is user B.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StickerChatTest {
    companion object {
        // Before the app starts, so that its set-up of the sticker SDK points at stubs/server.
        @JvmStatic
        @BeforeClass
        fun server() {
            StubServer.start()
        }
    }

    private val users = TwoUsers()

    @After
    fun tearDown() = users.close()

    /**
     * Laid out at a fixed size so that children and view holders exist under Robolectric.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    /**
     * Null until the sheet with tag "stickers" exists and has a view, so callers poll it.
     */
    private fun sheetList(screen: ChatDetailActivity): RecyclerView? =
        (screen.supportFragmentManager.findFragmentByTag("stickers") as? StickersBottomSheet)?.view?.findViewById(R.id.mjtRtsList)

    // The sticker rows shown (not a text's item_chat), each as "sender name|sticker URL", in the list's child order.
    private fun stickerRows(screen: ChatDetailActivity): List<String> {
        val list = laidOut(screen.binding.rvChat)
        // Sticker rows are told apart only by having no itemChat, so text rows are dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.itemChat) == null }
            .map { it.findViewById<TextView>(R.id.tvSenderName).text.toString() + "|" + it.findViewById<View>(R.id.ivImage).contentDescription }
    }

    @Test
    fun aStickerChosenInTheChatReachesTheOtherUserAndShowsOnBothSidesAndAsRecent() {
        val amy = users.register("amy")
        val ben = users.register("ben")
        users.signIn(amy)
        val repo = users.connect()
        val bob = users.client(ben.token).apply { listen("new_message") }
        val chatId = (bob.request("send_message", JSONObject().put("chat_id", "0").put("receiver_id", amy.id.toString())
            .put("message", "hi amy").put("mType", "text").put("identifier", "1").put("language", "en")) as JSONObject).getInt("chat_id")
        users.idle("the chat row") { repo.getAllChatsFirst20().any { it.chat_id == chatId } }
        val screen = Robolectric.buildActivity(ChatDetailActivity::class.java, Intent(users.context, ChatDetailActivity::class.java)
            .putExtra("kalam_chat_id", chatId).putExtra("chat_user_name", "ben").putExtra("key_chat_type", "single")
            .putExtra("is_chat_boolean", true)).setup().get()

        // A types, opens the sticker sheet (logged in to the sticker API as A) and picks the first sticker for the text.
        screen.binding.etMessage.setText("so happy")
        screen.findViewById<View>(R.id.ivSticker).performClick()
        users.idle("the stickers for the text") { (sheetList(screen)?.adapter?.itemCount ?: 0) > 0 }
        // Without the layout the list has no view holders, and the !! would throw.
        laidOut(sheetList(screen)!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        users.idle("the sticker sent") { repo.getAllMessageFromDB(chatId).any { it.type == "zenrovio" } }

        // B receives it as a sticker message; A's chat shows it as a sticker, which keeps its URL once the server has it.
        val got = bob.next("new_message")
        assertEquals("zenrovio", got.getString("type"))
        val url = got.getString("message")
        // The URL is the assertion message, so a failure shows what arrived.
        assertTrue(url, url.startsWith(users.url) && url.contains("/sticker-images/"))
        users.idle("the sheet closed") { screen.supportFragmentManager.findFragmentByTag("stickers") == null }
        // A's own sticker row shows an empty sender name.
        users.idle("A's sticker row") { stickerRows(screen) == listOf("|$url") }
        users.idle("the row saved") { repo.getAllMessageFromDB(chatId).any { it.type == "zenrovio" && it.message == url } }

        // B's sticker shows on A's open chat too.
        bob.request("send_message", JSONObject().put("chat_id", chatId.toString()).put("receiver_id", amy.id.toString())
            .put("message", url).put("mType", "zenrovio").put("identifier", "2").put("language", "en").put("sender_name", "ben"))
        // Sorted because the test does not fix the order of the two rows. Each must still appear
        // exactly once.
        users.idle("B's sticker row") { stickerRows(screen).sorted() == listOf("|$url", "ben|$url").sorted() }

        // With no text, the sheet offers the chosen sticker as a recent one.
        screen.binding.etMessage.setText("")
        screen.findViewById<View>(R.id.ivSticker).performClick()
        users.idle("the recent sticker") { sheetList(screen)?.adapter?.itemCount == 1 }
        val title = (screen.supportFragmentManager.findFragmentByTag("stickers") as StickersBottomSheet).requireView().findViewById<TextView>(R.id.mjtRtsTitle)
        assertEquals(screen.getString(R.string.mjt_rts_title_recent), title.text.toString())
    }
}
