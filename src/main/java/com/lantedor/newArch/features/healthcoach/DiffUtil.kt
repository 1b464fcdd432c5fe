package com.lantedor.newArch.features.healthcoach

import com.lantedor.newArch.features.healthcoach.data.HealthCoach

/**
 * Coaches are the same item when their ids match; contents compare the whole coach, so a new
 * preview message or unread count rebinds the row.
 */
internal class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<HealthCoach>() {
    override fun areItemsTheSame(oldItem: HealthCoach, newItem: HealthCoach): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HealthCoach, newItem: HealthCoach): Boolean =
        oldItem == newItem
}
