/*
 * Handles sticker choices from the picker screens. Each public setter tags the sticker with its
 * screen's ViewType and funnels into setStickerSelected. That method picks an image URL, posts it
 * as a one-shot event on mjtStickerInfo, then records a CHOOSE analytics event on the io
 * dispatcher within viewModelScope. insertRecentSticker separately saves a sticker through
 * RecentUsecase on the same dispatcher, and none of the setters call it.
 */
package com.zenrovio.mojitokuikit.viewmodel

import com.zenrovio.mojitokuikit.Locator

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.zenrovio.mojitokcore.DLog
import com.zenrovio.mojitokcore.MJTAnalyticsService.EventType
import com.zenrovio.mojitokcore.MJTAnalyticsService.ViewType
import com.zenrovio.mojitokcore.MJTUIManager
import com.zenrovio.mojitokcore.schema.event.MJTStickerInfo
import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokuikit.ui.features.recent.domain.RecentUsecase
import com.zenrovio.mojitokuikit.util.DefaultDispatcherProvider
import com.zenrovio.mojitokuikit.util.DispatcherProvider

import kotlinx.coroutines.launch

/**
 * Defaults come from Locator.instance and DefaultDispatcherProvider, and passing other values
 * replaces them.
 */
class MJTStickerChoiceViewModel(
    private val recentUsecase: RecentUsecase = Locator.instance.recentUsecase(),
    internal val uiManager: MJTUIManager = Locator.instance.uiManager(),
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {
    /**
     * LiveEvent delivers each posted value to an observer once, so a past choice is not replayed
     * after the observer re-subscribes.
     */
    private val _mjtStickerInfo = LiveEvent<MJTStickerInfo>()
    val mjtStickerInfo: LiveData<MJTStickerInfo>
        get() = _mjtStickerInfo

    /**
     * Needs at least one image when no gif matches, because otherwise images[0] is read. For
     * example, images [png w300, gif origin] yields the origin gif URL.
     */
    private fun setStickerSelected(sticker: MJTSticker, viewType: ViewType) {
        // Prefer a gif image in w618 or origin spec, otherwise use the first image
        val url = sticker.images.firstOrNull {
            (it.spec == "w618" || it.spec == "origin") && it.fmt == "gif"
        }?.url ?: sticker.images[0].url
        // postValue may be called from any thread and reaches observers on the main thread.
        _mjtStickerInfo.postValue(
            MJTStickerInfo(
                url
            )
        )
        DLog.d("$TAG: StickerInfo url=[${url}]")
        // The analytics write runs after the event is posted, so observers do not wait on it.
        viewModelScope.launch(dispatchers.io) {
            uiManager.analyticsService.addEvent(
                viewType,
                EventType.CHOOSE,
                mutableListOf(sticker.id)
            )
        }
    }

    fun setDownloadedPackStickerSelected(sticker: MJTSticker) {
        setStickerSelected(sticker, ViewType.DOWNLOADED_PACK)
    }

    fun setEmotionTagStickerSelected(sticker: MJTSticker) {
        setStickerSelected(sticker, ViewType.EMOTION_TAG)
    }

    fun setRTSStickerSelected(sticker: MJTSticker) {
        setStickerSelected(sticker, ViewType.RTS)
    }

    fun setRecentStickerSelected(sticker: MJTSticker) {
        setStickerSelected(sticker, ViewType.RECENT)

    }

    fun setSearchStickerSelected(sticker: MJTSticker) {
        setStickerSelected(sticker, ViewType.SEARCH)
    }

    fun setTrendingStickerSelected(sticker: MJTSticker) {
        setStickerSelected(sticker, ViewType.TRENDING)
    }

    fun insertRecentSticker(sticker: MJTSticker) {
        viewModelScope.launch(dispatchers.io) {
            recentUsecase.insert(sticker)
        }
    }

    override fun onCleared() {
        DLog.v("$TAG: onCleared")
    }

    companion object {
        const val TAG = "MJTStickerChoiceViewModel"
    }
}
