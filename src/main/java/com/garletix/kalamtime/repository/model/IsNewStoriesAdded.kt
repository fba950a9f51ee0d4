package com.garletix.kalamtime.repository.model

/**
 * Whether there are statuses not yet seen, for the dot on the status tab.
 */
class IsNewStoriesAdded(private val show: Boolean) {

    /**
     * True shows the dot on the status tab and false hides it.
     */
    fun getShow(): Boolean = show

    override fun toString(): String = "IsNewStoriesAdded(show=$show)"
}
