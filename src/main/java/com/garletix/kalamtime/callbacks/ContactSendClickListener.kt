package com.garletix.kalamtime.callbacks

import com.garletix.kalamtime.repository.model.SelectedContactInfo

/**
 * The contact card, with the entries the user kept, is to be sent.
 */
interface ContactSendClickListener {
    /**
     * The card is non-null in Kotlin, so implementers need no null check.
     */
    fun onContactSend(selectedContactInfo: SelectedContactInfo)
}
