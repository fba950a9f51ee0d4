package com.zenrovio.mojitokcore

import com.zenrovio.mojitokuikit.ui.base.presentation.e

/**
 * STORE has no internal tab type, so internalType is null for it and callers must handle that.
 */
enum class MJTTabType(internal val internalType: e.b?) {
    RECENT(e.b.RECENT),
    PACK(e.b.PACK),
    TRENDING(e.b.TRENDING),
    EMOTION(e.b.EMOTION),
    SEARCH(e.b.SEARCH),
    SETTING(e.b.SETTINGS),
    STORE(null)
}
