package com.garletix.kalamtime.callbacks

import com.garletix.kalamtime.repository.model.DeleteItem

/**
 * The chats tab hands its host the chats selected for delete or mute; an empty list ends the
 * selection.
 */
interface CallBackToMainActivity {
    /**
     * The entries are DeleteItem objects, not bare ids, despite the parameter name.
     */
    fun getChatIds(chatIds: ArrayList<DeleteItem>)
}
