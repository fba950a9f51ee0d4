package com.garletix.kalamtime.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.databinding.ItemUserProfileVideoBinding

/** The row holder its adapter creates from its binding. */
class ProfileVideosHolder(val binding: ItemUserProfileVideoBinding) : RecyclerView.ViewHolder(binding.root)
