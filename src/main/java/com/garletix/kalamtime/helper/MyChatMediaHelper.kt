package com.garletix.kalamtime.helper

import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Chat media helper injected by AppComponents.doInjection(MyChatMediaHelper); the component sets
 * sharedPrefsHelper through MyChatMediaHelper_MembersInjector, so the field stays non-private.
 */
class MyChatMediaHelper {
    /**
     * Set by the injector after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
}
