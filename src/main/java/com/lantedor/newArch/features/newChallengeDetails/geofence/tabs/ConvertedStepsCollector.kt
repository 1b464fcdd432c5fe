/*
 * Handles the result of a step conversion: loading shows progress, and failure hides it. Success
 * compares the dashboard held before this conversion with the returned day log. From that
 * comparison it may open the streak-achieved dialog and picks one of two toasts, then asks the
 * geofence view model to refresh the dashboard and process the conversion.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.widget.Toast
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse
import kotlinx.coroutines.flow.FlowCollector

class ConvertedStepsCollector<T>(private val dashboardFragment: DashboardTabFragment) :
    FlowCollector<Resource<AeonDayLogResponse>> {
    override suspend fun emit(status: Resource<AeonDayLogResponse>) {
        when (status) {
            is Resource.Loading -> {
                dashboardFragment.showProgress()
            }

            is Resource.Failure -> {
                dashboardFragment.hideProgress()
            }

            is Resource.Success -> {
                dashboardFragment.hideProgress()
                // The dashboard is read before refreshAeonDashboard is called, so both comparisons
                // below use the values from before this conversion; a dashboard that is not a
                // success gives null and 0 steps.
                val currentDashboard =
                    (dashboardFragment.geoFenceViewModel.aeonDashboard.value as? Resource.Success)?.data
                val dashboardStepCount = currentDashboard?.daily_progress?.steps ?: 0
                val aeonStepCount = status.data?.steps ?: 0

                dashboardFragment.geoFenceViewModel.refreshAeonDashboard()

                // Only a conversion that brings the day from no steps to some steps opens the
                // streak dialog: dashboard 0 and log 1200 passes, dashboard 500 and log 1200 does
                // not.
                if (dashboardStepCount <= 0 && aeonStepCount > 0) {

                    val currentStreakList =
                        dashboardFragment.geoFenceViewModel.calculateStreakList(currentDashboard)

                    val streak =
                        dashboardFragment.geoFenceViewModel.calculateCurrentStreak(currentStreakList)
                    // The dialog gets the next day number: a streak of 4 passes day 5 and a null
                    // streak passes day 1; if navController is null, nothing opens.
                    dashboardFragment.navController?.navigate(
                        R.id.geofence_streak_achieved_dialog,
                        bundleOf("day" to (streak?.toInt() ?: 0) + 1)
                    )
                }

                // First sync of the day: the dashboard had no sync yet but the new log has one
                if (currentDashboard?.daily_progress?.last_synced_at == null && status.data?.last_synced_at != null) {
                    Toast.makeText(
                        dashboardFragment.requireContext(),
                        "You're all set. Get moving!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        dashboardFragment.requireContext(),
                        "Steps converted successfully.",
                        Toast.LENGTH_SHORT
                    ).show()
                }


                // Runs after the toast, as the final step of every successful result.
                dashboardFragment.geoFenceViewModel.processStepConversion()
            }
        }
    }

}
