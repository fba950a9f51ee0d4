package com.garletix.kalamtime.callbacks

/**
 * The calls tab hands its host the ids of the call logs selected for deletion.
 */
interface onDeleteCallIdsListener {
    /**
     * Call log ids are Long values, and the list holds every selected id.
     */
    fun onDeleteCallIds(selectedCallIds: ArrayList<Long>)
}
