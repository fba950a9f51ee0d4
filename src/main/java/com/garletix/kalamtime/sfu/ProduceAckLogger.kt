/*
 * Writes the JSON acknowledgment received after producing to the log at error level.
 */
package com.garletix.kalamtime.sfu

import android.util.Log
import org.json.JSONObject

internal object ProduceAckLogger : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        Log.e("RoomClient","OnProduce ackproduce :"+it)
    }
}
