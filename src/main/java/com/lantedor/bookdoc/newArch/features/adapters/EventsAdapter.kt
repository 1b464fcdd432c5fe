/*
 * Shows a list of events as cards with a title, a date range and a remotely loaded image, and
 * reports card taps with the event and its binding. `updateList` replaces the whole backing list
 * and redraws. Stable ids come from each event's id, so those ids must be unique across the list.
 * Each holder keeps its current Glide target so that a recycled card drops the previous image
 * request before starting a new one.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemDiscoverNewBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventMeta
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.time.format.DateTimeFormatter

/**
 * The binding is passed to the callback along with the event, so the caller can reach the tapped
 * card's views.
 */
class EventsAdapter(private val onItemClick: ((EventMeta, ItemDiscoverNewBinding) -> Unit)?) :
    RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    /**
     * Public and mutable; changes made directly need a matching notify call from the caller.
     */
    var list: MutableList<EventMeta> = mutableListOf()

    init {
        // Must be set before an observer is attached; `getItemId` supplies the ids.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding: ItemDiscoverNewBinding = ItemDiscoverNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return list[position].id
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateList(list: List<EventMeta>?) {
        // A null list leaves the current contents as they are, while an empty list clears them.
        if (list == null) return
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class EventViewHolder(internal val binding: ItemDiscoverNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Target of the image request currently tied to this holder; null before the first bind.
         */
        private var imageTarget: CustomTarget<Drawable>? = null

        fun bind(event: EventMeta) {
            with(binding) {
                // Both are reset on every bind so a recycled card never shows joined info.
                ivJoined.visibility = View.GONE
                txtNumberJoined.visibility = View.GONE

                txtTitleChallenges.text = event.name
                // Formats each end as two-digit day, short month name and four-digit year.
                val dateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                val startAt = dateFormatter.format(event.startAt)
                val endAt = dateFormatter.format(event.endAt)
                tvChallengeDate.text =
                    itemView.context.getString(R.string.cycling_challenge_dates, startAt, endAt)

                // Cancels the request from this holder's previous event so its image cannot arrive
                // late on the new card.
                Glide.with(binding.root.context).clear(imageTarget)
                // Blanks the image while the new one loads.
                imgChallenges.setImageDrawable(null)
                imageTarget = Glide.with(binding.root.context)
                    .load(event.imageUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // this is called when the target is cleared on lifecycle call or for
                            // some other reason.
                            binding.imgChallenges.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.imgChallenges.setImageDrawable(resource)
                        }
                    })

                // Set on every bind so the click reports the event currently shown.
                root.setOnClickListener {
                    onItemClick?.invoke(event, binding)
                }
            }
        }
    }
}
