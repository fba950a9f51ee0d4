package com.garletix.kalamtime.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.databinding.ItemForNearbyPlacesBinding

/** The row holder its adapter creates from its binding. */
class NearbyPlacesViewHolder(val binding: ItemForNearbyPlacesBinding) : RecyclerView.ViewHolder(binding.root)
