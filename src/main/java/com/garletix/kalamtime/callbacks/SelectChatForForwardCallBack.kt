package com.garletix.kalamtime.callbacks

import com.garletix.kalamtime.localdb.entities.ChatListData

/**
 * A chat row was tapped while choosing where to forward.
 */
interface SelectChatForForwardCallBack {
    /**
     * position indexes list, which is the list the adapter showed at the time of the tap.
     */
    fun onSelectChatItem(list: ArrayList<ChatListData>, position: Int)
}
