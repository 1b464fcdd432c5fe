package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Pipeline step that switches from a stream of selected dates to the corresponding day list.
 *
 * @param selectedDates Flow of selected dates.
 * @return Flow of [DayItem] lists for the month of each selected date.
 */
internal fun HealthDataEntryViewModel.selectedDayItems(selectedDates: Flow<LocalDate>): Flow<List<DayItem>> =
    selectedDates.flatMapLatest { monthDayItems(it) }
