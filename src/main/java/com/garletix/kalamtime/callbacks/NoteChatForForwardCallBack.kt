package com.garletix.kalamtime.callbacks

/**
 * The My Notes row was tapped while forwarding; isSelected is its state before the tap.
 */
interface NoteChatForForwardCallBack {
    /**
     * isSelected is the state before the tap, so the new state is its negation.
     */
    fun onSelectNoteChatItem(isSelected: Boolean)
}
