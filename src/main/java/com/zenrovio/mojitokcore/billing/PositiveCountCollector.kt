/*
 * Maps each Int from an upstream flow to a Boolean and emits it downstream in the same order;
 * PositiveCountFlow creates one per collection.
 */
package com.zenrovio.mojitokcore.billing

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received count is greater than zero.
@InternalCoroutinesApi
class PositiveCountCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean>,
    private val parent: PositiveCountFlow) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
            // Counts of zero and below both give false, and 3 gives true.
            val state = value > 0
            downstream.emit(state)
    }
}
