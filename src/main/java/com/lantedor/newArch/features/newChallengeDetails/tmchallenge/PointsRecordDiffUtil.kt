package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.recyclerview.widget.DiffUtil

/**
 * Records are the same row when their ids match; contents compare by data class equality.
 */
internal class PointsRecordDiffUtil : DiffUtil.ItemCallback<PointsRecord>() {

    override fun areItemsTheSame(oldItem: PointsRecord, newItem: PointsRecord): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PointsRecord, newItem: PointsRecord): Boolean {
        return oldItem == newItem
    }
}
