package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.newArch.features.newChallengeDetails.geofence.DateSelection
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for streak period calculations.
 *
 * This collector handles streak calculation and display:
 * - Receives date selections
 * - Calculates current streak count
 * - Updates UI with streak number
 */
internal class StreakPeriodCollector(
    private val fragment: DashboardTabFragment
) : FlowCollector<List<DateSelection>> {

    override suspend fun emit(value: List<DateSelection>) {
        val date = value
        Logger.d(tag = "DashboardTabFragment", message = "streakPeriod, periods = $date")
        // A null streak is shown as "0", and an empty date list is passed straight through for the
        // view model to handle.
        val streak = fragment.geoFenceViewModel.calculateCurrentStreak(date)
        fragment.binding.tvCurrentStreakCount.text = (streak ?: 0L).toString()
    }
}
