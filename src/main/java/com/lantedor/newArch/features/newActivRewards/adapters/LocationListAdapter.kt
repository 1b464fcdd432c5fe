/*
 * Feeds a RecyclerView through ListAdapter, which diffs each submitted list of Coordinates against
 * the previous one and updates only the rows that changed. The partner name is fixed when the
 * adapter is constructed, so every row shows the same name, and another partner needs another
 * adapter.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemActivRewardLocationBinding
import com.lantedor.newArch.features.newActivRewards.models.Coordinates

/**
 * Rows of a partner's locations: the partner's name over each address. A tap hands the row's
 * coordinates to onItemClick.
 */
class LocationListAdapter(
    private val partnerName: String,
    private val onItemClick: (Coordinates) -> Unit
) : ListAdapter<Coordinates, LocationListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Coordinates>() {
        /**
         * With no id compared, a row's identity is its whole value, so any change that breaks
         * equality counts as one row removed and another inserted, not an in-place rebind.
         */
        override fun areItemsTheSame(oldItem: Coordinates, newItem: Coordinates) = oldItem == newItem

        /**
         * Rows reach this check only when they are already equal, so it always returns true and
         * matched rows are never rebound.
         */
        override fun areContentsTheSame(oldItem: Coordinates, newItem: Coordinates) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemActivRewardLocationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    // The holder fetches its own item through getItem, so only the position is passed on.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(position)

    inner class ViewHolder(
        private val binding: ItemActivRewardLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // The listener is replaced on every bind and captures the item read at that moment, so a
        // recycled holder reports the location it now shows.
        fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvTitle.text = partnerName
            binding.tvSubtitle.text = item.address

            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
