package com.garletix.kalamtime.repository.model

/**
 * A chat selected in the chat list, for delete or mute: its id and whether it is muted (0 = not).
 */
class DeleteItem(private val chat_id: Int, private val is_muted: Int) {

    fun getChat_id(): Int = chat_id

    /**
     * Returns an Int flag, not a Boolean: 0 means not muted.
     */
    fun is_muted(): Int = is_muted

    override fun toString(): String = "DeleteItem(chat_id=$chat_id, is_muted=$is_muted)"
}
