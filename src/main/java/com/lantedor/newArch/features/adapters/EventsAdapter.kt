/*
 * Binds paged events into cards showing a joined marker, a title, date text and an image, and
 * reports taps with the event and its binding. Positions with no loaded item are not bound. Each
 * holder keeps its own Glide target, so a rebind can cancel the image request started for the
 * event it showed before.
 */
package com.lantedor.newArch.features.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemDiscoverNewBinding
import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class EventsAdapter(private val onItemClick: ((EventResponse, ItemDiscoverNewBinding) -> Unit)?) :
  PagingDataAdapter<EventResponse, EventsAdapter.EventViewHolder>(EventsDiffUtil()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
    val binding = ItemDiscoverNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return EventViewHolder(binding)
  }

  override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
    val carnival = getItem(position)
    // getItem returns null for positions whose data is not loaded yet; those holders are skipped.
    carnival?.let { holder.bind(it) }
  }

  inner class EventViewHolder(val binding: ItemDiscoverNewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Target of this holder's last image request; null until the first bind.
     */
    private var imageTarget: CustomTarget<Drawable>? = null

    fun bind(event: EventResponse) {
      // The joined marker shows only when hasJoined is true; both false and null hide it.
      binding.imgJoinedIndicator.isGone = event.hasJoined != true
      binding.txtNumberJoined.isGone = true
      binding.ivJoined.isGone = true
      binding.txtTitleChallenges.text = event.name
      val startDate = event.startAt?.toLocalDate()
      val endDate = event.endAt?.toLocalDate()
      // Date text is set only when both ends are known. When start and end fall on the same
      // calendar day, the single-date string is used; otherwise the range string gets both
      // formatted dates.
      if (startDate != null && endDate != null) {
        val formatter = getDateTimeFormatter("dd MMM yyyy")
        binding.tvChallengeDate.text = if (startDate.isEqual(endDate)) {
          binding.root.context.getString(
            R.string.event_date_range, formatter.format(startDate)
          )
        } else {
          binding.root.context.getString(
            R.string.cycling_challenge_dates,
            formatter.format(startDate),
            formatter.format(endDate)
          )
        }

      }
      // Clearing the previous target first stops a slow load for an earlier event from landing in
      // this recycled view. Blanking the image hides the old picture until the new one arrives.
      Glide.with(binding.root.context).clear(imageTarget)
      binding.imgChallenges.setImageDrawable(null)
      imageTarget = Glide.with(binding.root.context)
        .load(event.imageUrl)
        .into(object : CustomTarget<Drawable>() {
          override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
          ) {
            binding.imgChallenges.setImageDrawable(resource)
          }

          // Runs when the request is cleared, for example on the next bind, so the view stops
          // showing the released drawable.
          override fun onLoadCleared(placeholder: Drawable?) {
            binding.imgChallenges.setImageDrawable(placeholder)
          }
        })

      // The listener is set again on each bind, so a tap reports the event bound now and not one
      // from before recycling.
      binding.root.setOnClickListener {
        onItemClick?.invoke(event, binding)
      }
    }
  }
}
