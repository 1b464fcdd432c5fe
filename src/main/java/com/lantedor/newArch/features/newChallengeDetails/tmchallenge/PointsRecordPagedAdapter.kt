/*
 * Binds PointsRecord pages to point-log rows, with PointsRecordDiffUtil comparing the items across
 * updates. One date formatter is built per adapter and passed to every bind.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.lantedor.databinding.ItemPointLogBinding
import java.time.format.DateTimeFormatter

class PointsRecordPagedAdapter: PagingDataAdapter<PointsRecord, RecordViewHolder>(PointsRecordDiffUtil()) {

    /**
     * Built once and reused by every row instead of once per bind.
     */
    private val formatter: DateTimeFormatter = getDateTimeFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        return RecordViewHolder(
            ItemPointLogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // getItem gives null for placeholders that aren't loaded yet, and those rows stay unbound.
        getItem(position)?.run {
            // itemCount counts only this adapter's records, not the title row.
            holder.bind(position, itemCount, this, formatter)
        }
    }
}
