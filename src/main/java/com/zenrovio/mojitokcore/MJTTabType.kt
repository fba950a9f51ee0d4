/*
 * Public tab choices, each mapped to the UI kit's internal tab type; STORE has none, so
 * internalType can be null.
 */
package com.zenrovio.mojitokcore

import com.zenrovio.mojitokuikit.ui.base.presentation.InternalTab

enum class MJTTabType(internal val internalType: InternalTab.Type?) {
    RECENT(InternalTab.Type.RECENT),
    PACK(InternalTab.Type.PACK),
    TRENDING(InternalTab.Type.TRENDING),
    EMOTION(InternalTab.Type.EMOTION),
    SEARCH(InternalTab.Type.SEARCH),
    SETTING(InternalTab.Type.SETTINGS),
    STORE(null)
}
