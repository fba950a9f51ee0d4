/*
 * Updates a locally saved message from a JSON payload in two steps: first its read status, then
 * its full stored fields.
 */
package com.garletix.kalamtime.wrapper

import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class SaveNewMessageAction(
    private val socketIO: SocketIO,
    private val isRead: Int,
    private val json: JSONObject,
    private val mMessage: Ref.ObjectRef<String>,
    private val msgLanguage: Ref.ObjectRef<String>,
) : () -> Unit {
    override fun invoke() {
        // The status update finds the message by identifier parsed as Long; the next call passes
        // identifier as a string.
        socketIO.localRepo.updateMessageStatus(isRead, json.getString("identifier").toLong())
        // Text and language are read from the Ref holders at invoke time, not construction; the
        // three empty strings fill fixed positional arguments.
        socketIO.localRepo.updateMessageObject(
            json.getString("message_id").toLong(),
            json.getString("identifier"),
            json.getInt("allow_forwarding"),
            json.getInt("allow_sharing"),
            json.getString("created_at"),
            json.getString("updated_at"),
            mMessage.element,
            msgLanguage.element,
            "",
            "",
            "",
            json.getInt("chat_id"),
        )
    }
}
