package com.zenrovio.mojitokuikit

import com.zenrovio.mojitokcore.MJTManager
import com.zenrovio.mojitokcore.MJTUIManager
import com.zenrovio.mojitokcore.schema.room.MJTCoreDatabase
import com.zenrovio.mojitokuikit.ui.features.recent.domain.RecentUsecase

/**
 * The UI kit's service locator: it hands MJTStickerChoiceViewModel
 * (and the UI kit's screens) the SDK state set up by Zenrovio.setup and the recent-sticker use case
 * over the SDK database. Use it after Zenrovio.setup.
 */
class Locator private constructor() {

    fun uiManager(): MJTUIManager = MJTManager

    /**
     * A new use case on each call, over the DAO of the database instance.
     */
    fun recentUsecase(): RecentUsecase = RecentUsecase(MJTCoreDatabase.getInstance().recentStickerDAO)

    companion object {
        // Made on first use; lazy's default mode keeps that to one instance across threads.
        val instance: Locator by lazy { Locator() }
    }
}
