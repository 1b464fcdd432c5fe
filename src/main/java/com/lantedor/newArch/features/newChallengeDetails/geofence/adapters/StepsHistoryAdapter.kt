package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.icu.text.NumberFormat
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.LayoutStepsHistoryBinding
import java.time.format.DateTimeFormatter

internal fun LayoutStepsHistoryBinding.bind(
    item: StepsHistoryItem,
    numberFormatter: NumberFormat,
    dateFormatter: DateTimeFormatter
) {
    // Day number is shown as is, with no clamping.
    tvDayTitle.text = "Day ${item.day}"
    // Formatting a null date here is left to the formatter; callers should supply a date.
    tvDate.text = dateFormatter.format(item.date)
    tvTargetReached.apply {
        text = if (item.isTargetReached) "Reached 10k steps" else "Below Target"
        // A resource id of 0 clears that drawable, so rows below target show no icon.
        setCompoundDrawablesWithIntrinsicBounds(
            if (item.isTargetReached) R.drawable.ic_aeon_streak_16 else 0,
            0,
            0,
            0
        )
    }
    tvStepCount.text = numberFormatter.format(item.stepCount)
    // Only the highest-step item shows the ranking label.
    tvCountRanking.isVisible = item.isHighest
}
