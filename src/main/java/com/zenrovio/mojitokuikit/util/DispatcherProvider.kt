package com.zenrovio.mojitokuikit.util

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the UI kit runs its work on (MJTStickerChoiceViewModel: io), so tests can swap them. */
interface DispatcherProvider {
    /**
     * Both are swapped together; a test can give a test dispatcher for each.
     */
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}
