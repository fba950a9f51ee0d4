package com.zenrovio.mojitokuikit.ui.base.presentation

/**
 * MJTTabType maps each tab to `InternalTab.Type`, the UI kit's own tab kinds; that enum is all the
 * code uses of it.
 */
class InternalTab {
    /**
     * Kept apart from MJTTabType, which maps each of its tabs onto one of these.
     */
    enum class Type {
        RECENT,
        PACK,
        TRENDING,
        EMOTION,
        SEARCH,
        SETTINGS
    }
}
