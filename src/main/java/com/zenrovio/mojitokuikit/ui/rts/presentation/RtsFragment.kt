/*
 * Shows a horizontal strip of stickers: the recently chosen ones while the typed text is blank,
 * otherwise the results of a search for it. search stores the query and, once the view exists,
 * hands it to show, which cancels any pending search so only the latest text's job can finish;
 * onViewCreated replays the stored query and subscribes to the recent list. Both paths feed the
 * one StickerAdapter, which remembers which list it holds so a tap reaches the view model through
 * the matching setter. All of this work runs in viewScope and so stops with the view.
 */
package com.zenrovio.mojitokuikit.ui.rts.presentation

import com.zenrovio.mojitokuikit.Locator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.zenrovio.mojitokcore.DLog
import com.zenrovio.mojitokcore.MJTAnalyticsService
import com.zenrovio.mojitokcore.MJTException
import com.zenrovio.mojitokcore.MJTRTSOptimizer
import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokuikit.ui.base.presentation.BaseFragment
import com.zenrovio.mojitokuikit.ui.loadZenrovioSticker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The real-time sticker fragment (MJTRTSFragment): the host hands it the text being typed
 * ([search]); after a short pause in typing it shows the stickers that the real-time search
 * (MJTSearchProvider.text2Stickers, in the first search language) finds for it, or says that none
 * match; with no text it shows the recently chosen stickers. A tapped sticker is reported to the host
 * through the shared MJTStickerChoiceViewModel (its mjtStickerInfo) and kept as recent. The stickers
 * shown are counted as analytics views, sent when the fragment pauses.
 */
open class RtsFragment(
    private val options: Array<MJTRTSOptimizer> = emptyArray()
) : BaseFragment() {

    private val uiManager get() = Locator.instance.uiManager()
    private var title: TextView? = null
    private var empty: TextView? = null
    private val adapter = StickerAdapter()
    /**
     * Latest emission of the recent flow, kept so that clearing the query can redraw it at once
     * without waiting for a new emission.
     */
    private var recent: List<MJTSticker> = emptyList()
    /**
     * Outlives the view: search may be called before the view exists, and onViewCreated then shows
     * whatever was stored.
     */
    private var query = ""
    /**
     * Each call to show cancels this job, so an older query's results never overwrite a newer
     * one's.
     */
    private var searchJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mjt_fragment_rts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.mjtRtsTitle)
        empty = view.findViewById(R.id.mjtRtsEmpty)
        view.findViewById<RecyclerView>(R.id.mjtRtsList).also {
            it.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        viewScope.launch {
            Locator.instance.recentUsecase().recentStickers.collect {
                recent = it
                // Recent updates redraw only while the query is blank, so they never replace
                // search results on screen.
                if (query.isBlank()) showRecent()
            }
        }
        show(query)
    }

    /** The text the user is typing in the host; blank shows the recent stickers. */
    fun search(text: CharSequence?) {
        query = text?.toString() ?: ""
        // Before the view exists only the query is stored.
        if (view != null) show(query)
    }

    private fun show(text: String) {
        searchJob?.cancel()
        if (text.isBlank()) {
            showRecent()
            return
        }
        searchJob = viewScope.launch {
            // While this delay runs, each keystroke cancels the job: typing "hi" within 300 ms
            // runs a single search for "hi", not one for "h" as well.
            delay(TYPING_PAUSE_MS)
            // An empty language list falls back to "en".
            val lang = uiManager.searchLanguageList.firstOrNull() ?: "en"
            val stickers = try {
                uiManager.searchProvider.text2Stickers(text, lang).data ?: emptyList()
            } catch (e: MJTException) {
                DLog.e("RtsFragment: search failed (${e.code}) ${e.message}")
                emptyList()
            }
            title?.text = getString(R.string.mjt_rts_title_search, text.trim())
            empty?.visibility = if (stickers.isEmpty()) View.VISIBLE else View.GONE
            empty?.setText(R.string.mjt_rts_no_stickers)
            adapter.submit(stickers, MJTAnalyticsService.ViewType.RTS)
            // Only non-empty search results are counted as views; the recent list is never counted
            // here.
            if (stickers.isNotEmpty()) {
                uiManager.analyticsService.addEvent(MJTAnalyticsService.ViewType.RTS, MJTAnalyticsService.EventType.VIEW, stickers.map { it.id })
            }
        }
    }

    private fun showRecent() {
        title?.setText(R.string.mjt_rts_title_recent)
        empty?.visibility = if (recent.isEmpty()) View.VISIBLE else View.GONE
        empty?.setText(R.string.mjt_rts_no_recent)
        adapter.submit(recent, MJTAnalyticsService.ViewType.RECENT)
    }

    private fun choose(sticker: MJTSticker, from: MJTAnalyticsService.ViewType) {
        val choice = stickerChoiceViewModel
        // The list the sticker came from picks the setter; in either case it is stored as recent
        // again, which moves it to the top.
        if (from == MJTAnalyticsService.ViewType.RECENT) choice.setRecentStickerSelected(sticker)
        else choice.setRTSStickerSelected(sticker)
        choice.insertRecentSticker(sticker)
    }

    override fun onPause() {
        super.onPause()
        // Sends the views gathered by addEvent since the last send.
        uiManager.analyticsService.sendAnalyticsData()
    }

    override fun onDestroyView() {
        // Clearing these makes the null-safe updates above do nothing once the view is gone.
        title = null
        empty = null
        super.onDestroyView()
    }

    private inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.Holder>() {
        private var items: List<MJTSticker> = emptyList()
        private var from = MJTAnalyticsService.ViewType.RTS

        fun submit(stickers: List<MJTSticker>, viewType: MJTAnalyticsService.ViewType) {
            items = stickers
            from = viewType
            notifyDataSetChanged()
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.mjtStickerImage)
            val progress: ProgressBar = view.findViewById(R.id.mjtStickerProgress)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.mjt_item_sticker, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val sticker = items[position]
            // Prefers the png rendition, else the first image; with no images the url is null.
            val url = sticker.images.firstOrNull { it.fmt == "png" }?.url ?: sticker.images.firstOrNull()?.url
            loadZenrovioSticker(viewScope, holder.image, url, holder.progress)
            // from is read when the tap happens, so it always matches the list submitted last.
            holder.itemView.setOnClickListener { choose(sticker, from) }
        }
    }

    companion object {
        private const val TYPING_PAUSE_MS = 300L
    }
}
