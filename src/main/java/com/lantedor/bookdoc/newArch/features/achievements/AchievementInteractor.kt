/*
 * Declares the month-and-year achievement fetch, which reports its result through a callback
 * listener.
 */
package com.lantedor.bookdoc.newArch.features.achievements

import com.lantedor.bookdoc.oldArch.common.service.achievement.OnAchievementListener

interface AchievementInteractor {
  fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener)
}
