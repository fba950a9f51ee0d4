/*
 * getItem builds a new fragment whenever the pager asks for a page. getCount fixes four pages, so
 * the else branch serves position 3. With BEHAVIOR_SET_USER_VISIBLE_HINT, the pages learn when
 * they are shown through setUserVisibleHint.
 */
package com.garletix.kalamtime.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garletix.kalamtime.view.fragments.CallsFragment
import com.garletix.kalamtime.view.fragments.ChatsFragment
import com.garletix.kalamtime.view.fragments.MoreFragment
import com.garletix.kalamtime.view.fragments.StatusFragment

/**
 * The home screen's four tabs: 0 chats, 1 status, 2 calls, 3 more.
 */
class HomePagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ChatsFragment()
        1 -> StatusFragment()
        2 -> CallsFragment()
        else -> MoreFragment()
    }
}
