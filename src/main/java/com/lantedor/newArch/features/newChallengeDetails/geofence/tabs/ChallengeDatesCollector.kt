package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import java.time.temporal.WeekFields
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for challenge date range configuration.
 *
 * This collector handles challenge date range initialization:
 * - Parses start and end dates from challenge details
 * - Adjusts dates to week boundaries
 * - Generates list of dates between start and end
 * - Initializes ViewModel with the date range
 */
internal class ChallengeDatesCollector(
    private val fragment: DashboardTabFragment
) : FlowCollector<ChallengeDetailsResponse> {

    override suspend fun emit(value: ChallengeDetailsResponse) {
        val startDate = value.challenge?.startDate
        val endDate = value.challenge?.endDate
        val dayOfWeekField = WeekFields.ISO.dayOfWeek()
        // Moves the start back to the ISO week's Monday (minimum 1) and the end forward to its
        // Sunday (maximum 7), so the calendar shows whole weeks.
        val parsedStartDate = startDate?.with(dayOfWeekField, dayOfWeekField.range().minimum)?.toLocalDate()
        val parsedEndDate = endDate?.with(dayOfWeekField, dayOfWeekField.range().maximum)?.toLocalDate()
        // If either date is missing, the view model is left uninitialised for this emission.
        if (parsedStartDate != null && parsedEndDate != null) {
            // datesUntil excludes its bound, so plusDays(1) keeps the end Sunday; e.g. Mon 1st to
            // Sun 14th gives 14 days.
            val days = parsedStartDate.datesUntil(parsedEndDate.plusDays(1)).iterator().asSequence().toList()
            fragment.geoFenceViewModel.initStartEndDates(days)
        }
    }
}
