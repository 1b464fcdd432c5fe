package com.lantedor.newArch.features.newChallengeDetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.ChallengeRanker

/**
 * Rankers are the same row when their ids match; contents compare by data class equality.
 */
internal class RankerDiffUtil : DiffUtil.ItemCallback<ChallengeRanker>() {

    override fun areItemsTheSame(oldItem: ChallengeRanker, newItem: ChallengeRanker): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChallengeRanker, newItem: ChallengeRanker): Boolean {
        return oldItem == newItem
    }
}
