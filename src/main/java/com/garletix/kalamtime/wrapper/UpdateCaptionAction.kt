/*
 * Writes an edited caption and the original caption to the stored message.
 */
package com.garletix.kalamtime.wrapper

import org.json.JSONObject

class UpdateCaptionAction(private val socketIO: SocketIO,private val json: JSONObject)
    :()->Unit{
   override fun invoke() {
   // If a key is missing, getString throws, and a non-numeric message_id fails toLong.
   socketIO.localRepo.updateCaptionMessage(
       json.getString("caption"),
       json.getString("original_caption"),
       json.getString("message_id").toLong()
   )
   }
}
