package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.repository.model.UserSession
import com.garletix.kalamtime.util.LinkedDeviceDataMapper
import java.util.Locale

/**
 * The linked devices list: one row per session with its device icon, its name and when it was
 * last active, as LinkedDeviceDataMapper reads them; a tap hands the session to the listener.
 * There is no row layout among the app's layouts, so the row is a plain text view.
 */
class LinkedDevicesAdapter(
    val context: Context,
    private val sessions: List<UserSession>,
    private val linkedDeviceClickListener: LinkedDeviceClickListener
) : RecyclerView.Adapter<LinkedDevicesAdapter.LinkedDeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedDeviceViewHolder {
        // 16dp in pixels, for example 32 at density 2.0. It is used for the padding and for the
        // gap between icon and text.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val row = TextView(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        row.setPadding(padding, padding, padding, padding)
        row.compoundDrawablePadding = padding
        row.gravity = Gravity.CENTER_VERTICAL
        return LinkedDeviceViewHolder(row)
    }

    override fun onBindViewHolder(holder: LinkedDeviceViewHolder, position: Int) {
        val session = sessions[position]
        // Lowercased with Locale.ROOT so the result does not depend on the device language. The
        // model is passed unchanged. first is the label and second the icon's drawable resource.
        val appType = LinkedDeviceDataMapper.mapLinkedDeviceSessionData(
            session.device_type.lowercase(Locale.ROOT),
            session.os_name.lowercase(Locale.ROOT),
            session.user_agent.lowercase(Locale.ROOT),
            session.device_model
        )
        holder.row.text = appType.first + "\n" +
                LinkedDeviceDataMapper.getLastActiveDate(session.updated_at, context)
        // The relative start side puts the icon on the right in right-to-left layouts. The zeros
        // leave the other sides empty.
        holder.row.setCompoundDrawablesRelativeWithIntrinsicBounds(appType.second, 0, 0, 0)
        holder.row.setOnClickListener { linkedDeviceClickListener.onItemClick(session) }
    }

    override fun getItemCount(): Int = sessions.size

    class LinkedDeviceViewHolder(val row: TextView) : RecyclerView.ViewHolder(row)
}
