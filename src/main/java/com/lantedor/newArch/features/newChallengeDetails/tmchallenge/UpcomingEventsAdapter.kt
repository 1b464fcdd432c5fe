/*
 * Shows upcoming events in a RecyclerView. ListAdapter diffs each submitted list with
 * EventDiffUtil, and each inner holder reads its event by position. The holder loads the poster
 * with Glide and formats start and end with locale-aware formatters that are built once per
 * adapter.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemUpcomingEventBinding
import com.lantedor.newArch.utils.getLocale
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class UpcomingEventsAdapter :
    ListAdapter<TmUpcomingEvent, UpcomingEventsAdapter.EventViewHolder>(EventDiffUtil()) {

    /**
     * The locale is captured at construction, so a later locale change shows only in a newly
     * created adapter.
     */
    private val locale = getLocale()
    
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(locale)
    
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        .withLocale(locale)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ItemUpcomingEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Inner so bind can reach the adapter's getItem.
     */
    inner class EventViewHolder(private val binding: ItemUpcomingEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val event = getItem(position)
            // The placeholder drawable shows while the poster loads.
            Glide.with(binding.ivPoster)
                .load(event.imageUrl)
                .placeholder(R.drawable.ic_placeholder_photo_fill)
                .into(binding.ivPoster)
            binding.tvTitle.text = event.title
            
            val eventStart = event.eventStart
            
            // The date row is hidden when the start is missing or does not parse. Its text is
            // still cleared, so a recycled row keeps no old date.
            binding.tvDate.visibility = if (eventStart != null) View.VISIBLE else View.GONE
            binding.tvDate.text = eventStart?.let { dateFormatter.format(it) } ?: ""
            
            val eventEnd = event.eventEnd
            
            // Example with a 24-hour locale: start 10:00 and end 12:00 give "10:00-12:00". When
            // only one of them is known, that single time is shown; with neither, the text is
            // empty.
            binding.tvTimeRange.text = when {
                eventStart != null && eventEnd != null -> {
                    "${eventStart.format(timeFormatter)}-${eventEnd.format(timeFormatter)}"
                }
                eventStart != null -> eventStart.format(timeFormatter)
                eventEnd != null -> eventEnd.format(timeFormatter)
                else -> ""
            }
        }
    }
}
