/*
 * Shows a list of EventEntryJson rows in a RecyclerView, with one PetronasEventsViewHolder per
 * row. ListAdapter works out the difference between the old and new lists off the main thread,
 * using the nested callback, then applies it. After each new list is committed, onListLoaded runs.
 * This happens on every submission, including an empty list, and not only the first.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.databinding.ItemHomecomingEventBinding
import com.lantedor.newArch.data.remote.models.response.EventEntryJson

/**
 * The caller uses onListLoaded to react once rows exist, for example to hide a loading state.
 */
class PetronasEventsAdapter(private val onListLoaded: () -> Unit) :
    ListAdapter<EventEntryJson, PetronasEventsViewHolder>(
        DiffUtil()
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetronasEventsViewHolder {
        val view = ItemHomecomingEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PetronasEventsViewHolder(view)
    }

    override fun onBindViewHolder(holder: PetronasEventsViewHolder, position: Int) {
        // currentList is the latest committed list, so position always indexes the data the view
        // currently reflects.
        holder.bind(currentList[position])
    }

    override fun onCurrentListChanged(
        previousList: MutableList<EventEntryJson>,
        currentList: MutableList<EventEntryJson>
    ) {
        // Runs after the diff result has been dispatched, so the new rows are already in the
        // adapter.
        onListLoaded()
    }

    /** Events have no id, so one is the same item when its name and dates match. */
    private class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<EventEntryJson>() {
        /**
         * Two distinct events with equal name and dates count as one item, so the list animates
         * them as the same row.
         */
        override fun areItemsTheSame(oldItem: EventEntryJson, newItem: EventEntryJson): Boolean =
            oldItem.name == newItem.name &&
                oldItem._startDate == newItem._startDate &&
                oldItem._endDate == newItem._endDate

        /**
         * Relies on EventEntryJson's equals; when this returns false the row is rebound in place
         * instead of removed and inserted.
         */
        override fun areContentsTheSame(oldItem: EventEntryJson, newItem: EventEntryJson): Boolean =
            oldItem == newItem
    }
}
