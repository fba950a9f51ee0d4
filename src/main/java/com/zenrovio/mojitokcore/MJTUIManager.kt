/*
 * Read-only view of the SDK configuration and collaborators the UI layer uses: branding, limits,
 * connectivity, billing, tokens, analytics, search, tab visibility and store URL, plus a way to
 * refresh connections.
 */
package com.zenrovio.mojitokcore

interface MJTUIManager {
    val subdomain: String
    val mainColorCode: String
    val packageName: String
    val productType: String
    val displayLimit: Int

    val connectivityStatus: MJTConnectivityStatus

    val registeredSku: String?
    val billingProvider: MJTBillingProvider
    val userTokenProvider: MJTUserTokenProvider
    val analyticsService: MJTAnalyticsService

    val searchProvider: MJTSearchProvider
    val searchLanguageList: List<String>

    val visibleTabs: Set<MJTTabType>
    val defaultSelectedTab: MJTTabType

    val storeWebUrl: String

    fun refreshConnections()
}
