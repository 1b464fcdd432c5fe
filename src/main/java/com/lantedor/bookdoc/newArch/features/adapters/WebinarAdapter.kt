/*
 * Shows a paged list of webinars in a RecyclerView, each row with a title, a date, an image and a
 * status badge. PagedListAdapter uses webinarDiffUtil to decide which rows changed when a new page
 * list is submitted. Each holder gets the click callback at creation. On every bind, onBind fills
 * the text, image and click target, then toggleStatus sets the badge text and background from the
 * webinar's status. The same status enum also supplies the view type numbers.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemWebinarBinding
import com.lantedor.bookdoc.newArch.models.Webinar
import com.lantedor.bookdoc.newArch.models.WebinarStatusConfig
import com.bumptech.glide.Glide
import com.google.gson.annotations.SerializedName

class WebinarAdapter(
    private val onWebinarClicked: (Webinar) -> Unit
) :
    PagedListAdapter<Webinar, WebinarAdapter.WebinarViewHolder>(webinarDiffUtil) {

    /**
     * viewType is ignored here, so every type inflates the same layout. The types only keep
     * holders of different statuses in separate recycling pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebinarViewHolder {
        val binding = ListItemWebinarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WebinarViewHolder(binding, onWebinarClicked)
    }

    override fun onBindViewHolder(holder: WebinarViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet; such a row is left
        // unbound until the item arrives.
        getItem(position)?.let {
            holder.onBind(it)
            holder.toggleStatus(it.status)
        }
    }

    /**
     * Each status maps to its ordinal, so Live is 0, Past is 1 and Upcoming is 2. Reordering the
     * enum changes these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList?.get(position)?.status) {
            WebinarStatus.Live -> WebinarStatus.Live.ordinal
            WebinarStatus.Past -> WebinarStatus.Past.ordinal
            WebinarStatus.Upcoming -> WebinarStatus.Upcoming.ordinal
            // Reached when the item at this position is not loaded yet (a placeholder) or its
            // status is missing; such a row gets a view type of its own until the item arrives.
            null -> WebinarStatus.values().size
        }
    }

    class WebinarViewHolder(
        private val itemBinding: ListItemWebinarBinding,
        private val onWebinarClicked: (Webinar) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The click listener captures this webinar, so every rebind replaces it and a recycled row
         * reports the item it currently shows.
         */
        fun onBind(webinar: Webinar) {
            itemBinding.apply {
                tvWebinarTitle.text = webinar.title
                tvWebinarDate.text = webinar.date
                Glide.with(itemView.context).load(webinar.image).into(ivWebinar)
            }.run {
                itemView.setOnClickListener {
                    onWebinarClicked.invoke(webinar)
                }
            }
        }

        /**
         * The when has no else branch, so a new status value must also be added here and in
         * getItemViewType before the code compiles.
         */
        fun toggleStatus(webinar: WebinarStatus) {
            itemBinding.apply {
                val statusConfig = when (webinar) {
                    WebinarStatus.Live -> WebinarStatusConfig(itemView.context.getString(R.string.live), R.color.tomato)
                    WebinarStatus.Upcoming -> WebinarStatusConfig(itemView.context.getString(R.string.upcoming), R.color.greenish_cyan)
                    WebinarStatus.Past -> WebinarStatusConfig(itemView.context.getString(R.string.past), R.color.dark_gray)
                }
                tvStatus.setText(statusConfig.text)
                // The colour resource id is applied as the badge's background resource.
                tvStatus.setBackgroundResource(statusConfig.color)
            }
        }
    }

    companion object {
        val webinarDiffUtil = object : DiffUtil.ItemCallback<Webinar>() {
            // Rows are matched by id; a webinar whose id changes is treated as a removal plus an
            // insertion.
            override fun areItemsTheSame(oldItem: Webinar, newItem: Webinar) = oldItem.id == newItem.id
            // Contents are compared with Webinar's equals; only rows where it returns false are
            // rebound.
            override fun areContentsTheSame(oldItem: Webinar, newItem: Webinar) = oldItem == newItem
        }
    }

    /**
     * The SerializedName values let Gson map the JSON strings "live", "past" and "upcoming" onto
     * these constants.
     */
    enum class WebinarStatus {
        @SerializedName("live") Live,
        @SerializedName("past") Past,
        @SerializedName("upcoming") Upcoming,
    }
}
