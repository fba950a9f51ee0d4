/*
 * Lists the signed-in user's pending friend requests and lets each one be accepted or rejected.
 * onViewCreated wires FriendRequestViewModel's two results to the screen and calls load, which
 * asks for the list with the stored user's token. A connect or ignore click posts the choice. Any
 * success or error of that post calls load again, so the list is reread from the server rather
 * than edited in place. The requests field is shared between the list observer and the click
 * handler.
 */
package com.garletix.kalamtime.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.FragmentAlertsFriendRequestsBinding
import com.garletix.kalamtime.repository.model.RequestsList
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForFriendRequest
import com.garletix.kalamtime.viewmodel.FriendRequestViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The friend requests tab of NotificationActivity: the pending requests, accepted (connect) or
 * rejected (ignore); a tap opens the sender's profile.
 */
class AlertsFriendRequestsFragment : Fragment(), MyClickListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: FragmentAlertsFriendRequestsBinding
    private lateinit var viewModel: FriendRequestViewModel
    private lateinit var adapter: AdapterForFriendRequest
    /**
     * The last successfully loaded list. Click positions index into it, so it must match what the
     * adapter shows.
     */
    private var requests = ArrayList<RequestsList>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so factory and sharedPrefsHelper are set before onViewCreated
        // reads them.
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_friend_requests, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(FriendRequestViewModel::class.java)
        adapter = AdapterForFriendRequest(this, this)
        val list = view.findViewById<RecyclerView>(R.id.rvFriendRequests)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewModel.friendRequestResponse().observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Null data counts as an empty list; loading and error states leave the previous
                // list on screen.
                requests = it.data?.data ?: ArrayList()
                adapter.updateList(requests)
                view.findViewById<TextView>(R.id.tvNoRequests).visibility =
                    if (requests.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.acceptFriendRequestResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.message?.let { message -> toast(requireContext(), message) }
                    load()
                }
                // A failed accept or reject still reloads, so the rows show the server's current
                // state.
                Status.ERROR -> load()
                else -> {}
            }
        }
        load()
    }

    private fun load() = viewModel.hitFriendRequestApi(sharedPrefsHelper.getUser()?.token.toString(), HashMap())

    // Connect accepts the request, ignore rejects it
    override fun myOnClick(view: View, position: Int) {
        // A position past the current list, for example after a reload shrank it, is ignored.
        val request = requests.getOrNull(position) ?: return
        val params = HashMap<String, String>()
        params["user_id"] = request.user_id.toString()
        // Only btnConnect accepts; a click from any other view sends reject.
        params["status"] = if (view.id == R.id.btnConnect) "accept" else "reject"
        viewModel.acceptFriendRequest(sharedPrefsHelper.getUser()?.token.toString(), params)
    }
}
