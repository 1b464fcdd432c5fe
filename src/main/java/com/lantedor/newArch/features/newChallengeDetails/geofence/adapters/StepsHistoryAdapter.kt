/*
 * Lists StepsHistoryItem rows through ListAdapter diffing. Every row, whichever holder wraps it,
 * is drawn by the shared LayoutStepsHistoryBinding.bind extension. Rows differ only in view type,
 * which is chosen by position. The number and date formatters are given once and passed to each
 * bind call.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.icu.text.NumberFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.R
import com.lantedor.databinding.ItemStepsHistoryBinding
import com.lantedor.databinding.ItemStepsHistoryFooterBinding
import com.lantedor.databinding.LayoutStepsHistoryBinding
import java.time.format.DateTimeFormatter

/**
 * Daily steps of a geofence challenge, newest first; the last row uses the footer layout that
 * closes the list.
 */
class StepsHistoryAdapter(
    private val numberFormatter: NumberFormat,
    private val dateFormatter: DateTimeFormatter,
) : ListAdapter<StepsHistoryItem, StepsHistoryVH>(StepsHistoryDiffUtil()) {

    /**
     * The type depends only on position. With 5 items, positions 0–3 use the item layout and
     * position 4 uses the footer, and a one-item list shows only the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsHistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        // Every view type other than the footer gets the item layout.
        return when (viewType) {
            VIEW_TYPE_FOOTER -> StepsHistoryFooterViewHolder(ItemStepsHistoryFooterBinding.inflate(inflater, parent, false))
            else -> StepsHistoryViewHolder(ItemStepsHistoryBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: StepsHistoryVH, position: Int) {
        holder.bind(getItem(position), numberFormatter, dateFormatter)
    }

    private class StepsHistoryDiffUtil : DiffUtil.ItemCallback<StepsHistoryItem>() {
        /**
         * Rows are matched by day number, so two items with the same day count as the same row
         * when diffing.
         */
        override fun areItemsTheSame(oldItem: StepsHistoryItem, newItem: StepsHistoryItem) =
            oldItem.day == newItem.day

        override fun areContentsTheSame(oldItem: StepsHistoryItem, newItem: StepsHistoryItem) =
            oldItem == newItem
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}

/**
 * Fills one row's views from an item. Each holder re-binds its own root as this layout, so every
 * root must contain these views.
 */
internal fun LayoutStepsHistoryBinding.bind(
    item: StepsHistoryItem,
    numberFormatter: NumberFormat,
    dateFormatter: DateTimeFormatter
) {
    tvDayTitle.text = "Day ${item.day}"
    // A null date leaves the date text blank.
    tvDate.text = item.date?.let { dateFormatter.format(it) }.orEmpty()
    tvTargetReached.apply {
        text = if (item.isTargetReached) "Reached 10k steps" else "Below Target"
        // Passing drawable id 0 clears the start icon, so a recycled row that showed the streak
        // icon loses it when its target is not reached.
        setCompoundDrawablesWithIntrinsicBounds(
            if (item.isTargetReached) R.drawable.ic_aeon_streak_16 else 0,
            0,
            0,
            0
        )
    }
    // The output follows the given NumberFormat; for example, a US grouping formatter turns 12345
    // into "12,345".
    tvStepCount.text = numberFormatter.format(item.stepCount)
    // The ranking label shows only on rows flagged as highest and is hidden on all others.
    tvCountRanking.isVisible = item.isHighest
}
