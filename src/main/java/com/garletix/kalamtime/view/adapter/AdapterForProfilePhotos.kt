/*
 * Builds rows by inflating item_user_profile_image through data binding and wrapping each binding
 * in a ProfilePhotosHolder, while getItemCount returns 0 and onBindViewHolder writes nothing.
 */
package com.garletix.kalamtime.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemUserProfileImageBinding

class AdapterForProfilePhotos() : RecyclerView.Adapter<ProfilePhotosHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePhotosHolder {
        // The cast holds because data binding generates ItemUserProfileImageBinding from the
        // layout passed here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user_profile_image,
            parent,
            false
        ) as ItemUserProfileImageBinding
        return ProfilePhotosHolder(binding)
    }

    override fun getItemCount(): Int {
        return 0

    }

    override fun onBindViewHolder(holder: ProfilePhotosHolder, position: Int) {
    }
}
