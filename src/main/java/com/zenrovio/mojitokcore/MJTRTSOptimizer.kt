package com.zenrovio.mojitokcore

/**
 * Options handed to the real-time sticker fragment (MJTRTSFragment(options)). The code names no
 * option, so none is defined; the fragment takes the array as given.
 */
enum class MJTRTSOptimizer
