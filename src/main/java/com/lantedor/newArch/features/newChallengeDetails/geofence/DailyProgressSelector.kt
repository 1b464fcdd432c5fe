package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse

/**
 * Selects the daily progress from the dashboard.
 */
internal val dailyProgressSelector: (AeonDashboardResponse) -> AeonDayLogResponse? = { it.daily_progress }
