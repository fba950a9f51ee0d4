/*
 * Converts a flow of SKU states into a cold Boolean flow that is true only for the purchased and
 * acknowledged state.
 */
package com.zenrovio.mojitokcore.billing

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class PurchasedSkuFlow(private val skuStates: Flow<PlayStoreProvider.SkuState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream is collected anew for each collector, and the nullable-typed collector also
        // accepts these non-null states.
        skuStates.collect(PurchasedSkuCollector(collector,this))
    }
}
