/*
 * Turns a flow of counts into a cold Boolean flow by wrapping each new collector in a
 * PositiveCountCollector.
 */
package com.zenrovio.mojitokcore.billing

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class PositiveCountFlow(private val counts: Flow<Int>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call runs the counts flow again for that collector.
        counts.collect(PositiveCountCollector(collector,this))
    }
}
