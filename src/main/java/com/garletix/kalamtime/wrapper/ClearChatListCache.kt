/*
 * Suspends while the shared chat-list cache manager instance clears its cached data.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.util.ChatListDataCacheManager

internal suspend fun clearChatListCache() =
    ChatListDataCacheManager.getInstance().clearCache()
