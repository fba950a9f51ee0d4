package com.garletix.kalamtime.callbacks

/**
 * A story page asks the pager to move to the previous or next user.
 */
interface PageViewOperator {
    /**
     * Each call moves by one user; the pager handles the first and last users.
     */
    fun backPageView()
    fun nextPageView()
}
