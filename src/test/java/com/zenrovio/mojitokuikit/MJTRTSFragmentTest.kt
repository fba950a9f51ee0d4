/*
 * Drives the real-time sticker fragment in a Robolectric FragmentActivity. A search fills the list
 * and title, and a click on the first item is reported through the activity-scoped choice view
 * model. An empty search then shows that sticker as the one recent sticker, and unmatched text
 * shows the empty message. Each step polls with StickerSdk.waitUntil, and later steps rely on the
 * state the earlier ones leave.
 */
package com.zenrovio.mojitokuikit

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.zenrovio.StickerSdk
import com.zenrovio.mojitokcore.schema.event.MJTStickerInfo
import com.zenrovio.mojitokuikit.ui.MJTRTSFragment
import com.zenrovio.mojitokuikit.viewmodel.MJTStickerChoiceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The real-time sticker fragment in a host activity, against stubs/server's sticker API. */
@RunWith(RobolectricTestRunner::class)
class MJTRTSFragmentTest {

    @Test
    fun aTypedTextShowsItsStickersAndTheChosenOneReachesTheHostAndTheRecentOnes() {
        // The test takes a null result from setupAndLogin as a successful login, and any other
        // value fails it at once.
        assertNull(StickerSdk.setupAndLogin("user-r"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MJTRTSFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val title = view.findViewById<TextView>(R.id.mjtRtsTitle)
        val empty = view.findViewById<TextView>(R.id.mjtRtsEmpty)
        val list = view.findViewById<RecyclerView>(R.id.mjtRtsList)
        var chosen: MJTStickerInfo? = null
        // The view model is fetched with the activity as owner, so this observer sees the choice
        // the fragment posts to that same instance.
        ViewModelProvider(activity).get(MJTStickerChoiceViewModel::class.java).mjtStickerInfo.observe(activity) { chosen = it }

        fragment.search("I am so happy")
        StickerSdk.waitUntil("stickers for the text") { list.adapter!!.itemCount > 0 }
        assertEquals("Stickers for \"I am so happy\"", title.text.toString())
        assertEquals(4, list.adapter!!.itemCount) // the "happy" stickers of two packs

        // A click needs a view holder, which exists only once the RecyclerView has laid out the
        // first item after the adapter was filled.
        StickerSdk.waitUntil("the list laid out") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StickerSdk.waitUntil("the choice reported") { chosen != null }
        assertTrue(chosen!!.url.endsWith("/sticker-images/smiles-happy-1.png"))

        fragment.search("")
        StickerSdk.waitUntil("the recent sticker") { title.text.toString() == "Recent stickers" && list.adapter!!.itemCount == 1 }

        fragment.search("qwerty zzz")
        StickerSdk.waitUntil("no match") { empty.visibility == View.VISIBLE && title.text.startsWith("Stickers for") }
        assertEquals("No stickers match", empty.text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
