package com.lantedor.newArch.features.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.CarnivalResponse
import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.models.BmiSummary

/** BMI history rows are the same row when they are for the same day. */
class BmiHistoryDiffUtil : DiffUtil.ItemCallback<BmiSummary.Summary>() {
    override fun areItemsTheSame(oldItem: BmiSummary.Summary, newItem: BmiSummary.Summary): Boolean =
        oldItem._date == newItem._date

    override fun areContentsTheSame(oldItem: BmiSummary.Summary, newItem: BmiSummary.Summary): Boolean =
        oldItem == newItem
}

/** Events are the same item when their ids match. */
class EventsDiffUtil : DiffUtil.ItemCallback<EventResponse>() {
    override fun areItemsTheSame(oldItem: EventResponse, newItem: EventResponse): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: EventResponse, newItem: EventResponse): Boolean =
        oldItem == newItem
}

/** Carnivals are the same item when their ids match. */
class CarnivalItemCallback : DiffUtil.ItemCallback<CarnivalResponse>() {
    override fun areItemsTheSame(oldItem: CarnivalResponse, newItem: CarnivalResponse): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CarnivalResponse, newItem: CarnivalResponse): Boolean =
        oldItem == newItem
}
