/*
 * Receives nullable SKU states from the flow in PurchasedSkuFlow and emits one Boolean downstream
 * per state, suspending until the downstream collector has taken it.
 */
package com.zenrovio.mojitokcore.billing

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received state is purchased and acknowledged.
@InternalCoroutinesApi
class PurchasedSkuCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean>,
    private val parent: PurchasedSkuFlow) : FlowCollector<PlayStoreProvider.SkuState?> {
    override suspend fun emit(value: PlayStoreProvider.SkuState?) {
            // Null and every other state, such as SKU_STATE_UNPURCHASED, give false.
            downstream.emit(
                value == PlayStoreProvider.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            )
    }
}
