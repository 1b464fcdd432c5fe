/*
 * Step-progress dashboard: day, streak and goal counts, step totals, stamps, gifts, and
 * daily_progress plus logs, both typed AeonDayLogResponse.
 */
package com.lantedor.newArch.data.remote.models.response

data class AeonDashboardResponse(
    val day: Int? = null,
    val daily_progress: AeonDayLogResponse? = null,
    val streak_day: Int? = null,
    val goaled_day: Int? = null,
    val today_actual_steps: Int? = null,
    val total_steps: Int? = null,
    val stamps: AeonStampsResponse? = null,
    val gifts: AeonGiftsResponse? = null,
    val logs: List<AeonDayLogResponse>? = null
)
