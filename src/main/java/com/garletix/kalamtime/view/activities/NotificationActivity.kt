/*
 * Hosts two swipeable pages, notifications first and friend requests second, under a tab strip
 * whose titles follow the page position. A FragmentStateAdapter built in onCreate supplies the
 * pages, and TabLayoutMediator keeps tabs and pages in step. The toolbar's back arrow closes the
 * screen.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityFriendRequestBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.fragments.AlertsFriendRequestsFragment
import com.garletix.kalamtime.view.fragments.AlertsGenericNotificationsFragment
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * Alerts, started from MainActivity: the notifications tab and the friend requests tab; the
 * friend_requests (or is_friend_request) extra opens on the second.
 */
class NotificationActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityFriendRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_request)
        // Injection comes after setContentView, and nothing in onCreate reads the injected field.
        MyApplication.getAppComponent(this).doInjection(this)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.prompt_header_notification_text)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Position 0 is the notifications page, and every other position, here only 1, is friend
        // requests.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) AlertsGenericNotificationsFragment() else AlertsFriendRequestsFragment()
        }
        // Attached only after the adapter is set, because TabLayoutMediator.attach throws when the
        // ViewPager2 has none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.prompt_header_notification_text else R.string.friend_requests)
        }.attach()
        if (intent.getBooleanExtra("friend_requests", false) || intent.getBooleanExtra("is_friend_request", false)) {
            // Jumps straight to the friend requests page without the swipe animation.
            binding.viewPager.setCurrentItem(1, false)
        }
    }
}
