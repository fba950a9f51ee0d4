/*
 * Holds the sticker SDK's process-wide configuration. It also holds the services built from it,
 * behind the MJTUIManager interface. setup must run first, because it sets appContext,
 * applicationId and subdomain, which getResourceString, storeWebUrl and billingProvider read. The
 * create methods then fill the lateinit providers, and the host's setters adjust tabs, colour and
 * the other options in place. Nothing here guards against reading a lateinit member before it is
 * set, which throws UninitializedPropertyAccessException.
 */
package com.zenrovio.mojitokcore

import android.content.Context
import android.graphics.Color
import com.android.billingclient.api.BillingClient
import com.zenrovio.mojitokcore.billing.PlayStoreProvider
import com.zenrovio.mojitokcore.schema.pay.MJTInAppProductSkuHolder
import com.zenrovio.mojitokcore.service.MJTAnalyticsApi
import com.zenrovio.mojitokcore.service.MJTAuthApi
import com.zenrovio.mojitokcore.service.MJTRtsResourceApi
import com.zenrovio.mojitokcore.service.MJTSearchApi
import com.zenrovio.mojitokcore.service.RetrofitClient
import com.zenrovio.mojitokcore.service.RetrofitClientCached
import com.zenrovio.mojitokcore.service.RetrofitClientMaxAgeCached
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * The SDK's state: what Zenrovio.setup and the host's settings hand it (application id, version,
 * subdomain, tabs, languages, colour, ...) and the providers that setup creates, which the UI kit
 * reads through MJTUIManager.
 */
object MJTManager : MJTUIManager {
    var VERSION_NAME = ""
        private set
    var DEBUG = false
        private set

    /**
     * The application context, kept so that the SDK does not hold an activity. It is needed by
     * getResourceString and by the billing provider's first use.
     */
    private lateinit var appContext: Context
    lateinit var applicationId: String
        private set

    /** The application's own host name part: https://<subdomain>.cloud.sticker-api.example */
    override var subdomain = ""
        private set
    override var packageName = ""
        private set
    override var mainColorCode = "#FF5A4E"
        private set
    /**
     * PlayStoreProvider sends this type with every purchase it validates.
     */
    override val productType: String = BillingClient.SkuType.INAPP
    override val displayLimit: Int = 100
    override val connectivityStatus: MJTConnectivityStatus
        get() = MJTConnectivityManager
    /**
     * Stays null until registerInAppProducts runs. While it is null, billing setup queries no sku
     * details, so no sku can be purchased.
     */
    override var registeredSku: String? = null
        private set

    lateinit var authProvider: MJTAuthProvider
        private set
    /**
     * Reads authProvider on each access, so createAuthProvider must run before anything asks for
     * user tokens.
     */
    override val userTokenProvider: MJTUserTokenProvider
        get() = authProvider
    override lateinit var searchProvider: MJTSearchProvider
        private set
    override lateinit var analyticsService: MJTAnalyticsService
        private set
    @OptIn(InternalCoroutinesApi::class)
    override val billingProvider: MJTBillingProvider by lazy { PlayStoreProvider(appContext) }

    override var searchLanguageList: List<String> = listOf("en")
    var isPreviewAnimation = true
        private set
    var disableEmotionTagList: List<String> = emptyList()
        private set

    override var visibleTabs: Set<MJTTabType> = setOf(
        MJTTabType.RECENT, MJTTabType.PACK, MJTTabType.TRENDING,
        MJTTabType.EMOTION, MJTTabType.SEARCH, MJTTabType.SETTING
    )
        private set
    override var defaultSelectedTab: MJTTabType = MJTTabType.TRENDING
        private set

    /**
     * A kalamtime.server system property, when set, replaces the whole base. Because "store" is
     * appended directly, that value needs a trailing slash.
     */
    override val storeWebUrl: String
        get() = (System.getProperty("kalamtime.server") ?: "https://$subdomain.cloud.sticker-api.example/") + "store"

    fun setup(context: Context, applicationId: String, versionName: String, debug: Boolean) {
        appContext = context.applicationContext ?: context
        this.applicationId = applicationId
        VERSION_NAME = versionName
        DEBUG = debug
        packageName = context.packageName
        // The subdomain is derived from the id: "MyApp" becomes "myapp".
        subdomain = applicationId.lowercase()
        DLog.d("MJTManager: setup applicationId=[$applicationId] version=[$versionName] subdomain=[$subdomain]")
    }

    fun createAuthProvider(context: Context, applicationId: String, api: MJTAuthApi) {
        authProvider = MJTAuthProvider().setup(context, applicationId, api)
    }

    fun createSearchProvider(context: Context, api: MJTSearchApi, rtsApi: MJTRtsResourceApi, tokenProvider: MJTUserTokenProvider) {
        searchProvider = MJTSearchProvider().setup(context, api, rtsApi, tokenProvider)
    }

    fun createAnalyticsService(api: MJTAnalyticsApi, tokenProvider: MJTUserTokenProvider, connectivityStatus: MJTConnectivityStatus) {
        analyticsService = MJTAnalyticsService(api, tokenProvider, connectivityStatus)
    }

    /** The selected tab must be one of the visible ones; otherwise the first visible one is selected. */
    fun setVisibleTabs(types: Set<MJTTabType>, selectedTab: MJTTabType) {
        // An empty set is logged and ignored, so the previous tabs and selection remain.
        if (types.isEmpty()) {
            DLog.e("MJTManager: setVisibleTabs needs at least one tab")
            return
        }
        visibleTabs = types
        // For example, tabs {PACK, SEARCH} with TRENDING selected make PACK the default, the first
        // tab in the set's iteration order.
        defaultSelectedTab = if (types.contains(selectedTab)) selectedTab else types.first()
    }

    /** Keeps the colour only when it parses ("#RRGGBB", "#AARRGGBB", ...). */
    fun setMainColorAndValidate(color: String) {
        try {
            // The colour is parsed only to check it; the string itself is stored.
            Color.parseColor(color)
            mainColorCode = color
        } catch (e: IllegalArgumentException) {
            DLog.e("MJTManager: invalid main color [$color], kept [$mainColorCode]")
        }
    }

    fun setPreviewAnimation(enable: Boolean) {
        isPreviewAnimation = enable
    }

    fun setDisableEmotionTagList(tagList: List<String>) {
        // Copies the list, so later changes to the caller's list don't reach the SDK.
        disableEmotionTagList = tagList.toList()
    }

    fun getResourceString(id: Int): String = appContext.getString(id)

    fun registerInAppProducts(inAppProductSkuHolder: MJTInAppProductSkuHolder) {
        registeredSku = inAppProductSkuHolder.stickerPackSku
    }

    /** Drops the pooled connections of the three clients, so the next calls connect anew. */
    override fun refreshConnections() {
        RetrofitClient.refresh()
        RetrofitClientCached.refresh()
        RetrofitClientMaxAgeCached.refresh()
    }
}
