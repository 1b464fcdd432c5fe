/*
 * Shows the day log's converted step count and last sync time on the dashboard. Progress is shown
 * while loading and hidden on failure or success. A failure leaves both texts as they were.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.text.format.DateUtils
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse
import kotlinx.coroutines.flow.FlowCollector

class StepsTickerCollector<T>(private val dashboardFragment: DashboardTabFragment) : FlowCollector<Resource<AeonDayLogResponse>> {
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
                // Null steps display as 0, formatted with the fragment's numberFormat.
                val formattedCount =
                    dashboardFragment.numberFormat.format(status.data?.steps ?: 0)
                dashboardFragment.binding.tvStepsConvertedTicker.text = formattedCount

                // Gives relative text such as "5 minutes ago" at minute resolution, switching to
                // an absolute date once the sync is older than a week; a missing sync time shows
                // "-".
                val relativeTime = status.data?.last_synced_at?.toInstant()?.toEpochMilli()?.let {
                    DateUtils.getRelativeDateTimeString(
                        dashboardFragment.requireContext(),
                        it,
                        DateUtils.MINUTE_IN_MILLIS,
                        DateUtils.WEEK_IN_MILLIS,
                        0
                    )
                } ?: "-"

                dashboardFragment.binding.tvLastSyncDatetime.text = "Last Sync: $relativeTime"
            }
        }
    }

}
