/*
 * RecyclerView adapter for a challenge's malls. ListAdapter diffs each submitted list off the main
 * thread using MallDiffUtil. Each row shows its 1-based position together with the mall's name and
 * location.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeMallBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeMallLocation

/**
 * Numbered list of the malls taking part in a geofence challenge: number, name and address.
 */
class ChallengeMallAdapter :
    ListAdapter<ChallengeMallLocation, ChallengeMallAdapter.ViewHolder>(MallDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChallengeMallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter position is passed through because the number shown comes from it, not from
        // the item.
        holder.bind(position, getItem(position))
    }

    class ViewHolder(private val binding: ItemChallengeMallBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: ChallengeMallLocation) {
            // Numbering starts at 1 for the first mall.
            binding.tvNumber.text = (position + 1).toString()
            binding.tvMallName.text = item.name
            binding.tvMallLocation.text = item.location
        }
    }

    private class MallDiffUtil : DiffUtil.ItemCallback<ChallengeMallLocation>() {
        /**
         * Rows are matched by id, so a mall whose other fields change keeps its row and is rebound
         * in place.
         */
        override fun areItemsTheSame(oldItem: ChallengeMallLocation, newItem: ChallengeMallLocation) =
            oldItem.id == newItem.id

        /**
         * Uses equals, so any differing field triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: ChallengeMallLocation, newItem: ChallengeMallLocation) =
            oldItem == newItem
    }
}
