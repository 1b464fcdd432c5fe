/*
 * Turns a list of event entries into rows, each bound by a PetronasEventsViewHolder. It tells its
 * owner through onListLoaded each time a submitted list takes effect.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.bookdoc.databinding.ItemHomecomingEventBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventEntryJson

class PetronasEventsAdapter(private val onListLoaded: () -> Unit) :
    ListAdapter<EventEntryJson, PetronasEventsViewHolder>(DiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetronasEventsViewHolder {
        return PetronasEventsViewHolder(
            ItemHomecomingEventBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PetronasEventsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCurrentListChanged(
        previousList: MutableList<EventEntryJson>,
        currentList: MutableList<EventEntryJson>
    ) {
        // Runs after every committed list change, including an empty list, so the callback does
        // not mean new items arrived.
        onListLoaded()
    }
}
