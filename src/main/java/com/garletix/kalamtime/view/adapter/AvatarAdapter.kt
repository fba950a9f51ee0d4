/*
 * Shows drawable ids as 64dp round images and remembers one selected index. selectAvatar redraws
 * every row, so the old choice loses its border and the new one gains a 3dp border and the
 * selected state. A tap alone changes nothing: the selection moves only when selectAvatar is
 * called.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The sign-up screen's row of avatars (drawable ids): a tap reports the tapped view and position;
 * the selected avatar (selectAvatar, -1 for none) is drawn with a border.
 */
class AvatarAdapter(
    val context: Context,
    private val avatars: ArrayList<Int>,
    private val onAvatarClick: (View, Int) -> Unit
) : RecyclerView.Adapter<AvatarAdapter.AvatarHolder>() {

    private var selected = -1

    fun selectAvatar(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        // Converts dp to pixels: at density 2.0, 64dp gives 128 pixels, and toInt drops any
        // fraction.
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val image = CircleImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        return AvatarHolder(image)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
        holder.image.setImageResource(avatars[position])
        holder.image.borderWidth = if (position == selected) (3 * context.resources.displayMetrics.density).toInt() else 0
        holder.image.isSelected = position == selected
        // The position is read at tap time, so if the row has left the adapter the callback
        // receives -1.
        holder.image.setOnClickListener { onAvatarClick(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = avatars.size

    class AvatarHolder(val image: CircleImageView) : RecyclerView.ViewHolder(image)
}
