/*
 * Forwards achievement requests unchanged to the shared achievement service and exposes one lazily
 * created instance that the presenter reuses.
 */
package com.lantedor.bookdoc.newArch.features.achievements

import com.lantedor.bookdoc.oldArch.common.service.achievement.AchievementService
import com.lantedor.bookdoc.oldArch.common.service.achievement.AchievementServiceImpl
import com.lantedor.bookdoc.oldArch.common.service.achievement.OnAchievementListener

class AchievementInteractorImpl : AchievementInteractor {
  companion object {
    @JvmStatic
    val instance: AchievementInteractorImpl by lazy(LazyThreadSafetyMode.PUBLICATION) {
      AchievementInteractorImpl()
    }
  }

  private val mService: AchievementService = AchievementServiceImpl.getInstance()

  override fun getAchievementByMonth(month: Int, year: Int, listener: OnAchievementListener) {
    mService.getAchievementByMonth(month, year, listener)
  }
}
