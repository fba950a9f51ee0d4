/*
 * Lists report reasons as plain strings, one per row. updateList stores the list it is given and
 * redraws all rows. A tap on a row's text gives that row the bg_reason_select background and white
 * text.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.ItemForReportReasonBinding
import com.garletix.kalamtime.util.Global

class AdapterForReportReason(val context: Context) :
    RecyclerView.Adapter<AdapterForReportReason.ReasonViewHolder>() {

    /**
     * Stays null until updateList runs. getItemCount applies !! to its size, so updateList must
     * come before the RecyclerView asks for a count, or a NullPointerException is thrown.
     */
    private var list: ArrayList<String>? = null
    var prePos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_for_report_reason,
            parent,
            false
        ) as ItemForReportReasonBinding
        return ReasonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.binding.tvReportReason.text = list?.get(position)
        holder.binding.tvReportReason.setOnClickListener {
            // Passing a null theme to getDrawable loads the drawable without any theme attributes
            // applied.
            holder.binding.tvReportReason.background =
                context.resources.getDrawable(R.drawable.bg_reason_select, null)
            holder.binding.tvReportReason.setTextColor(Global.setColor(context, R.color.white))
        }
    }

    fun updateList(list: ArrayList<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    class ReasonViewHolder(val binding: ItemForReportReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
