package com.garletix.kalamtime.repository.model

/**
 * Sent by the call screen when it opens; with updateMe SFUService replays the whole call state.
 */
data class FeedCallScreenEvent(val updateMe: Boolean)
