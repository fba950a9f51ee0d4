/*
 * Shows a list of Results as rows with a place name, a text line and an icon, handling index 0
 * apart from the rest. updateGoogleList replaces the whole list and redraws every row.
 * onBindViewHolder fills each row from the entry at its position and sends taps on the row's
 * lvLocation view to the MyClickListener with that position. Row 0 takes its text from
 * icon_mask_base_uri and the current-location drawable for its image, while later rows use
 * vicinity and dark grey.
 */
package com.garletix.kalamtime.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemForNearbyPlacesBinding
import com.garletix.kalamtime.repository.model.Results
import com.garletix.kalamtime.wrapper.GlideDownloader

class AdapterForNearbyPlaces( val context: Context,val myClickListener: MyClickListener) :
    RecyclerView.Adapter<NearbyPlacesViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first update. updateGoogleList assigns the
     * caller's list by reference, so later changes to that list are read here.
     */
    private var googlePlacesList: ArrayList<Results> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyPlacesViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_nearby_places,
            parent,
            false
        ) as ItemForNearbyPlacesBinding
        return NearbyPlacesViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: NearbyPlacesViewHolder, position: Int) {
        // The first entry stands for the current location
        if (position == 0){
                holder.binding.tvPlaceAddress.text = googlePlacesList[position].icon_mask_base_uri
                holder.binding.tvNearbyPlaces.visibility = GONE

        }else{
            holder.binding.tvPlaceAddress.text = googlePlacesList[position].vicinity
            holder.binding.tvNearbyPlaces.visibility = GONE
        }
        holder.binding.tvPlaceName.text = googlePlacesList[position].name

        // Row 0 passes the current-location drawable in both resource slots of
        // GlideDownloader.load, and every other row passes dark grey.
        if (position > 0){
            GlideDownloader.load(
                context,
                holder.binding.ivPlaceImage,
                googlePlacesList[position].icon ,
                R.color.darkGrey,
                R.color.darkGrey
            )
        }
        else {
            GlideDownloader.load(
                context,
                holder.binding.ivPlaceImage,
                googlePlacesList[position].icon,
                R.drawable.ic_current_locatin,
                R.drawable.ic_current_locatin
            )
        }
        // Each bind sets a new listener in place of the old one, and that listener captures the
        // position of this bind.
        holder.binding.lvLocation.setOnClickListener {
            myClickListener.myOnClick(it, position)
        }

    }

    override fun getItemCount(): Int {
        return googlePlacesList.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because nothing here tracks which entries
     * changed.
     */
    fun updateGoogleList(googlePlacesList: ArrayList<Results>){
        this.googlePlacesList = googlePlacesList
        notifyDataSetChanged()
    }
}
