/*
 * Shows point records in a RecyclerView. List updates are diffed with PointsRecordDiffUtil, and
 * each row is bound through RecordViewHolder.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.lantedor.databinding.ItemPointLogBinding

class PointsRecordAdapter : ListAdapter<PointsRecord, RecordViewHolder>(PointsRecordDiffUtil()) {

    /**
     * Built once per adapter, so the locale is read at creation and shared by every row.
     */
    private val formatter = getDateTimeFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemPointLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // itemCount is read at bind time, so a row bound before a list change keeps the count from
        // then.
        holder.bind(position, itemCount, getItem(position), formatter)
    }
}
