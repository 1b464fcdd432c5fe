package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse
import java.time.LocalDate

/**
 * Picks today's log out of the dashboard; null when the dashboard has no entry for today.
 */
internal object GeofenceChallengeViewModelDailyProgressMapper : (AeonDashboardResponse) -> AeonDayLogResponse? {
    override fun invoke(resp: AeonDashboardResponse): AeonDayLogResponse? =
        resp.logs?.firstOrNull { it.date == LocalDate.now() }
}
