package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.recyclerview.widget.DiffUtil

/**
 * Records are the same row when their ids match; contents compare by data class equality.
 */
internal class BmiRecordDiffUtil : DiffUtil.ItemCallback<BmiRecord>() {

    override fun areItemsTheSame(oldItem: BmiRecord, newItem: BmiRecord): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BmiRecord, newItem: BmiRecord): Boolean {
        return oldItem == newItem
    }
}
