/*
 * Inflates the news screen's data-binding layout and receives a SharedPrefsHelper by field
 * injection. onAttach runs the injection through the app component, which comes before
 * onCreateView, so the field is set by the time the view is built.
 */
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
import com.garletix.kalamtime.databinding.FragmentNewsFragmentBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Present for the injection graph (first form).
 */
class NewsFragment : Fragment() {
    /**
     * A lateinit field that NewsFragment_MembersInjector assigns. Reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: FragmentNewsFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attach context is used to reach the app component, which fills the @Inject fields of
        // this fragment.
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_fragment, container, false)
        return binding.root
    }
}
