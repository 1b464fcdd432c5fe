/*
 * Contract for requesting one month's achievement data, with the answer delivered through a
 * listener.
 */
package com.lantedor.bookdoc.oldArch.common.service.achievement

interface AchievementService {
    fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener)
}
