package com.zenrovio.mojitokuikit.ui.base.presentation

/**
 * Known only by this hidden name. MJTTabType maps each tab to `e.b`, the UI kit's own tab kinds;
 * that enum is all the code uses of it.
 */
class e {
    enum class b {
        RECENT,
        PACK,
        TRENDING,
        EMOTION,
        SEARCH,
        SETTINGS
    }
}
