package com.garletix.kalamtime.callbacks

/**
 * A number or address of a contact card was checked or unchecked.
 */
interface ContactSelectOrUnselectCallBack {
    /**
     * isCheck is the entry's new state, and position indexes the card's entries.
     */
    fun onContactSelectOrUnselect(isCheck: Boolean, position: Int)
}
