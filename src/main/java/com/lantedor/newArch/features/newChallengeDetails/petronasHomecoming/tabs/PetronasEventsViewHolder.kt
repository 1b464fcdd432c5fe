/*
 * Fills one event row from an EventEntryJson. It sets the start date, the name, and the optional
 * location and region. Location and region are hidden whenever they are absent.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemHomecomingEventBinding
import com.lantedor.newArch.data.remote.models.response.EventEntryJson
import java.time.format.DateTimeFormatter

class PetronasEventsViewHolder(private val binding: ItemHomecomingEventBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EventEntryJson) {
        // Uses the default locale, so a start on March 5 shows as "Mar 05". A null start date
        // leaves the text empty.
        binding.tvDate.text = item.startDate?.format(DateTimeFormatter.ofPattern("MMM dd"))
        binding.tvName.text = item.name
        // GONE, not INVISIBLE, so an empty field takes no space in the row.
        binding.tvState.visibility = if (item.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvState.text = item.location
        binding.tvRegion.visibility = if (item.region.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRegion.text = item.region
    }
}
