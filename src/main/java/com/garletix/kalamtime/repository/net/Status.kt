package com.garletix.kalamtime.repository.net

/**
 * Status of a resource that is provided to the UI.
 *
 */

enum class Status {
    /**
     * The request is still in flight; nothing has come back yet.
     */
    LOADING,
    /**
     * The request finished and returned data.
     */
    SUCCESS,
    /**
     * The request failed.
     */
    ERROR
}
