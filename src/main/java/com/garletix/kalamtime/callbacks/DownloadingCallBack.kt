package com.garletix.kalamtime.callbacks

import com.garletix.kalamtime.localdb.entities.GroupFiles

/**
 * A media row asks its host to download the file to the given local path.
 */
interface DownloadingCallBack {
    /**
     * position identifies the tapped row, and file is that row's entry.
     */
    fun onClickDownload(path: String, position: Int, isCancel: Boolean, isDownload: Boolean, file: GroupFiles)
}
