/*
 * Diffs appeal photos for a RecyclerView list. Identity is the id, and contents are compared by
 * equality only when both items are the same subtype.
 */
package com.lantedor.newArch.features.activ.details.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lantedor.newArch.features.activ.details.viewmodel.AppealPhoto

internal class BmiPhotoDiffUtil : DiffUtil.ItemCallback<AppealPhoto>() {

    override fun areItemsTheSame(oldItem: AppealPhoto, newItem: AppealPhoto): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AppealPhoto, newItem: AppealPhoto): Boolean {
        // Mixed subtypes fall back to the id, so a Local and a Remote that both have id 5 count as
        // unchanged and are not rebound.
        return when {
            oldItem is AppealPhoto.Local && newItem is AppealPhoto.Local ->
                oldItem == newItem
            oldItem is AppealPhoto.Remote && newItem is AppealPhoto.Remote ->
                oldItem == newItem
            else -> oldItem.id == newItem.id
        }
    }
}
