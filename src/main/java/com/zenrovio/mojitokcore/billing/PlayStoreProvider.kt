/*
 * Runs purchases for the SDK over Play billing. The client connects at construction, and
 * onBillingSetupFinished then loads current purchases, the registered sku's details and the
 * purchase history. launchBillingFlow opens a purchase only when the details and the sku's state
 * allow it. Purchases, whether from a flow, a refresh or a resume, go through processPurchase.
 * That method updates per-sku state flows, validates paid purchases with the shopping service on
 * an IO coroutine and acknowledges them. canPurchase and isPurchased are views over those shared
 * per-sku flows.
 */
package com.zenrovio.mojitokcore.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zenrovio.mojitokcore.DLog
import com.zenrovio.mojitokcore.MJTBillingProvider
import com.zenrovio.mojitokcore.MJTException
import com.zenrovio.mojitokcore.MJTManager
import com.zenrovio.mojitokcore.MJTShoppingService
import com.zenrovio.mojitokcore.MJTShoppingServiceImpl
import com.zenrovio.mojitokcore.service.MJTShoppingApi
import com.zenrovio.mojitokcore.service.RetrofitClient
import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier
import com.zenrovio.mojitokuikit.billing.BillingEvent
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The SDK's MJTBillingProvider over Google Play Billing (billing 4.0.0). A sku counts as purchasable
 * only when Play billing gave its details and it is not bought (SkuPurchasableCheck), and as purchased
 * only when a purchase of it was validated by the sticker API (payment/google-play-store/validate)
 * and acknowledged. Where Play billing doesn't run (here: no Play Store), no details and no purchases
 * arrive, so every sku answers unpaid: canPurchase and isPurchased are false. A purchase handed to
 * onPurchasesUpdated still has to pass the API's validation.
 */
@InternalCoroutinesApi
class PlayStoreProvider(
    context: Context,
    shoppingService: Lazy<MJTShoppingService> = lazy {
        /**
         * The default service is built on first use, which reads MJTManager.authProvider then.
         * createAuthProvider must therefore have run before the first paid purchase is processed.
         */
        MJTShoppingServiceImpl(RetrofitClient.instance.create(MJTShoppingApi::class.java), MJTManager.authProvider)
    }
) : MJTBillingProvider, PurchasesUpdatedListener, BillingClientStateListener {

    enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    // With SupervisorJob, one failing validation coroutine does not cancel the others. The IO
    // dispatcher suits the network calls.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val shoppingService by shoppingService
    private val packageName = context.packageName

    /** The purchase history that Play billing reports (PurchaseHistoryEmitter). */
    val sharedFlow = MutableSharedFlow<List<PurchaseHistoryRecord>>(replay = 1)

    // Holds one state flow per sku, created as UNPURCHASED on first request. The flow is shared,
    // so collectors of canPurchase and isPurchased see every later change made by processPurchase.
    private val skuStates = mutableMapOf<String, MutableStateFlow<SkuState>>()
    private val _skuDetails = MutableStateFlow<List<SkuDetails>>(emptyList())
    override val skuDetails: StateFlow<List<SkuDetails>> = _skuDetails
    // With buffer room, tryEmit succeeds without suspending. With no collector attached, an event
    // is dropped.
    private val _billingEvents = MutableSharedFlow<BillingEvent>(extraBufferCapacity = 16)
    override val billingEvents: Flow<BillingEvent> = _billingEvents
    // Counts billing flows that have been launched but not yet answered by onPurchasesUpdated.
    private val billingFlowCount = MutableStateFlow(0)
    override val billingFlowInProcess: Flow<Boolean> = PositiveCountFlow(billingFlowCount)
    private val _newPurchases = MutableSharedFlow<NewPurchase>(extraBufferCapacity = 16)
    override val newPurchases: SharedFlow<NewPurchase> = _newPurchases

    // Play billing requires enablePendingPurchases before build. setListener routes purchase
    // results to onPurchasesUpdated.
    private val billingClient = BillingClient.newBuilder(context.applicationContext ?: context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // The connection is asynchronous, and its outcome arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    // Synchronized because billing callbacks and IO coroutines can reach the map from different
    // threads.
    @Synchronized
    private fun skuState(sku: String): MutableStateFlow<SkuState> =
        skuStates.getOrPut(sku) { MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED) }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        DLog.d("PlayStoreProvider: billing setup ${billingResult.responseCode} ${billingResult.debugMessage}")
        // A failed setup queries nothing, so skuDetails stays empty and every canPurchase is
        // false.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        refreshPurchases()
        // Without a registered sku, only current purchases are loaded.
        val sku = MJTManager.registeredSku ?: return
        val params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP).setSkusList(listOf(sku)).build()
        // A failed details query leaves the previous list in place.
        billingClient.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) _skuDetails.value = list ?: emptyList()
        }
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { result, records ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && records != null) {
                scope.launch { PurchaseHistoryEmitter(this@PlayStoreProvider, ArrayList(records))() }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        DLog.d("PlayStoreProvider: billing service disconnected")
    }

    private fun refreshPurchases() {
        // An ON_RESUME can arrive before setup finishes, and this check skips the query in that
        // case.
        if (!billingClient.isReady) return
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases.forEach { processPurchase(it) }
        }
    }

    override fun launchBillingFlow(activity: Activity, sku: String, vararg upgradeSkusVarargs: String) {
        val details = _skuDetails.value.firstOrNull { it.sku == sku }
        // The sku must have details, the client must be ready and the purchasability check must
        // pass. Otherwise BILLING_UNAVAILABLE is emitted and no flow opens.
        if (!billingClient.isReady || details == null || !SkuPurchasableCheck()(skuState(sku).value, details)) {
            DLog.e("PlayStoreProvider: $sku can't be purchased now")
            _billingEvents.tryEmit(BillingEvent.BILLING_UNAVAILABLE)
            return
        }
        // The count rises before launch so the in-process state is visible at once. For example, 0
        // becomes 1, and a failed launch brings it back to 0.
        billingFlowCount.value = billingFlowCount.value + 1
        val result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingFlowCount.value = (billingFlowCount.value - 1).coerceAtLeast(0)
            _billingEvents.tryEmit(BillingEvent.BILLING_UNAVAILABLE)
        }
    }

    /** Play billing's report of purchases made (or a purchase flow ended). */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Every update lowers the count, including updates not started by launchBillingFlow.
        // coerceAtLeast keeps a count of 0 at 0.
        billingFlowCount.value = (billingFlowCount.value - 1).coerceAtLeast(0)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            DLog.d("PlayStoreProvider: purchases updated ${billingResult.responseCode}")
            return
        }
        purchases.forEach { processPurchase(it) }
    }

    /** A pending purchase waits; a paid one counts only once the sticker API validated it. */
    private fun processPurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> purchase.skus.forEach { skuState(it).value = SkuState.SKU_STATE_PENDING }
            // Each sku of the purchase is validated in turn within one coroutine.
            Purchase.PurchaseState.PURCHASED -> scope.launch {
                for (sku in purchase.skus) {
                    val validated = try {
                        shoppingService.validate(
                            MJTShoppingOrderIdentifier(packageName, sku, MJTManager.productType, sku, purchase.purchaseToken)
                        )
                    } catch (e: MJTException) {
                        // Only MJTException is treated as a failed validation; other exceptions
                        // end this coroutine.
                        DLog.e("PlayStoreProvider: $sku not validated (${e.code}) ${e.message}")
                        false
                    }
                    if (validated) {
                        // Acknowledgement is sent only once and only while connected. The state
                        // below is set without waiting for its result.
                        if (!purchase.isAcknowledged && billingClient.isReady) {
                            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                            billingClient.acknowledgePurchase(params) { DLog.d("PlayStoreProvider: $sku acknowledged ${it.responseCode}") }
                        }
                        skuState(sku).value = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                        _newPurchases.emit(NewPurchase(sku, purchase.purchaseToken))
                        _billingEvents.emit(BillingEvent.PURCHASE_VALIDATED)
                    } else {
                        // A failed validation marks the sku unpurchased even though Play reports
                        // it paid.
                        skuState(sku).value = SkuState.SKU_STATE_UNPURCHASED
                        _billingEvents.emit(BillingEvent.PURCHASE_VALIDATION_FAILED)
                    }
                }
            }
            else -> purchase.skus.forEach { skuState(it).value = SkuState.SKU_STATE_UNPURCHASED }
        }
    }

    // The answer is recomputed whenever either the sku's state or the details list changes.
    override fun canPurchase(sku: String): Flow<Boolean> =
        skuState(sku).combine(_skuDetails) { state, details -> SkuPurchasableCheck()(state, details.firstOrNull { it.sku == sku }) }

    override fun isPurchased(sku: String): Flow<Boolean> = PurchasedSkuFlow(skuState(sku))

    /** Reads the purchases again each time the host comes back to the foreground. */
    override val billingLifecycleObserver: LifecycleObserver = object : LifecycleObserver {
        // The host must add this observer to a lifecycle for resumes to trigger a refresh.
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() = refreshPurchases()
    }
}
