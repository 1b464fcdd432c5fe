package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.HomecomingCheckpoint

/**
 * Checkpoints are the same row when their ids match; contents compare by data class equality.
 */
internal class HomecomingDiffUtil : DiffUtil.ItemCallback<HomecomingCheckpoint>() {

    override fun areItemsTheSame(oldItem: HomecomingCheckpoint, newItem: HomecomingCheckpoint): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomecomingCheckpoint, newItem: HomecomingCheckpoint): Boolean {
        return oldItem == newItem
    }
}
