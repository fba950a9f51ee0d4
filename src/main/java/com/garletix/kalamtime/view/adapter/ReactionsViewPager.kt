package com.garletix.kalamtime.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garletix.kalamtime.repository.model.ReactionsDetailsSortModel
import com.garletix.kalamtime.view.fragments.ReactionsFragment

/**
 * The reaction viewers sheet's pages: one ReactionsFragment per reaction tab of the list it holds
 * (the caller refills that list and notifies).
 */
class ReactionsViewPager(
    fragment: Fragment,
    private val reactionsList: ArrayList<ReactionsDetailsSortModel>,
    private val messageId: String,
    private val chatId: String
) : FragmentStateAdapter(fragment) {

    /**
     * Reads the held list live, so a refill shows once the caller notifies.
     */
    override fun getItemCount(): Int = reactionsList.size

    /**
     * newInstance takes chatId before messageId, the reverse of the constructor's order.
     */
    override fun createFragment(position: Int): Fragment =
        ReactionsFragment.newInstance(reactionsList[position].allReaction, chatId, messageId)
}
