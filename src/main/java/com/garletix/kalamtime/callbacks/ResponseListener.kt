package com.garletix.kalamtime.callbacks

import com.garletix.kalamtime.repository.model.MetaData

/**
 * The result of a link preview fetch.
 */
interface ResponseListener {
    /**
     * Both methods take nullable arguments, so implementers must check each one for null.
     */
    fun onData(metaData: MetaData?)
    fun onError(e: Exception?)
}
