package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.recyclerview.widget.DiffUtil

/**
 * Events have no id, so title and start time identify one.
 */
internal class EventDiffUtil : DiffUtil.ItemCallback<TmUpcomingEvent>() {

    override fun areItemsTheSame(oldItem: TmUpcomingEvent, newItem: TmUpcomingEvent): Boolean {
        return oldItem.title == newItem.title && oldItem.eventStart == newItem.eventStart
    }

    override fun areContentsTheSame(oldItem: TmUpcomingEvent, newItem: TmUpcomingEvent): Boolean {
        return oldItem == newItem
    }
}
