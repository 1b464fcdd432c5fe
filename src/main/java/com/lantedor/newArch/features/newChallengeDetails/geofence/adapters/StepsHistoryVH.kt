/*
 * Sealed base class for the steps history holders, so the adapter can call bind with both
 * formatters on any holder without casting.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.icu.text.NumberFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter

sealed class StepsHistoryVH(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(
        item: StepsHistoryItem,
        numberFormatter: NumberFormat,
        dateFormatter: DateTimeFormatter
    )
}
