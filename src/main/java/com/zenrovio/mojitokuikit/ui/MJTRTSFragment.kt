/*
 * MJTRTSFragment hands its optimizer array, empty by default, straight to RtsFragment's
 * constructor.
 */
package com.zenrovio.mojitokuikit.ui

import com.zenrovio.mojitokcore.MJTRTSOptimizer
import com.zenrovio.mojitokuikit.ui.rts.presentation.RtsFragment

class MJTRTSFragment(
    private val options: Array<MJTRTSOptimizer> = emptyArray()
) : RtsFragment(options) {
}
