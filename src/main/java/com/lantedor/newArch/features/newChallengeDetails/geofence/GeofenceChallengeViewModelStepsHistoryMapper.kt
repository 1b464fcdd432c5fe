package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse

/**
 * Takes the dashboard's day logs as the steps history.
 */
internal object GeofenceChallengeViewModelStepsHistoryMapper : (AeonDashboardResponse) -> List<AeonDayLogResponse>? {
    override fun invoke(resp: AeonDashboardResponse): List<AeonDayLogResponse>? = resp.logs
}
