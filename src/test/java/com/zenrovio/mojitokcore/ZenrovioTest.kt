package com.zenrovio.mojitokcore

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenrovio.StickerSdk
import com.zenrovio.mojitokcore.billing.PlayStoreProvider
import com.zenrovio.mojitokcore.imagestore.MJTImageStore
import com.zenrovio.mojitokcore.schema.pay.MJTInAppProductSkuHolder
import com.zenrovio.mojitokcore.service.MJTContentsApi
import com.zenrovio.mojitokcore.service.MJTInventoryApi
import com.zenrovio.mojitokcore.service.RetrofitClient
import com.zenrovio.mojitokcore.service.RetrofitClientCached
import com.zenrovio.mojitokcore.service.response.pay.MJTPriceType
import com.zenrovio.mojitokuikit.billing.BillingEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The sticker SDK's jobs as a host app calls them, against stubs/server's sticker API. */
@RunWith(RobolectricTestRunner::class)
class ZenrovioTest {
    /**
     * A getter, because Robolectric builds a new application for each test and the prefs must come
     * from the current one.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("com_zenrovio_setup", Context.MODE_PRIVATE)
    private val accessKey = MJTAuthProvider.MJTUserTokenEnum.MJT_USER_ACCESS_TOKEN.value
    private val refreshKey = MJTAuthProvider.MJTUserTokenEnum.MJT_USER_REFRESH_TOKEN.value

    @Test
    fun loginIssuesATokenThatRequestsUseAndAnExpiredOneIsRefreshed() = runBlocking {
        assertNull(StickerSdk.setupAndLogin("user-a"))
        StickerSdk.waitForServerLine("sticker token issued for user-a")
        val access = prefs.getString(accessKey, "")!!
        val refresh = prefs.getString(refreshKey, "")!!
        // A JWT is header, claims and signature joined by dots. The claims part is URL-safe Base64
        // JSON.
        val parts = access.split(".")
        val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE)))
        assertEquals("user-a", claims.getString("sub"))
        assertEquals(StickerSdk.APP_ID, claims.getString("aud"))
        // JWT times are in seconds, so the clock in milliseconds is divided by 1000.
        assertTrue(claims.getLong("exp") > System.currentTimeMillis() / 1000 && claims.has("iat") && claims.has("iss"))
        assertTrue(MJTManager.searchProvider.getKeywordTags("en").data.contains("happy"))

        // The same token with its expiry passed (the server would refuse it): the next login refreshes it.
        claims.put("exp", claims.getLong("iat") - 1)
        // Only the claims part is rebuilt, and the header and signature stay as issued. The part
        // is encoded unpadded and unwrapped, as JWT parts are.
        val expired = parts[0] + "." + Base64.encodeToString(claims.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + "." + parts[2]
        // commit writes synchronously, so the login below reads the altered token.
        prefs.edit().putString(accessKey, expired).commit()
        assertNull(StickerSdk.login("user-a"))
        StickerSdk.waitForServerLine("sticker token refreshed for user-a")
        val renewed = prefs.getString(accessKey, "")!!
        assertNotEquals(expired, renewed)
        // A refresh renews only the access token. The refresh token stays the same.
        assertEquals(refresh, prefs.getString(refreshKey, ""))
        assertTrue(MJTContentServiceImpl(RetrofitClientCached.instance.create(MJTContentsApi::class.java), MJTManager.authProvider)
            .getTrendingStickers().data.isNotEmpty())
    }

    @Test
    fun aWrongApplicationTokenIsRefused() {
        val error = StickerSdk.setupAndLogin("user-b", appToken = "not-the-token")
        assertEquals(4001, error?.code)
        // The empty default means no access token was saved.
        assertEquals("", prefs.getString(accessKey, ""))
        StickerSdk.waitForServerLine("sticker auth refused: wrong application id or token")
    }

    @Test
    fun trendingEmotionStickersAndTheInventoryOfFreePacksLoad() = runBlocking {
        assertNull(StickerSdk.setupAndLogin("user-c"))
        val content = MJTContentServiceImpl(RetrofitClientCached.instance.create(MJTContentsApi::class.java), MJTManager.authProvider)
        val trending = content.getTrendingStickers().data
        assertEquals(12, trending.size)
        val png = MJTImageStore.instance.load(trending[0].images[0].url)!!
        // The image store returns real image bytes, starting with the PNG signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))

        // With "sad" disabled it must drop out of the tag list. The remaining tags come in the
        // order asserted.
        Zenrovio.setDisableEmotionTagList(listOf("sad"))
        val emotion = content.getEmotionTag2Stickers("en").data
        assertEquals(listOf("happy", "hello", "love", "party"), emotion.map { it.tag })
        assertTrue(emotion.all { it.stickers.isNotEmpty() })

        val inventory = MJTInventoryServiceImpl(RetrofitClient.instance.create(MJTInventoryApi::class.java), MJTManager.authProvider)
            .getInventory().data
        assertEquals(listOf("p-smiles", "p-hearts"), inventory.ownerships.map { it.stickerPackId })
        assertTrue(inventory.plStickerPacks.all { it.product.priceType == MJTPriceType.FREE && !it.stickers.isNullOrEmpty() })
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun aPaidPackIsNotPurchasableAndAReportedPurchaseOfItIsNotValidated() = runBlocking {
        assertNull(StickerSdk.setupAndLogin("user-d"))
        val trending = MJTContentServiceImpl(RetrofitClientCached.instance.create(MJTContentsApi::class.java), MJTManager.authProvider)
            .getTrendingStickers().data
        // first throws if trending holds no TIER_2 pack, failing the test early.
        val paid = trending.mapNotNull { it.stickerPack }.first { it.product.priceType == MJTPriceType.TIER_2 }
        Zenrovio.registerInAppProducts(MJTInAppProductSkuHolder(paid.id))
        val billing = MJTManager.billingProvider
        assertFalse(billing.canPurchase(paid.id).first())
        assertFalse(billing.isPurchased(paid.id).first())

        // Started undispatched, so the collector is on billingEvents before the purchase below is
        // reported. withTimeout turns a missing event into a failure.
        val event = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) { withTimeout(15_000) { billing.billingEvents.first() } }
        // productId names the paid pack. The server refuses it, as the awaited event and the log
        // line show.
        val purchase = Purchase(
            """{"orderId":"GPA.0001","packageName":"com.garletix.kalamtime","productId":"${paid.id}","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""",
            "signature"
        )
        (billing as PlayStoreProvider).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase)
        )
        assertEquals(BillingEvent.PURCHASE_VALIDATION_FAILED, event.await())
        StickerSdk.waitForServerLine("sticker purchase refused for user-d: ${paid.id}")
        // The refused purchase must leave the pack neither owned nor purchasable.
        assertFalse(billing.isPurchased(paid.id).first())
        assertFalse(billing.canPurchase(paid.id).first())
    }

    @Test
    fun analyticsEventsReachTheServerOnceOnline() = runBlocking {
        assertNull(StickerSdk.setupAndLogin("user-e"))
        val analytics = MJTManager.analyticsService
        // Added while the SDK may still count itself offline. Sending happens only after the
        // network comes up below.
        analytics.addEvent(MJTAnalyticsService.ViewType.TRENDING, MJTAnalyticsService.EventType.CHOOSE, listOf("smiles-happy-2"))
        // The system reports a network with internet.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        // The system's role is played here: first INTERNET capability on the active network, then
        // onAvailable to every registered callback.
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(MJTConnectivityManager.isOnline)

        analytics.sendAnalyticsData()
        StickerSdk.waitForServerLine("sticker analytics user-e TR CH smiles-happy-2")
        // getEventSize is suspending, hence runBlocking inside the check. The queue must be empty
        // after a send.
        StickerSdk.waitUntil("events cleared after sending") { runBlocking { analytics.getEventSize() } == 0L }
    }
}
