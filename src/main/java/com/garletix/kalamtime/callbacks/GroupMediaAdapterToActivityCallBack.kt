package com.garletix.kalamtime.callbacks

import android.view.View
import com.garletix.kalamtime.localdb.entities.GroupFiles

/**
 * A media row asks its host to act on a file: "next" plays the audio at url, "show_caption" shows
 * the caption.
 */
interface GroupMediaAdapterToActivityCallBack {
    /**
     * One method serves every action, so implementers branch on the action string.
     */
    fun callBackFromAdapter(file: GroupFiles, view: View, action: String, url: String, position: Int)
}
