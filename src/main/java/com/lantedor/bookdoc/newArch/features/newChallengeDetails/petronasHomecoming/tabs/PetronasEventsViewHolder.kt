/*
 * Fills one event row with a date, a name and optional location and region labels.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemHomecomingEventBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventEntryJson
import java.time.format.DateTimeFormatter

class PetronasEventsViewHolder(private val binding: ItemHomecomingEventBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EventEntryJson) {
        // A null startDate leaves the label empty; otherwise a date of 5 March shows as "Mar 05"
        // in an English locale.
        binding.tvDate.text = item.startDate?.format(
            DateTimeFormatter.ofPattern("MMM dd")
        )
        binding.tvName.text = item.name
        // A null or empty value hides its label rather than leaving blank space.
        binding.tvState.visibility = if (!item.location.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvState.text = item.location
        binding.tvRegion.visibility = if (!item.region.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvRegion.text = item.region
    }
}
