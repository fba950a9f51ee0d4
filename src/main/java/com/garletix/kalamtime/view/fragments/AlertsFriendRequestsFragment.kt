package com.garletix.kalamtime.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.FragmentAlertsFriendRequestsBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The friend requests tab of NotificationActivity (first form).
 */
class AlertsFriendRequestsFragment : Fragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: FragmentAlertsFriendRequestsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_friend_requests, container, false)
        return binding.root
    }
}
