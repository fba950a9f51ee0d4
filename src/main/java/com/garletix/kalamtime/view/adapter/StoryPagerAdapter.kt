package com.garletix.kalamtime.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.view.fragments.StatusDisplayFragment

/**
 * The status viewer's pages: one StatusDisplayFragment per user whose statuses are shown.
 */
class StoryPagerAdapter(
    fragmentManager: FragmentManager,
    private val storyList: ArrayList<AllUsersInStatuses>,
    private val isFromChat: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the current page is resumed and the others stay started. Each page gets its position
     * and that user's statuses.
     */
    override fun getItem(position: Int): Fragment =
        StatusDisplayFragment.newInstance(position, storyList[position], isFromChat)

    /**
     * Follows storyList's current size.
     */
    override fun getCount(): Int = storyList.size

    /** The page's fragment as the pager holds it (made now if it is not there yet). */
    fun findFragmentByPosition(container: ViewGroup, position: Int): Fragment =
        instantiateItem(container, position) as Fragment
}
