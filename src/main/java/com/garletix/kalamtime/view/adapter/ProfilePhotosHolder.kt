package com.garletix.kalamtime.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.databinding.ItemUserProfileImageBinding

/** The row holder its adapter creates from its binding. */
class ProfilePhotosHolder(val binding: ItemUserProfileImageBinding) : RecyclerView.ViewHolder(binding.root)
