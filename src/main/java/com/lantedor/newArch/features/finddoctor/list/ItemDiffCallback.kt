package com.lantedor.newArch.features.finddoctor.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Panels are identified by their name; the colours decide whether the content changed.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<DoctorPanel>() {
    override fun areItemsTheSame(oldItem: DoctorPanel, newItem: DoctorPanel): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: DoctorPanel, newItem: DoctorPanel): Boolean = oldItem == newItem
}
