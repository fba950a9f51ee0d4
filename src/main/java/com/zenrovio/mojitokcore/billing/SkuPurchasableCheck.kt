/*
 * Decides whether a SKU can be offered for purchase: it must be unpurchased and have details.
 */
package com.zenrovio.mojitokcore.billing

import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
class SkuPurchasableCheck {
    operator fun invoke(skuState: PlayStoreProvider.SkuState, skuDetails: SkuDetails?): Boolean {
            // Any other state, or null details, gives false.
            return skuState == PlayStoreProvider.SkuState.SKU_STATE_UNPURCHASED && skuDetails != null
    }
}
