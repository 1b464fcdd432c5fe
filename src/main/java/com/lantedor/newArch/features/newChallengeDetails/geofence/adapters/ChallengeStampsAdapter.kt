/*
 * RecyclerView adapter for a challenge's stamp images. Submitted lists are diffed with
 * StampDiffUtil. Each bind loads the stamp image with Glide and sets the image's opacity from
 * has_stamped.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemAeonStampBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeStampItem
import com.bumptech.glide.Glide

/**
 * Grid of the challenge's stamps; stamps not collected yet are drawn faded.
 */
class ChallengeStampsAdapter :
    ListAdapter<ChallengeStampItem, ChallengeStampsAdapter.ViewHolder>(StampDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAeonStampBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemAeonStampBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChallengeStampItem) {
            // A Glide request tied to the ImageView cancels any earlier load into the same
            // recycled view before starting this one.
            Glide.with(binding.ivStamp).load(item.image).into(binding.ivStamp)
            // Only an explicit true gives full opacity; false and null both give 0.3.
            binding.ivStamp.alpha = if (item.has_stamped == true) 1f else 0.3f
        }
    }

    private class StampDiffUtil : DiffUtil.ItemCallback<ChallengeStampItem>() {
        /**
         * A matching id means the same stamp, so a stamp becoming collected is rebound as a change
         * rather than replaced.
         */
        override fun areItemsTheSame(oldItem: ChallengeStampItem, newItem: ChallengeStampItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChallengeStampItem, newItem: ChallengeStampItem) =
            oldItem == newItem
    }
}
