/*
 * With a chat id set, deletes its local messages, then updates that chat's status.
 */
package com.garletix.kalamtime.view.activities

internal fun UserProfileActivity.deleteChatAction() {
    mChatId?.let {
        localRepo.removeMessages(it)
        localRepo.updateChatStatus(it)
    }
}
