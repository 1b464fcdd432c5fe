/*
 * Shows DoctorPanel badges in a RecyclerView. ListAdapter compares submitted lists with
 * ItemDiffCallback, and each holder sets the panel name and applies its colors.
 */
package com.lantedor.newArch.features.finddoctor.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemDoctorPanelBinding

class DoctorPanelAdapter: ListAdapter<DoctorPanel, DoctorPanelAdapter.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemDoctorPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ItemDoctorPanelBinding,
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DoctorPanel) {
            binding.tvPanelName.apply {
                text = item.name
                // Color.parseColor throws on a string it cannot read, such as a misspelled color
                // name. runCatching turns that into null, so the text color is left as it was,
                // while a string like "#FF0000" sets it to red.
                runCatching { Color.parseColor(item.textColor) }.getOrNull()?.let { setTextColor(it) }
                // Tints the view's current background instead of replacing it.
                runCatching { Color.parseColor(item.bgColor) }.getOrNull()?.let { backgroundTintList = ColorStateList.valueOf(it) }
            }
        }
    }
}
