/*
 * Builds rows by inflating item_user_profile_video through data binding and wrapping each binding
 * in a ProfileVideosHolder, while getItemCount returns 0 and onBindViewHolder writes nothing.
 */
package com.garletix.kalamtime.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemUserProfileVideoBinding

class AdapterForProfileVideos() : RecyclerView.Adapter<ProfileVideosHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileVideosHolder {
        // The cast holds because data binding generates ItemUserProfileVideoBinding from the
        // layout passed here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user_profile_video,
            parent,
            false
        ) as ItemUserProfileVideoBinding
        return ProfileVideosHolder(binding)
    }

    override fun getItemCount(): Int {
        return 0

    }

    override fun onBindViewHolder(holder: ProfileVideosHolder, position: Int) {
    }
}
