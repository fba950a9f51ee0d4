/*
 * Describes billing through flows: product details held as state, billing events, an in-progress
 * flag, a shared stream of new purchases, and per-SKU purchasable and purchased flags.
 */
package com.zenrovio.mojitokcore

import android.app.Activity

import androidx.lifecycle.LifecycleObserver

import com.android.billingclient.api.SkuDetails
import com.zenrovio.mojitokuikit.billing.BillingEvent
import com.zenrovio.mojitokcore.billing.NewPurchase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MJTBillingProvider {
    val skuDetails: StateFlow<List<SkuDetails>>
    val billingEvents: Flow<BillingEvent>
    val billingFlowInProcess: Flow<Boolean>
    val newPurchases: SharedFlow<NewPurchase>
    /**
     * Starts a purchase of sku from activity, with optional extra SKUs passed in
     * upgradeSkusVarargs.
     */
    fun launchBillingFlow(activity: Activity, sku: String, vararg upgradeSkusVarargs: String)
    fun canPurchase(sku: String): Flow<Boolean>
    fun isPurchased(sku: String): Flow<Boolean>
    val billingLifecycleObserver: LifecycleObserver
}
