package com.zenrovio.mojitokcore.billing

import java.util.ArrayList

import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.InternalCoroutinesApi

// Publishes the given purchase history list on the provider's shared flow.
@InternalCoroutinesApi
class PurchaseHistoryEmitter(
    private val provider: PlayStoreProvider,
    private val purchaseHistoryRecords: ArrayList<PurchaseHistoryRecord>
) {

    /**
     * Each call re-emits the list given at construction; calling twice publishes it twice.
     */
    suspend operator fun invoke() {
        provider.sharedFlow.emit(purchaseHistoryRecords)
    }
}
