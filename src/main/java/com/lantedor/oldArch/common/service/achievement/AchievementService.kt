/*
 * Contract for fetching one month's achievements, reporting results through a listener.
 */
package com.lantedor.oldArch.common.service.achievement

interface AchievementService {
    fun getAchievementByMonth(
        month: Int,
        year: Int,
        listener: OnAchievementListener
    )
}
