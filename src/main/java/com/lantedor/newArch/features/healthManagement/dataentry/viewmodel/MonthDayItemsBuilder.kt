package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Helper that builds the list of [DayItem]s for the month containing [selectedDate].
 *
 * @param selectedDate The date whose month should be expanded into items.
 * @return A [Flow] that emits the list of [DayItem] for the month.
 */
internal fun HealthDataEntryViewModel.monthDayItems(selectedDate: LocalDate): Flow<List<DayItem>> =
    flow {
        // One item per calendar day of the month, so February of a leap year gives 29 items, day 1
        // to 29.
        val month = YearMonth.from(selectedDate)
        emit(
            (1..month.lengthOfMonth()).map { day ->
                val date = LocalDate.of(month.year, month.month, day)
                DayItem(
                    date = date,
                    isSelected = date == selectedDate,
                    selectable =
                        if (challengeId > -1) {
                            // With a challenge (challengeId above -1) only today is enabled;
                            // otherwise every day up to and including today is enabled.
                            date == LocalDate.now()
                        } else {
                            !date.isAfter(LocalDate.now())
                        },
                )
            },
        )
    }
