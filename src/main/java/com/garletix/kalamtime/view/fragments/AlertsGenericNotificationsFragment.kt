/*
 * Shows the user's alert notifications, loading them through FriendRequestViewModel with the
 * stored token and drawing each observed ApiResponse as a list or an empty-state label. A Clear
 * menu item is shown only while the list has content; choosing it asks SocketIO to delete all
 * notifications and empties the list on success. Dependencies are injected in onCreateView, before
 * onViewCreated builds the view model and sets the adapter. The options menu and the API response
 * can arrive in either order, so clearMenu is lateinit and every visibility change goes through
 * hideShowClearMenu's initialization check.
 */
package com.garletix.kalamtime.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.FragmentAlertsGenericNotificationsBinding
import com.garletix.kalamtime.repository.model.NotificationsResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.AdapterForAlertNotifications
import com.garletix.kalamtime.viewmodel.FriendRequestViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import javax.inject.Inject

class AlertsGenericNotificationsFragment : Fragment() {
    lateinit var binding: FragmentAlertsGenericNotificationsBinding
    lateinit var clearMenu: MenuItem

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var viewModel: FriendRequestViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentAlertsGenericNotificationsBinding>(
            inflater,
            R.layout.fragment_alerts_generic_notifications,
            container,
            false
        )
        // Must run before onViewCreated, which needs factory and sharedPrefsHelper.
        MyApplication.getAppComponent(requireContext()).doInjection(this)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.notification_menu, menu)
        clearMenu = menu.findItem(R.id.menuClear)
        // Covers a response that arrived before the menu existed; for example, 5 items already
        // loaded makes Clear visible at once. The cast relies on the adapter set in onViewCreated.
        if ((binding.rvNotifications.adapter as AdapterForAlertNotifications).itemCount > 0)
            hideShowClearMenu(true)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuClear -> {
                binding.pbCenter.visibility = View.VISIBLE
                // The spinner shows while the socket call runs. In the callback, isAdded guards
                // requireActivity, which throws once the fragment is detached, and view changes
                // are posted to the UI thread. Only a true result empties the list; false just
                // hides the spinner.
                SocketIO.getInstance().deleteAllTagsNotifications(sharedPrefsHelper.user?.id.toString()) {
                    if (isAdded) {
                        requireActivity().runOnUiThread{
                            binding.pbCenter.visibility = View.GONE
                            if (it) {
                                hideShowClearMenu(false)
                                (binding.rvNotifications.adapter as AdapterForAlertNotifications).updateList(arrayListOf())
                                binding.tvNoNotifications.visibility = View.VISIBLE
                                binding.rvNotifications.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(FriendRequestViewModel::class.java)
        // The observer is bound to this fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        viewModel.notificationsRequestResponse().observe(viewLifecycleOwner, Observer {
            consumeApiResponse(it)
        })
        binding.rvNotifications.adapter = AdapterForAlertNotifications(requireContext())
        // The first load happens here, and each swipe refresh repeats the same request.
        hitApi()
        binding.swipeRefreshLayout.setOnRefreshListener {
            hitApi()
        }
    }

    private fun hitApi() {
        viewModel.hitGetNotificationsApi(
            sharedPrefsHelper.user?.token.toString()
        )
    }

    /**
     * Only SUCCESS and ERROR stop the spinner and the refresh indicator; any other status leaves
     * them as they are.
     */
    private fun consumeApiResponse(response: ApiResponse<NotificationsResponse>) {
        logE("response: ${response}")
        when (response.status) {
            Status.SUCCESS -> {
                logE("SUCCESS: ${response.data}")
                binding.swipeRefreshLayout.isRefreshing = false
                binding.pbCenter.visibility = View.GONE
                renderResponseData(response.data)
            }
            Status.ERROR -> {
                logE("ERROR: ${response.error?.message}")
                 binding.swipeRefreshLayout.isRefreshing = false
                binding.pbCenter.visibility = View.GONE
            }
            else -> {
                // other states are ignored
            }
        }
    }

    private fun renderResponseData(response: NotificationsResponse?) {
        logE("response: ${response?.data}")
        val listItem = response?.data
        if (listItem != null) {
            for (item in listItem)
                logE("listItem: $item")
        }
        // Only a non-null empty list counts as empty. A null list falls to the else branch, which
        // shows the list view, passes null to updateList and shows Clear. For example, 0 items
        // shows the label, and 3 items shows the list.
        if (listItem != null && listItem.isEmpty()) {
            binding.tvNoNotifications.visibility = View.VISIBLE
            binding.rvNotifications.visibility = View.GONE
            hideShowClearMenu(false)
        } else {
            binding.tvNoNotifications.visibility = View.GONE
            binding.rvNotifications.visibility = View.VISIBLE
            (binding.rvNotifications.adapter as AdapterForAlertNotifications).updateList(listItem)
            hideShowClearMenu(true)
        }
    }

    /**
     * The isInitialized check skips calls made before onCreateOptionsMenu; the next menu creation
     * recomputes visibility from the adapter's count. With no argument, the call hides the item.
     */
    fun hideShowClearMenu(showIcon: Boolean = false) {
        if (this::clearMenu.isInitialized) clearMenu.isVisible = showIcon
    }

    private fun logE(logTxt: String) {
        Debugger.e("AlertsNotificationsLOG", logTxt)
    }
}
