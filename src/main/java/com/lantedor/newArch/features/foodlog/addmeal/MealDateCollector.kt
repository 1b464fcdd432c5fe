/*
 * Shows each meal date as day, short month and year, and marks dates older than the backdate
 * window as invalid. The window comes from the host activity's intent extra and falls back to 7
 * days.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class MealDateCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        fragment.binding.etDate.setText(
            value.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        )
        val backdateDays = fragment.activity?.intent?.getIntExtra(
            "EXTRA_INPUT_BACKDATE_DAYS",
            7
        ) ?: 7
        // Only dates strictly before today minus the window are rejected. With 7 days and today
        // the 10th, the 3rd passes and the 2nd fails.
        if (value.isBefore(LocalDate.now().minusDays(backdateDays.toLong()))) {
            // A window of zero or less shows the today-only message.
            if (backdateDays <= 0) {
                fragment.viewModel.sendPopup(fragment.getString(R.string.meal_date_too_long_today_only))
            } else {
                fragment.viewModel.sendPopup(
                    fragment.getString(
                        R.string.meal_date_too_long,
                        backdateDays
                    )
                )
            }
            fragment.binding.tilDate.error = "Invalid Date"
        } else fragment.binding.tilDate.error = null
    }
}
