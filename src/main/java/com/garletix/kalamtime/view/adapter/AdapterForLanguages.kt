/*
 * Lists languages as rows showing a code and a name, and reports a tap on a row to a
 * MyClickListener with that row's position, leaving the caller to look up the language in the same
 * list.
 */
package com.garletix.kalamtime.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemForLanguageBinding
import com.garletix.kalamtime.repository.model.Language

/**
 * The list is held by reference, so callers that change it must notify the adapter themselves.
 */
class AdapterForLanguages(
    val languageList: ArrayList<Language>,
    val onClick: MyClickListener
) : RecyclerView.Adapter<AdapterForLanguages.LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: ItemForLanguageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_for_language,
            parent, false
        )
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.tvLanguageCode.text = languageList[position].langCode
        holder.binding.tvLanguageName.text = languageList[position].language
        // The reported position is the one from this bind, so it matches the list only as long as
        // rows are not moved without a rebind.
        holder.binding.llLanguage.setOnClickListener {
            onClick.myOnClick(it,position)
        }
    }

    inner class LanguageViewHolder(val binding: ItemForLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
