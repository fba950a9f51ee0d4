/*
 * Acts as the single entry point of the SDK. setup wires every subsystem in a fixed order, login
 * and logout manage per-user data, and the remaining methods pass configuration on to MJTManager
 * and the two loggers. The order inside setup matters: MJTManager comes first because the Retrofit
 * clients read MJTManager.subdomain, and the clients must exist before the auth, search and
 * analytics APIs are created from them. The auth provider must also exist before the search
 * provider and analytics service, which both take MJTManager.authProvider. isSetupCompleted gates
 * login, clearRecentData and clearUserData.
 */
package com.zenrovio.mojitokcore

import android.app.Application
import android.content.Context

import com.zenrovio.mojitokcore.imagestore.MJTImageStore
import com.zenrovio.mojitokcore.imagestore.MJTPreviewImageStore
import com.zenrovio.mojitokcore.rts.utils.ZenrovioLoggerSetup
import com.zenrovio.mojitokcore.schema.event.MJTChoiceMeta
import com.zenrovio.mojitokcore.schema.pay.MJTInAppProductSkuHolder
import com.zenrovio.mojitokcore.schema.room.MJTCoreDatabase
import com.zenrovio.mojitokcore.service.MJTAnalyticsApi
import com.zenrovio.mojitokcore.service.MJTAuthApi
import com.zenrovio.mojitokcore.service.MJTRtsResourceApi
import com.zenrovio.mojitokcore.service.MJTSearchApi
import com.zenrovio.mojitokcore.service.RetrofitClient
import com.zenrovio.mojitokcore.service.RetrofitClientCached
import com.zenrovio.mojitokcore.service.RetrofitClientMaxAgeCached

import kotlin.DeprecationLevel

object Zenrovio {
    /**
     * This becomes true only as the very last step of setup, so if any earlier step throws it
     * stays false; nothing in this object sets it back.
     */
    internal var isSetupCompleted = false

    /**
     * appCacheSize reaches only MJTImageStore and is passed on as given, including null; the
     * network caches use a fixed size instead.
     */
    fun setup(zenrovioApplicationId: String, context: Context, appCacheSize: Long? = null) {
        DLog.d(
            "\nZenrovio UIKIT AAR " +
                    "" +
                    "\npackage name = com.zenrovio.mojitokuikit" +
                    "\nbuild type = release" +
                    "\nversion code = 12" +
                    "\nversion name = 1.3.3"
        )

        // A non-Application context is only logged as an error; setup carries on with the context
        // it was given.
        if (context is Application) {
            DLog.d("Zenrovio Setup Application Context Found !")
        } else {
            DLog.e("Zenrovio Setup Application Context Not Found !")
        }

        // MJTManager <-- context
        DLog.d("MJTManager setup ...")
        // This must run first, because every Retrofit client below is built from
        // MJTManager.subdomain.
        MJTManager.setup(context, zenrovioApplicationId, "1.3.3", false)
        DLog.d("MJTManager setup completed.")

        // MJTLocalCache <-- context
        DLog.d("MJTCoreDatabase setup ...")
        MJTCoreDatabase.setup(context)
        DLog.d("MJTCoreDatabase setup completed.")

        // MJTConnectivityManager <-- context
        DLog.d("MJTConnectivityManager setup ...")
        MJTConnectivityManager.setup(context)
        DLog.d("MJTConnectivityManager setup completed.")

        // MJTImageStore <-- context
        DLog.d("MJTImageStore setup ... size=[$appCacheSize]")
        // Using also lets folderName be read from the same instance that is then set up with it.
        MJTImageStore.instance.also {
            it.setup(context, it.folderName(), appCacheSize)
        }
        DLog.d("MJTImageStore setup completed.")


        // MJTPreviewImageStore <-- context
        DLog.d("MJTPreviewImageStore setup ...")
        MJTPreviewImageStore.instance.also {
            it.setup(context, it.folderName())
        }
        DLog.d("MJTPreviewImageStore setup completed.")


        // RetrofitClientCached <-- context (20 MiB cache)
        DLog.d("RetrofitClientCached setup ... size=20971520")
        // Both cached clients receive the context and the same 20971520-byte size; the plain
        // client further down gets only the subdomain.
        RetrofitClientCached.buildClient(
            context,
            MJTManager.subdomain,
            20971520L
        )
        DLog.d("RetrofitClientCached setup completed.")

        // RetrofitClientMaxAgeCached <-- context (20 MiB cache)
        DLog.d("RetrofitClientMaxAgeCached setup ... size=20971520")
        RetrofitClientMaxAgeCached.buildClient(
            context,
            MJTManager.subdomain,
            20971520L
        )
        DLog.d("RetrofitClientMaxAgeCached setup completed.")

        // RetrofitClient <-- subdomain
        DLog.d("RetrofitClient setup ...")

        RetrofitClient.buildClient(MJTManager.subdomain)
        DLog.d("RetrofitClient setup completed.")

        // MJTAuthProvider <-- context, zenrovioApplicationId
        DLog.d("MJTAuthProvider setup ... id=[$zenrovioApplicationId]")
        // The auth API comes from the uncached client, while search uses the cached client and the
        // RTS resource API uses the max-age cached one.
        val authApi = RetrofitClient.instance.create(MJTAuthApi::class.java)
        MJTManager.createAuthProvider(context, zenrovioApplicationId, authApi)
        DLog.d("MJTAuth setup completed.")


        // MJTSearch <-- context
        DLog.d("MJTSearchProvider Setup ...")

        val searchApi = RetrofitClientCached.instance.create(MJTSearchApi::class.java)
        val rtsApi = RetrofitClientMaxAgeCached.instance.create(MJTRtsResourceApi::class.java)
        // This reads MJTManager.authProvider, which is only available because createAuthProvider
        // ran just above.
        MJTManager.createSearchProvider(context, searchApi, rtsApi, MJTManager.authProvider)
        DLog.d("MJTSearch Setup completed.")

        // MJTAnalyticsService <-- authProvider, MJTConnectivityManager
        DLog.d("MJTConnectivityManager Setup ...")

        val analyticsApi = RetrofitClient.instance.create(MJTAnalyticsApi::class.java)
        // The analytics service depends on the same auth provider and on MJTConnectivityManager,
        // which was set up earlier in this method.
        MJTManager.createAnalyticsService(
            analyticsApi,
            MJTManager.authProvider,
            MJTConnectivityManager
        )
        DLog.d("MJTConnectivityManager Setup completed.")

        isSetupCompleted = true
    }

    /**
     * If setup has not completed, this logs and returns without ever invoking onConnected, so the
     * caller gets no callback at all.
     */
    suspend fun login(zenrovioApplicationToken: String, userId: String, onConnected: ((MJTException?) -> Unit), refreshTokenListener: () -> Unit = {}) {
        val authProvider = MJTManager.authProvider

        if (isSetupCompleted == false) {
            DLog.e("Initialize the Zenrovio SDK by running Setup first")
            return
        }

        // 현재 로그인한 userId 가 다르면 clearUserData
        val loginUserid = authProvider.prefs.getString("userId", " ")?: ""
        // When the stored user id differs from the one passed in, for example stored "A" and login
        // as "B", the previous user's token and all database tables are cleared before "B" is
        // stored.
        if(loginUserid != userId) {
            clearUserData()
            // userId 업데이트
            with(authProvider.prefs.edit()) {
                // The new id is written only after clearUserData has run, so the clearing step
                // cannot remove it.
                putString("userId", userId)
                apply()
            }
        }

        // The user id is set on the provider before connect, so the connection is made for the
        // current user.
        authProvider.setUserId(userId)

        authProvider.connect(zenrovioApplicationToken, onConnected, refreshTokenListener)
        // MJTSearch
        if (MJTManager.visibleTabs.contains(MJTTabType.SEARCH)) {
            MJTManager.searchProvider.prepare()
        }
    }
    fun logout() {
        // Logout does nothing beyond clearUserData, so it is also skipped when setup has not
        // completed.
        clearUserData()
    }

    // ** 보여지는 Tab들 세팅 또는 변경
    fun setVisibleTabs(types: Set<MJTTabType>, selectedTab: MJTTabType) {
        // login reads MJTManager.visibleTabs to decide whether to prepare search, so a change made
        // after login does not trigger that preparation.
        MJTManager.setVisibleTabs(types, selectedTab)
    }

    // ** 검색탭 다국어 셋팅
    fun setSearchLanguageList(languageList: List<String>) {
        MJTManager.searchLanguageList = languageList
    }

    // ** 메인 Color 설정
    fun setMainColor(color: String) {
        MJTManager.setMainColorAndValidate(color)
    }

    // ** 이모션탭 미리보기 애니메이션 여부
    fun setPreviewAnimaiton(enable: Boolean) {
        MJTManager.setPreviewAnimation(enable)
    }

    // ** 유니크한 text/label값 을 전달하여 해당 text/label이 붙은 아이템들을 이모션 탭에서 비활성화 처리
    fun setDisableEmotionTagList(tagList: List<String>) {
        MJTManager.setDisableEmotionTagList(tagList)
    }

    //****************************************************************************************************************
    // Utils
    //****************************************************************************************************************

    enum class LogLevel(val value: Int) {
        NONE(0),
        VERBOSE(1),
        DEBUG(2),
        INFO(3),
        WARN(4),
        ERROR(5)
    }
    // ** SDK 내부 로그설정
    fun setLogger(enable: Boolean, level: LogLevel = LogLevel.VERBOSE) {
        // Both loggers are configured together so that SDK logs and RTS logs follow the same
        // switch and level.
        DLog.setLogger(enable, level)
        ZenrovioLoggerSetup.setLogger(enable, level)
    }

    fun setLogMessageCallback(callback: LogMessageCallback) {
        // The same callback is registered with both loggers, so messages from either one reach it.
        DLog.setMessageCallback(callback)
        ZenrovioLoggerSetup.setMessageCallback(callback)
    }

    fun getResourceString(id: Int): String {
        return MJTManager.getResourceString(id)
    }

    fun registerInAppProducts(inAppProductSkuHolder: MJTInAppProductSkuHolder) {
        MJTManager.registerInAppProducts(inAppProductSkuHolder)
    }
    //****************************************************************************************************************
    // Clear
    //****************************************************************************************************************
    fun clearRecentData() {
        if (isSetupCompleted == false) {
            DLog.e("Initialize the Zenrovio SDK by running Setup first")
            return
        }

        try {
            // Only the recent-sticker table is emptied here; any failure is logged and swallowed,
            // so the caller cannot tell whether it worked.
            MJTCoreDatabase.getInstance().recentStickerDAO.deleteAll()
        } catch (e: Exception) {
            DLog.e("clearRecentData Failed.")
        }
    }

    fun clearUserData() {
        if (isSetupCompleted == false) {
            DLog.e("Initialize the Zenrovio SDK by running Setup first")
            return
        }

        try {
            // The token is cleared before the tables inside the same try, so if clearUserToken
            // throws, the tables are left untouched and the failure is only logged.
            MJTManager.authProvider.clearUserToken()
            MJTCoreDatabase.getInstance().clearAllTables()
        } catch (e: Exception) {
            DLog.e("clearUserData Failed.")
        }
    }


    //****************************************************************************************************************
    // deprecated
    //****************************************************************************************************************

    // ** 더이상 사용되지 않습니다
    @Deprecated("Deprecated", ReplaceWith(""), DeprecationLevel.ERROR)
    fun addSentEvent(meta: MJTChoiceMeta) {
    }

}
