package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.features.newChallengeDetails.geofence.ui.GeofenceCalendarAdapter
import com.lantedor.newArch.features.newChallengeDetails.geofence.ui.GeofenceCalendarDay
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector submits each emitted list of calendar days
 * to the calendar adapter.
 */
internal class CalendarDaysCollector(
    private val calendarAdapter: GeofenceCalendarAdapter
) : FlowCollector<List<GeofenceCalendarDay>> {

    override suspend fun emit(value: List<GeofenceCalendarDay>) {
        // Each emission replaces the adapter's whole list rather than appending to it.
        calendarAdapter.submitList(value)
    }
}
