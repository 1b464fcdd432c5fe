/*
 * Contract for fetching one month's achievement, with the result delivered to a listener.
 */
package com.lantedor.newArch.features.achievements

import com.lantedor.oldArch.common.service.achievement.OnAchievementListener

interface AchievementInteractor {
    fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener)
}
