package com.zenrovio.mojitokuikit.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Android's main thread and the shared IO pool. */
class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * Dispatchers.Main needs Android's main looper, so tests hand in their own provider.
     */
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
