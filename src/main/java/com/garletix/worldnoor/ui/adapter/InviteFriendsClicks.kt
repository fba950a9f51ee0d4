package com.garletix.worldnoor.ui.adapter

/**
 * An invite option was tapped; from is its key, such as "facebook" or "sms".
 */
interface InviteFriendsClicks {
    /**
     * Called from a row's click listener, which runs on the main thread.
     */
    fun inviteCallBack(from: String)
}
